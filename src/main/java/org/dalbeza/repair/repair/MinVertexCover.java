/*
 * Picks the set of triples that touches every inconsistency edge by passing the conflict graph to
 * the greedy cover routine.
 */
package org.dalbeza.repair.repair;

import com.hp.hpl.jena.graph.Triple;

import edu.uci.ics.jung.graph.UndirectedGraph;

import java.util.Set;

import org.dalbeza.repair.util.GreedyVertexCoverAlg;
import org.dalbeza.repair.util.Inconsistency;

public class MinVertexCover {

	/**
	 * Only delegates; the cover work runs on copies or induced subgraphs.
	 */
	public static Set<Triple> repair(UndirectedGraph<Triple, Inconsistency> undirectedGraph) {
		return GreedyVertexCoverAlg.findGreedyCover(undirectedGraph);
	}
}
