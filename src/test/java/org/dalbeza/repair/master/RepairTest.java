/*
 * Runs Repair end to end on the TDB store and checks that the data graph shrinks and then passes
 * Validation.
 */
package org.dalbeza.repair.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.dalbeza.repair.TestStore;
import org.junit.Test;

public class RepairTest extends TestStore {

	@Test
	public void repairedDataValidates() {
		loadExample();
		long before = dataset().getNamedModel(DATA).size();

		Results results = new Repair().run(args("true"));

		assertTrue(results.getType());
		// Each reported triple ends with a quote and a comma, so the split gives one more piece
		// than there are triples; four here, matching the four removed.
		assertEquals(4, results.getStringBuilder().toString().split("\",", -1).length - 1);
		assertEquals(before - 4, dataset().getNamedModel(DATA).size());
		assertTrue(new Validation().run(args("false")).getType());
	}

	@Test
	public void typedLiteralsAreRemoved() {
		load(ONTOLOGY, ":birthDate a owl:FunctionalProperty .");
		load(DATA, "d:dan :birthDate \"1990-01-01\"^^xsd:date , \"1991-02-02\"^^xsd:date .");

		assertTrue(new Repair().run(args("false")).getType());

		// Only one of the two birthDate values is left.
		assertEquals(1, dataset().getNamedModel(DATA).size());
		assertTrue(new Validation().run(args("false")).getType());
	}

	@Test
	public void cleanDataNeedsNoRepair() {
		load(ONTOLOGY, ":p a owl:FunctionalProperty .");
		load(DATA, "d:x :p d:y .");

		Results results = new Repair().run(args("true"));

		// With nothing to repair, the type is false and the output is just the answer.
		assertFalse(results.getType());
		assertEquals("false", results.toString());
	}
}
