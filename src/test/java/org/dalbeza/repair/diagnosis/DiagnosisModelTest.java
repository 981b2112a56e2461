/*
 * Diagnoses a small data graph against an ontology that serves as its own inferred model, with no
 * reasoner, and checks the counters DiagnosisModel keeps.
 */
package org.dalbeza.repair.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;

import java.io.StringReader;

import org.dalbeza.repair.TestStore;
import org.junit.Test;

import virtuoso.jena.driver.VirtGraph;

public class DiagnosisModelTest extends TestStore {

	@Test
	public void countsEachConstraintOnceAndEachBrokenQueryOnce() {
		load(DATA, "d:x a :A , :B . d:y a :A , :B . d:s :f d:o1 , d:o2 .");
		Model ontology = ModelFactory.createDefaultModel().read(new StringReader(PREFIXES
				+ ":A owl:disjointWith :B . :B owl:disjointWith :A . :f a owl:FunctionalProperty . :g a owl:InverseFunctionalProperty ."),
				null, "TURTLE");
		DiagnosisModel model = new DiagnosisModel(ontology, new VirtGraph(DATA, "jdbc:virtuoso://localhost:1111", "dba", "dba"));
		model.setInferredModel(ontology);
		// Four axioms: the two disjointWith statements and the two property typings.
		assertEquals(4, model.getAxiomCount());

		assertFalse(model.produceStatements(true));

		// disjointWith stated both ways is one constraint
		assertEquals(1, model.getDisjointWithCount());
		// Three constraints: the merged disjointness, :f and :g.
		assertEquals(3, model.getConstraintCount());
		// two individuals break it in one query, and the functional pair comes in both orders
		assertEquals(1, model.getBrokenDisjCount());
		assertEquals(1, model.getBrokenFunctCount());
		// :g is stated but has no data, so only the disjointness and :f are broken.
		assertEquals(2, model.getBrokenConstraintCount());
		assertEquals(3, model.getQueryCount());
		assertEquals(3, model.getExecutedQueryCount());
		// One edge per clashing pair: x's two types, y's two types and s's two :f values.
		assertEquals(3, model.getInterdepencyGraph().getGraph().getEdgeCount());
	}
}
