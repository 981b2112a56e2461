/*
 * Walks the statement conflict graph and asks on the console which of two conflicting statements
 * to drop. The chosen statement is removed from the Virtuoso model, and its vertex is removed from
 * the graph together with all of its edges. Each prompt also lists the other statements each
 * candidate conflicts with. The loop ends when the graph has no edges left.
 */
package org.dalbeza.repair.repair;

import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.util.Pair;

import java.util.Collection;
import java.util.Iterator;
import java.util.Scanner;

import org.dalbeza.repair.graph.EdgeWithConstraint;
import org.dalbeza.repair.graph.StatementVertex;

import virtuoso.jena.driver.VirtModel;

public class StepByStep {

	@SuppressWarnings("resource")
	public static void repair(UndirectedGraph<StatementVertex, EdgeWithConstraint> graph, VirtModel database) {

		Collection<EdgeWithConstraint> edgeSet = graph.getEdges();

		// System.in stays open so that every conflict can be prompted for
		Scanner keyboard = new Scanner(System.in);

		// The iterator is replaced at the end of every pass, so each prompt takes the first edge
		// of the current edge set instead of walking a collection that has changed since it was
		// read.
		for (Iterator<EdgeWithConstraint> iter = edgeSet.iterator(); iter.hasNext(); ) {

			EdgeWithConstraint curEdge = iter.next();

			@SuppressWarnings("unchecked")
			Pair<StatementVertex> endpoints = graph.getEndpoints(curEdge);
			StatementVertex source = endpoints.getFirst();
			StatementVertex target = endpoints.getSecond();

			System.out.println("Please choose a triple to remove");

			System.out.println("1. " + source.getStatement());
			System.out.println("--- Has additional dependencies with:");
			// Each other edge on this vertex is printed by its far endpoint; the comparison with
			// source skips the vertex's own end.
			Collection<EdgeWithConstraint> sourceEdges = graph.getIncidentEdges(source);
			Iterator<EdgeWithConstraint> srcIter = sourceEdges.iterator();
			while (srcIter.hasNext()) {
				EdgeWithConstraint srcEdge = srcIter.next();
				if (!srcEdge.equals(curEdge)) {
					@SuppressWarnings("unchecked")
					Pair<StatementVertex> newEndpoints = graph.getEndpoints(srcEdge);
					StatementVertex srcVertex = newEndpoints.getFirst();
					StatementVertex trgtVertex = newEndpoints.getSecond();
					if (!srcVertex.equals(source))
						System.out.println("--- " + srcVertex.getStatement());
					if (!trgtVertex.equals(source))
						System.out.println("--- " + trgtVertex.getStatement());
				}
			}

			System.out.println("2. " + target.getStatement());
			System.out.println("--- Has additional dependencies with:");
			Collection<EdgeWithConstraint> targetEdges = graph.getIncidentEdges(target);
			Iterator<EdgeWithConstraint> trgtIter = targetEdges.iterator();
			while (trgtIter.hasNext()) {
				EdgeWithConstraint trgtEdge = trgtIter.next();
				if (!trgtEdge.equals(curEdge)) {
					@SuppressWarnings("unchecked")
					Pair<StatementVertex> newEndpoints = graph.getEndpoints(trgtEdge);
					StatementVertex srcVertex = newEndpoints.getFirst();
					StatementVertex trgtVertex = newEndpoints.getSecond();
					if (!srcVertex.equals(target))
						System.out.println("--- " + srcVertex.getStatement());
					if (!trgtVertex.equals(target))
						System.out.println("--- " + trgtVertex.getStatement());
				}
			}

			System.out.println("Enter an integer (1 or 2)");
			// Reads the next integer token. Any value other than 1 or 2 leaves the graph
			// unchanged, and the same edges are iterated again.
			int choice = keyboard.nextInt();

			if (choice == 1) {
				database.remove(source.getStatement());
				// Removing the vertex drops every edge on it. If statement 1 also conflicts with
				// two others, choosing 1 removes three edges at once.
				graph.removeVertex(source);
				edgeSet = graph.getEdges();
			}

			else if (choice == 2) {
				database.remove(target.getStatement());
				graph.removeVertex(target);
				edgeSet = graph.getEdges();
			}

			edgeSet = graph.getEdges();
			iter = edgeSet.iterator();
		}
	}
}
