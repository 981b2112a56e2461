package org.dalbeza.repair.util;

import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import java.util.HashSet;
import java.util.Set;

import org.dalbeza.repair.graph.EdgeWithConstraint;
import org.dalbeza.repair.graph.StatementVertex;

public class RandomVertexCoverAlg {

		/**
		 * Works on a copy, so the caller's graph is not changed. Each round takes an end of whatever
		 * edge iteration yields first, not a vertex chosen by degree, and prints its statement.
		 */
		public static Set<StatementVertex> findRandomCover(UndirectedGraph<StatementVertex, EdgeWithConstraint> g) {

			Set<StatementVertex> cover = new HashSet<StatementVertex>();

			UndirectedGraph<StatementVertex, EdgeWithConstraint> sg =
					new UndirectedSparseGraph<>();

			for (StatementVertex vertex : g.getVertices())
				sg.addVertex(vertex);

			for (EdgeWithConstraint edge : g.getEdges())
				sg.addEdge(edge, g.getIncidentVertices(edge));

			while ((sg.getEdges().size() > 0)) {
				
				StatementVertex v = sg.getEndpoints(sg.getEdges().iterator().next()).getFirst();
				System.out.println(v.getStatement().toString());
				cover.add(v);
				sg.removeVertex(v);
			}

			return cover;
		}
}
