/*
 * Runs three vertex cover algorithms over the same six-vertex, four-edge graph. It checks that
 * each cover touches every edge, leaves the graph as it was, and has the size its method gives.
 */
package org.dalbeza.repair.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.hpl.jena.graph.NodeFactory;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.vocabulary.RDF;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import java.util.Set;

import org.dalbeza.repair.graph.EdgeWithConstraint;
import org.dalbeza.repair.graph.StatementVertex;
import org.dalbeza.repair.repair.MinVertexCover;
import org.junit.Test;

public class VertexCoverTest {

	/**
	 * Two components: a star around a, and the edge e-f.
	 */
	private static final String[][] EDGES = { { "a", "b" }, { "a", "c" }, { "a", "d" }, { "e", "f" } };

	private static Triple triple(String name) {
		// A new Triple is built on each call; finding it in the graph relies on Triple equality by
		// content.
		return new Triple(NodeFactory.createURI("urn:" + name), RDF.type.asNode(), NodeFactory.createURI("urn:C"));
	}

	private static UndirectedGraph<Triple, Inconsistency> tripleGraph() {
		UndirectedGraph<Triple, Inconsistency> graph = new UndirectedSparseGraph<>();
		for (String[] e : EDGES)
			graph.addEdge(new Inconsistency(triple(e[0]), triple(e[1]), null, 0), triple(e[0]), triple(e[1]));
		return graph;
	}

	/**
	 * Asserts that the cover touches every edge and that the graph is still whole.
	 */
	private static <V, E> void assertCoverOfWholeGraph(Graph<V, E> graph, Set<V> cover) {
		for (E e : graph.getEdges())
			assertTrue(cover.contains(graph.getEndpoints(e).getFirst()) || cover.contains(graph.getEndpoints(e).getSecond()));
		// The cover is found without altering the graph given to it.
		assertEquals(6, graph.getVertexCount());
		assertEquals(4, graph.getEdgeCount());
	}

	@Test
	public void greedyCoverTakesTheCentre() {
		UndirectedGraph<Triple, Inconsistency> graph = tripleGraph();

		Set<Triple> cover = MinVertexCover.repair(graph);

		assertCoverOfWholeGraph(graph, cover);
		// Two vertices: a covers the three star edges, and one end of e-f covers the last.
		assertEquals(2, cover.size());
		assertTrue(cover.contains(triple("a")));
	}

	@Test
	public void twoApproxCoverTakesBothEndsOfAnEdge() {
		UndirectedGraph<Triple, Inconsistency> graph = tripleGraph();

		Set<Triple> cover = GreedyVertexCoverAlg.find2approxCover(graph);

		assertCoverOfWholeGraph(graph, cover);
		// Taking both ends of a chosen edge gives a plus one leaf of the star, then e and f: four
		// in all.
		assertEquals(4, cover.size());
		assertTrue(cover.contains(triple("e")) && cover.contains(triple("f")));
	}

	@Test
	public void randomCoverTouchesEveryEdge() {
		UndirectedGraph<StatementVertex, EdgeWithConstraint> graph = new UndirectedSparseGraph<>();
		StatementVertex[] vertices = new StatementVertex[56];
		// Only the first six vertices get edges; the index e[0].charAt(0) - 'a' maps a to 0
		// through f to 5.
		for (int i = 0; i < 56; i++)
			vertices[i] = new StatementVertex(ResourceFactory.createStatement(ResourceFactory.createResource("urn:" + i), RDF.type,
					ResourceFactory.createResource("urn:C")), null);
		for (String[] e : EDGES)
			graph.addEdge(new EdgeWithConstraint(null), vertices[e[0].charAt(0) - 'a'], vertices[e[1].charAt(0) - 'a']);

		// Checked before the extra vertices are added, while the graph still has six.
		assertCoverOfWholeGraph(graph, RandomVertexCoverAlg.findRandomCover(graph));

		// vertices that touch no edge stay out of the cover
		for (int i = 6; i < 56; i++)
			graph.addVertex(vertices[i]);
		for (StatementVertex v : RandomVertexCoverAlg.findRandomCover(graph))
			assertTrue(graph.degree(v) > 0);
	}
}
