package org.dalbeza.repair.graph;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.shared.PrefixMapping;

import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import org.dalbeza.repair.preferences.OverallRanking;
import org.dalbeza.repair.util.Inconsistency;

/**
 * Undirected conflict graph over Triples, where each edge is the Inconsistency linking its two
 * endpoints.
 */
public class TripleInterdependency {
	
	private UndirectedGraph<Triple, Inconsistency> graph;
	
	private OverallRanking ranking;
	
	/**
	 * creates an empty graph and an empty OverallRanking
	 */
	public TripleInterdependency() {
		graph = new UndirectedSparseGraph<Triple, Inconsistency>();
		
		ranking = new OverallRanking();
	}
	
	/**
	 * Creates an edge between the two vertices (Triples) that cause an inconsistency
	 * 
	 * @param t1 The first triple.
	 * @param t2 The second triple.
	 * @param i The inconsistency used as the edge.
	 * @param pm The prefix mapping.
	 * @param type the type of rule.
	 * @return true if everything goes as supposed.
	 */
	public boolean processConflict(Triple t1, Triple t2, Inconsistency i, PrefixMapping pm, int type) {
		graph.addVertex(t1);
		graph.addVertex(t2);
		// The Inconsistency object is the edge itself. Reusing it for a different pair makes JUNG
		// throw IllegalArgumentException. A second edge between the same pair is not added, yet
		// true is still returned.
		graph.addEdge(i, t1, t2);
		
		return true;
	}
	

	public UndirectedGraph<Triple, Inconsistency> getGraph() {
		return graph;
	}
	
	public OverallRanking getRanking() {
		return ranking;
	}
	
}
