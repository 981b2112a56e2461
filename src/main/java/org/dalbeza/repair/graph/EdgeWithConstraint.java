/*
 * Holds the constraint statement given at construction; equals is not overridden, so two edges
 * with the same constraint stay distinct objects.
 */
package org.dalbeza.repair.graph;

import com.hp.hpl.jena.rdf.model.Statement;

/**
 * An edge of the statement conflict graph, holding the constraint that its two statements break.
 */
public class EdgeWithConstraint {

	private Statement constraint;

	public EdgeWithConstraint(Statement constraint) {
		this.constraint = constraint;
	}

	public Statement getConstraint() {
		return constraint;
	}
}
