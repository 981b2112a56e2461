/*
 * Diagnoses the example, builds a RepairModel through RepairController and fills its delta with
 * the cover MinVertexCover finds. The tests then check that applying and reloading the delta undo
 * each other, and that removeFromDelta keeps a triple in the data.
 */
package org.dalbeza.repair.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.rdf.model.ModelFactory;

import org.dalbeza.repair.TestStore;
import org.dalbeza.repair.diagnosis.DiagnosisController;
import org.dalbeza.repair.input.InputController;
import org.dalbeza.repair.master.Validation;
import org.junit.Before;
import org.junit.Test;

public class RepairModelTest extends TestStore {

	private RepairModel model;

	/**
	 * Diagnoses the example and fills the delta as Repair does.
	 */
	@Before
	public void diagnose() {
		loadExample();
		InputController input = new InputController("localhost", "1111", "dba", "dba", DATA, ONTOLOGY);
		DiagnosisController diagnosis = new DiagnosisController(input.getModel().getOntology(), input.getModel().getData(), true);
		diagnosis.runDiagnosis();
		model = new RepairController(diagnosis.getInterdependency(), diagnosis.getData(), "console").getModel();
		// Every triple of the cover goes into the delta.
		for (Triple t : MinVertexCover.repair(model.getInterdependencies().getGraph()))
			model.addToDelta(t);
	}

	@Test
	public void reloadedDeltaIsInconsistentAgain() {
		long before = dataset().getNamedModel(DATA).size();
		model.applyDelta();
		// Removing the delta makes the data consistent; reloadDelta then puts back every removed
		// triple.
		assertTrue(new Validation().run(args("false")).getType());

		model.reloadDelta();

		assertEquals(before, dataset().getNamedModel(DATA).size());
		assertFalse(new Validation().run(args("false")).getType());
	}

	@Test
	public void aStatementTakenFromTheDeltaStays() {
		Triple kept = model.getDelta().get(0);
		int size = model.getDelta().size();

		// removeFromDelta takes a Statement, so the triple is wrapped through a throwaway model.
		model.removeFromDelta(ModelFactory.createDefaultModel().asStatement(kept));
		model.applyDelta();
		// applyDelta already ran without kept, so only the interdependency graph loses it here.
		model.removeVertex(kept);

		assertEquals(size - 1, model.getDelta().size());
		assertTrue(dataset().getNamedModel(DATA).getGraph().contains(kept));
		assertFalse(model.getInterdependencies().getGraph().containsVertex(kept));
	}
}
