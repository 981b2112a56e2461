/*
 * Holds one statement as a vertex, compared by identity since equals is not overridden.
 */
package org.dalbeza.repair.graph;

import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.shared.PrefixMapping;

/**
 * A vertex of the statement conflict graph, holding one statement.
 */
public class StatementVertex {

	private Statement statement;

	/**
	 * @param stmt The statement of the vertex.
	 * @param pm The prefix mapping of the data.
	 */
	public StatementVertex(Statement stmt, PrefixMapping pm) {
		// The prefix mapping is not kept.
		this.statement = stmt;
	}

	public Statement getStatement() {
		return statement;
	}
}
