package org.dalbeza.repair.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.vocabulary.OWL;

import org.dalbeza.repair.TestStore;
import org.junit.Test;

import virtuoso.jdbc3.VirtuosoException;

public class InputModelTest extends TestStore {

	@Test
	public void anAbsentDatasetGraphIsRefused() {
		try {
			new InputModel().loadData(DATA, "jdbc:virtuoso://localhost:1111", "dba", "dba");
			fail();
		} catch (VirtuosoException e) {
			assertEquals("Bad connection or login information", e.getMessage());
		}
	}

	@Test
	public void ontologyIsReadFromAFileAndReset() {
		InputModel model = new InputModel();
		assertFalse(model.checkOntology());

		model.setOntology("examples/ontology.ttl");

		assertTrue(model.checkOntology());
		assertTrue(model.getOntology().contains(ResourceFactory.createResource("http://example.org/uni#Course"),
				OWL.disjointWith, ResourceFactory.createResource("http://example.org/uni#Person")));
		model.resetOntology();
		assertFalse(model.checkOntology());
	}

	@Test
	public void knowledgeBaseNeedsData() {
		loadExample();
		InputController input = new InputController("localhost", "1111", "dba", "dba", DATA, ONTOLOGY);
		assertTrue(input.checkKnowledgeBase());

		input.getModel().resetData();

		assertFalse(input.checkKnowledgeBase());
	}
}
