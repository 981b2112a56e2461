/*
 * Builds a repair model from the interdependencies and the Virtuoso graph, and hands it out
 * through getModel.
 */
package org.dalbeza.repair.repair;

import org.dalbeza.repair.graph.TripleInterdependency;

import virtuoso.jena.driver.VirtGraph;

public class RepairController {

	private RepairModel model;

	public RepairController(TripleInterdependency tripleInterdependency, VirtGraph g, String prop) {
		model = new RepairModel(tripleInterdependency, g);
	}

	public RepairModel getModel() {
		return model;
	}
}
