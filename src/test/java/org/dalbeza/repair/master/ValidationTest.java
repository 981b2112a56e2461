/*
 * Runs Validation on the TDB store. A false type means conflicts were found, and with the flag
 * "true" each conflicting pair is written into the output after the answer.
 */
package org.dalbeza.repair.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.hpl.jena.query.Dataset;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.tdb.TDB;
import com.hp.hpl.jena.vocabulary.OWL;
import com.hp.hpl.jena.vocabulary.RDF;

import org.dalbeza.repair.TestStore;
import org.junit.Test;

public class ValidationTest extends TestStore {

	@Test
	public void conflictingDataIsFalseWithEachPair() {
		loadExample();

		Results results = new Validation().run(args("true"));

		assertFalse(results.getType());
		String pairs = results.getStringBuilder().toString();
		// Each pair ends in ]", so the split gives one piece more than there are pairs.
		assertEquals(4, pairs.split("]\",", -1).length - 1);
		assertTrue(pairs.contains("data#logic @rdf:type http://example.org/uni#Person http://example.org/data#logic @rdf:type http://example.org/uni#Course"));
		assertTrue(pairs.contains("owl#propertyDisjointWith"));
		assertTrue(pairs.contains("data#bob @http://example.org/uni#birthDate \"1970-05-05\""));
		assertTrue(pairs.contains("data#carol @http://example.org/uni#ssn \"111\""));
		// The answer comes first, then a line separator and the quoted pairs.
		assertTrue(results.toString().startsWith("false" + System.lineSeparator() + "\""));
	}

	@Test
	public void withoutTheFlagOnlyTheAnswerIsGiven() {
		loadExample();

		Results results = new Validation().run(args("false"));

		assertEquals("false", results.toString());
	}

	@Test
	public void cleanDataIsTrue() {
		load(ONTOLOGY, ":A owl:disjointWith :B . :p a owl:FunctionalProperty .");
		// x and z are in different classes and each has one :p value; sharing the object y breaks
		// neither constraint.
		load(DATA, "d:x a :A ; :p d:y . d:z a :B ; :p d:y .");

		Results results = new Validation().run(args("true"));

		assertEquals("true", results.toString());
	}

	@Test
	public void anAnonymousClassIsMatchedAsItself() {
		load(ONTOLOGY, ":A owl:disjointWith [ a owl:Class ] .");
		load(DATA, "d:x a :A . d:y a :A .");
		// No individual is typed with the blank class yet, so nothing clashes.
		assertEquals("true", new Validation().run(args("true")).toString());

		Dataset ds = dataset();
		// The blank node is taken from the stored ontology so that the data can name that same
		// node.
		RDFNode anonymous = ds.getNamedModel(ONTOLOGY).listObjectsOfProperty(OWL.disjointWith).next();
		Resource y = ResourceFactory.createResource("http://example.org/data#y");
		ds.getNamedModel(DATA).add(y, RDF.type, anonymous);
		TDB.sync(ds);

		String pairs = new Validation().run(args("true")).getStringBuilder().toString();
		// Only y, typed both :A and the blank class, now clashes, giving one pair.
		assertEquals(1, pairs.split("]\",", -1).length - 1);
		assertTrue(pairs.contains("data#y @rdf:type http://example.org/uni#A"));
	}
}
