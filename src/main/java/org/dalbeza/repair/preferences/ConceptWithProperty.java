package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;

import java.util.LinkedList;
import java.util.List;

import org.dalbeza.repair.graph.EdgeWithConstraint;

/**
 * Class used for keeping a list of EdgeWithConstraint objects that have the same concept and property in their vertices.
 */

public class ConceptWithProperty implements Comparable<ConceptWithProperty>{
	
	/**
	 * ConflictTyping.findCwP matches concept and property with equals and in this order
	 * only, unlike the concept pairs, which match either way.
	 */
	private Resource concept;
	private Property property;

	private LinkedList<EdgeWithConstraint> edges;
	
	/**
	 * Constructs a ConceptWithProperty object.
	 * @param conc the concept.
	 * @param prop the property.
	 * @param edge An EdgeWithConstraint from the interdependency graph.
	 */
	public ConceptWithProperty(Resource conc, Property prop, EdgeWithConstraint edge) {
		this.concept = conc;
		this.property = prop;
		edges = new LinkedList<EdgeWithConstraint>();
		// Starts with one edge, so a group is never created empty. Later adds do not check for
		// duplicates.
		edges.add(edge);
	}

	/**
	 * Gets the concept that is used in the vertices.
	 * 
	 * @return the concept.
	 */

	public Resource getConcept() {
		return this.concept;
	}
	
	/**
	 * Gets the property that is used in the vertices.
	 * 
	 * @return the property.
	 */

	public Property getProperty() {
		return this.property;
	}
	
	/**
	 * Gets all the EdgeWithConstraint objects that are associated with the two resource objects (Concept and Property).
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
	
	public int compareTo(ConceptWithProperty other) {
        // Descending by edge count: counts 2, 4, 4, 1 sort to 4, 4, 2, 1, with equal counts
        // keeping insertion order.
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
