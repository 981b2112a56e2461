package org.dalbeza.repair.graph;

import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.shared.PrefixMapping;

import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import org.dalbeza.repair.preferences.OverallRanking;

/**
 * Undirected conflict graph whose vertices are the Statements themselves, plus a ranking that
 * starts empty.
 */
public class StatementInterdependency {
	
	private UndirectedGraph<Statement, String> graph;
	
	private OverallRanking ranking;
	
	/**
	 * creates an empty graph and an empty OverallRanking
	 */
	public StatementInterdependency() {
		graph = new UndirectedSparseGraph<Statement, String>();
		
		ranking = new OverallRanking();
	}
	
	/**
	 * creates an edge between the two vertices (Statements) that cause an inconsistency
	 * 
	 * @param stmt1 The first statement.
	 * @param stmt2 The second statement.
	 * @param pm The prefix mapping.
	 * @param type the type of rule.
	 * @return true if everything goes as supposed
	 */
	public boolean processConflict(Statement stmt1, Statement stmt2, PrefixMapping pm, int type) {
		// These StatementVertex objects are not kept. The graph stores the Statements, not the
		// vertex wrappers.
		new StatementVertex(stmt1, pm);
		new StatementVertex(stmt2, pm);
		
		graph.addVertex(stmt1);
		graph.addVertex(stmt2);
		// The edge label joins the two triples with ". ". A JUNG sparse graph adds no second edge
		// between the same pair. The result of addEdge is ignored, and the method returns true
		// anyway.
		graph.addEdge(stmt1.asTriple().toString()+ ". " + stmt2.asTriple().toString(), stmt1, stmt2);
		
		return true;
	}
	

	public UndirectedGraph<Statement, String> getGraph() {
		return graph;
	}
	
	public OverallRanking getRanking() {
		return ranking;
	}
	
}
