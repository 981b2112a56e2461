/*
 * Checks InputModel and InputController against the TDB-backed store. An absent data graph is
 * refused both by loadData and by the validation command run in its own JVM, and a null graph name
 * takes the default graph. An ontology file loads and resets, and the knowledge base needs data.
 */
package org.dalbeza.repair.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.vocabulary.OWL;

import java.io.File;
import java.nio.file.Files;

import org.dalbeza.repair.TestStore;
import org.dalbeza.repair.master.Main;
import org.junit.Test;

import virtuoso.jdbc3.VirtuosoException;

public class InputModelTest extends TestStore {

	@Test
	public void anAbsentDatasetGraphIsRefused() throws Exception {
		// The store folder is new and empty, so the DATA graph holds no triples yet.
		try {
			new InputModel().loadData(DATA, "jdbc:virtuoso://localhost:1111", "dba", "dba");
			fail();
		} catch (VirtuosoException e) {
			assertEquals("Bad connection or login information", e.getMessage());
		}

		File out = folder.newFile();
		// Main runs in a child JVM with the same class path and another empty store, so its exit
		// status and merged output can be checked.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Dvirtuoso.store=" + folder.newFolder().getPath(), Main.class.getName(), "validation", "localhost", "1111", "dba",
				"dba", DATA, ONTOLOGY, "true").redirectErrorStream(true).redirectOutput(out).start();
		assertEquals(1, process.waitFor());
		assertTrue(new String(Files.readAllBytes(out.toPath())).contains("The dataset information you provided is invalid."));
	}

	@Test
	public void noGraphNameLoadsTheDefaultGraph() throws VirtuosoException {
		InputModel model = new InputModel();

		// The default graph of the fresh store holds nothing, yet checkData still passes.
		model.loadData(null, "jdbc:virtuoso://localhost:1111", "dba", "dba");

		assertTrue(model.checkData());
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

		// Dropping only the data is enough to fail the check.
		input.getModel().resetData();

		assertFalse(input.checkKnowledgeBase());

		// resetting or replacing the ontology model leaves the ontology graph in the store
		long stored = dataset().getNamedModel(ONTOLOGY).size();
		input.getModel().resetOntology();
		// examples/data.ttl is read as the ontology of a second controller.
		new InputController("localhost", "1111", "dba", "dba", DATA, ONTOLOGY).getModel().setOntology("examples/data.ttl");
		assertEquals(stored, dataset().getNamedModel(ONTOLOGY).size());
	}
}
