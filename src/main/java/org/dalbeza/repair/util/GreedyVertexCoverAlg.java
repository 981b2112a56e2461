/*
 * Computes vertex covers of a graph whose vertices are triples and whose edges are
 * inconsistencies. Results collect in the static cover set, which each find method replaces with a
 * new set before filling it, so calls must not overlap in time. For dense graphs, findGreedyCover
 * covers each connected component in its own thread. For sparse graphs it removes the
 * highest-degree vertices from a copy. Both methods read the caller's graph without changing it.
 */
package org.dalbeza.repair.util;

import com.hp.hpl.jena.graph.Triple;

import edu.uci.ics.jung.algorithms.cluster.WeakComponentClusterer;
import edu.uci.ics.jung.algorithms.filters.FilterUtils;
import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class GreedyVertexCoverAlg {

	/**
	 * Worker threads share this set, so writes go through the synchronized addToCover methods.
	 */
	static Set<Triple> cover;
	
	public static synchronized void addToCover(Triple t) {
		cover.add(t);
	}
	
	public static synchronized void addToCover(List<Triple> tripleList) {
		cover.addAll(tripleList);
	}
	
	/**
	 * Takes any edge, adds both of its triples to the cover and deletes them, repeating until no
	 * edges remain. The chosen edges share no vertex, which bounds the result at twice a minimum
	 * cover. On the path a-b-c, edge a-b yields {a,b}, and removing b also removes b-c. getFirst
	 * and getSecond must be the edge's endpoints in the graph.
	 */
	public static Set<Triple> find2approxCover(UndirectedGraph<Triple, Inconsistency> undirectedGraph) {
		
		UndirectedGraph<Triple, Inconsistency> sg = new UndirectedSparseGraph<>();
		cover = new HashSet<>();

		for (Triple vertex : undirectedGraph.getVertices())
			sg.addVertex(vertex);

		for (Inconsistency edge : undirectedGraph.getEdges())
			sg.addEdge(edge, undirectedGraph.getIncidentVertices(edge));

		while (sg.getEdgeCount() > 0) {

			Inconsistency i = sg.getEdges().iterator().next();

			Triple t1 = i.getFirst();
			Triple t2 = i.getSecond();

			cover.add(t1);
			cover.add(t2);

			sg.removeVertex(t1);
			sg.removeVertex(t2);
		}

		return cover;
	}
	
	public static Set<Triple> findGreedyCover(UndirectedGraph<Triple, Inconsistency> undirectedGraph) {
		
		LinkedList<Thread> threadList = new LinkedList<>();
		
		cover = new HashSet<Triple>();
		
		if (!isSparse(undirectedGraph)) {
			
			WeakComponentClusterer<Triple, Inconsistency> clusterer = new WeakComponentClusterer<Triple, Inconsistency>();
	
			// No edge crosses two weakly connected components, so covering each component
			// separately covers the whole graph.
			Set<Set<Triple>> components = clusterer.transform(undirectedGraph);
	
			for (Iterator<Set<Triple>> iter = components.iterator(); iter.hasNext(); ) {
	
				Set<Triple> component = iter.next();
				
				CoverRunnable covTh = new CoverRunnable(component, undirectedGraph);
				threadList.add(covTh);
				covTh.start();
			}
			
			// Joining every thread ensures all component covers are in the set before it is
			// returned. An interrupted join is printed, and the remaining threads are still
			// joined.
			for (Thread t : threadList) {
				try {
					t.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		else {

			UndirectedGraph<Triple, Inconsistency> sg = new UndirectedSparseGraph<>();

			for (Triple vertex : undirectedGraph.getVertices())
				sg.addVertex(vertex);

			for (Inconsistency edge : undirectedGraph.getEdges())
				sg.addEdge(edge, undirectedGraph.getIncidentVertices(edge));

			VertexDegreeComparator<Triple> comp = new VertexDegreeComparator<Triple>(sg);
			Triple curV;

			// Removes the highest-degree vertex while that degree exceeds 1. A star centre with
			// three leaves has degree 3, so it enters the cover and all three edges go.
			while ((sg.getEdgeCount() > 0)
					&& ((sg.degree(curV = Collections.max(sg.getVertices(), comp))) > 1)) {

				cover.add(curV);

				sg.removeVertex(curV);
			}

			// Every remaining vertex now has degree at most 1, so the edges are disjoint and one
			// endpoint per edge covers them.
			Iterator<Inconsistency> edgeIter = sg.getEdges().iterator();
			while (edgeIter.hasNext()) {

				Inconsistency curEdge = edgeIter.next();

				Collection<Triple> triples = sg.getIncidentVertices(curEdge);

				cover.add(triples.iterator().next());
			}
		}
		
		return cover;
	}

	/**
	 * Density is edges per vertex. Ten edges over 4 vertices gives 2.5, which is not sparse. With
	 * no vertices, 0/0 is NaN, the test fails, and the graph counts as not sparse.
	 */
	static Boolean isSparse(UndirectedGraph<?, ?> graph) {

		int vertexCount = graph.getVertexCount();
		int edgeCount = graph.getEdgeCount();
		float density = (float) edgeCount / vertexCount;
		if (density < 2) {
			return true;
		}
		return false;
	}
	
	/**
	 * n vertices form a clique at n(n-1)/2 edges; for 4 vertices that is 6.
	 */
	static Boolean isClique(UndirectedGraph<?, ?> graph) {

		int vertexCount = graph.getVertexCount();

		if (graph.getEdgeCount() == vertexCount * (vertexCount - 1) / 2) {
			return true;
		}

		return false;
	}
	
	static class CoverRunnable extends Thread {

		Set<Triple> vertices;
		UndirectedGraph<Triple, Inconsistency> graph;
		UndirectedGraph<Triple, Inconsistency> subgraph;
		
		public CoverRunnable(Set<Triple> curS, UndirectedGraph<Triple, Inconsistency> undirectedGraph) {
			vertices = curS;
			graph = undirectedGraph;
		}
		
		@Override
		public void run() {
			
			subgraph = FilterUtils.createInducedSubgraph(vertices, graph);

			while (subgraph.getEdgeCount() > 0) {

				// The comparator reads degrees from the live subgraph, so after each removal the
				// next maximum reflects the smaller graph.
				VertexDegreeComparator<Triple> comp = new VertexDegreeComparator<Triple>(subgraph);
				Triple curV = Collections.max(subgraph.getVertices(), comp);
						
				addToCover(curV);

				subgraph.removeVertex(curV);
			}

		}
	}
	
	/**
	 * Does the same per-component work as CoverRunnable, but returns the cover as a list instead
	 * of writing to the shared set.
	 */
	static class CoverCallable implements Callable<List<Triple>> {
		Set<Triple> vertices;
		UndirectedGraph<Triple, Inconsistency> graph;
		UndirectedGraph<Triple, Inconsistency> subgraph;
		LinkedList<Triple> inCover;
		
		public CoverCallable(Set<Triple> curS, UndirectedGraph<Triple, Inconsistency> undirectedGraph) {
			vertices = curS;
			graph = undirectedGraph;
			inCover = new LinkedList<Triple>();
		} 
		
		@Override
		public List<Triple> call() {
			
			subgraph = FilterUtils.createInducedSubgraph(vertices, graph);

			if (isClique(subgraph)) {
				
				// all but one vertex of a clique form its cover
				int count = 1;
				Collection<Triple> vertices = subgraph.getVertices();
				Iterator<Triple> iter = vertices.iterator();
				while (iter.hasNext()) {
						Triple curV = iter.next();
					
						// count starts at 1 and stops one short of the vertex count, so n-1
						// vertices are taken. With 3 vertices, the first two in iteration order
						// are kept.
						if (count < subgraph.getVertexCount()) {
							inCover.add(curV);
							count++;
						}
				}
			}
			else {
				while (subgraph.getEdgeCount() > 0) {
	
					VertexDegreeComparator<Triple> comp = new VertexDegreeComparator<Triple>(subgraph);
					Triple curV = Collections.max(subgraph.getVertices(), comp);
							
					inCover.add(curV);
					subgraph.removeVertex(curV);
				}
			}
			return inCover;
		}
	}

	/**
	 * Waits on a future and merges its list into the shared cover. A failed or interrupted
	 * computation is printed and adds nothing.
	 */
	static class LocalCover extends Thread {
		
		Future<List<Triple>> future;
		
		public LocalCover(Future<List<Triple>> f) {
			future = f;
		}
		
		@Override
		public void run() {
			
			try {
				addToCover(future.get());
			} catch (InterruptedException | ExecutionException e) {
				e.printStackTrace();
			}
		}
	}

}
