package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Resource;

import java.util.LinkedList;
import java.util.List;

import org.dalbeza.repair.graph.EdgeWithConstraint;

/**
 * Class used for keeping a list of EdgeWithConstraint objects that have the same pair of concepts in their vertices.
 */
public class ConceptWithConcept implements Comparable<ConceptWithConcept>{
	
	/**
	 * ConflictTyping.findCwC matches first and last in either order, so the pair is effectively
	 * unordered. Its stored order is the one first seen.
	 */
	private Resource firstConcept;
	private Resource lastConcept;

	private LinkedList<EdgeWithConstraint> edges;
	
	/**
	 * Constructs an ConceptWithConcept object.
	 * @param first The first concept.
	 * @param last The second concept.
	 * @param edge An EdgeWithConstraint from the interdependency graph.
	 */
	public ConceptWithConcept(Resource first, Resource last, EdgeWithConstraint edge) {
		firstConcept = first;
		lastConcept = last;
		edges = new LinkedList<EdgeWithConstraint>();
		// Starts with one edge, so a group is never created empty. Later adds do not check for
		// duplicates.
		edges.add(edge);
	}

	/**
	 * Gets one of the concepts that are used in the vertices.
	 * 
	 * @return the concept.
	 */

	public Resource getFirst() {
		return firstConcept;
	}
	
	/**
	 * Gets the other concept that is used in the vertices.
	 * 
	 * @return the concept.
	 */

	public Resource getLast() {
		return lastConcept;
	}
	
	/**
	 * Gets all the EdgeWithConstraint objects that are associated with the two concept objects.
	 * 
	 * @return a list with all the edges.
	 */

	public List<EdgeWithConstraint> getEdges() {
		return edges;
	}
	
	/**
	 * Adds an edge to the list.
	 */
	
	public void addEdge(EdgeWithConstraint edge) {
		edges.add(edge);
	}
	
	/**
	 * Removes an edge from the list.
	 */
	
	public void removeEdge(EdgeWithConstraint edge) {
		// Removes only the first equal occurrence. ConflictTyping drops the group when the count
		// reaches 0.
		edges.remove(edge);
	}
	
	/**
	 * Gets the number of the edges in the list.
	 * 
	 * @return the number of edges.
	 */
	
	public int getEdgeCount() {
		return edges.size();
	}
	
	/**
	 * Compares this object with the specified object for order; objects with more edges come first.
	 * 
	 * @param other the object to be compared.
	 * @return a negative integer, zero, or a positive integer as this object has more, as many, or fewer edges than the specified object.
	 */
	
	public int compareTo(ConceptWithConcept other) {
        // Descending by edge count: counts 3, 1, 5 sort to 5, 3, 1. Collections.sort is stable, so
        // ties keep insertion order.
        int thisSize = this.getEdgeCount();
        int otherSize = other.getEdgeCount();
 
        if (thisSize > otherSize) {
            return -1;
        } 
        else if (thisSize < otherSize){
            return 1;
        }
        else {
            return 0;
        }
    }
}
