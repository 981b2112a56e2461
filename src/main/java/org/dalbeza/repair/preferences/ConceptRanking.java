package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Resource;

import java.util.LinkedList;

import org.dalbeza.repair.graph.StatementVertex;

/**
 * Class used for ranking the concepts.
 */

public class ConceptRanking implements Comparable<ConceptRanking>{
	
	private Resource concept;

	private LinkedList<StatementVertex> vertices;
	
	/**
	 * Starts at 0 and changes only through setRanking. compareTo orders by this value.
	 */
	private int ranking;
	
	/**
	 * Constructs a ConceptRanking object.
	 * @param conc the concept.
	 * @param vertex the first vertex that uses the concept.
	 */
	public ConceptRanking(Resource conc, StatementVertex vertex) {
		ranking = 0;
		this.concept = conc;
		vertices = new LinkedList<StatementVertex>();
		// The list never starts empty, and later adds do not check for duplicates.
		vertices.add(vertex);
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
	 * Gets a list with all the vertices that use this concept.
	 * 
	 * @return a list with all the vertices.
	 */

	public LinkedList<StatementVertex> getVertices() {
		return vertices;
	}
	
	/**
	 * Gets the ranking of a concept.
	 * 
	 * @return the ranking.
	 */

	public int getRanking() {
		return this.ranking;
	}
	
	/**
	 * Sets the ranking of a concept.
	 */
	
	public void setRanking(int rank) {
		this.ranking = rank;
	}
	
	/**
	 * Adds a vertex to the list.
	 */
	
	public void addVertex(StatementVertex vertex) {
		this.vertices.add(vertex);
	}
	
	/**
	 * Removes a vertex from the list.
	 */
	
	public void removeVertex(StatementVertex vertex) {
		// Removes only the first equal occurrence. The list may become empty, and OverallRanking
		// then drops this ranking.
		this.vertices.remove(vertex);
	}
	
	public int getVertexCount() {
		return this.vertices.size();
	}
	
	/**
	 * Compares this object with the specified object for order.
	 * 
	 * @param other the object to be compared.
	 * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
	 */
	
	public int compareTo(ConceptRanking other) {
        // Ascending by ranking, so lower rankings sort first. This is the reverse of the
        // edge-count classes, where larger counts come first.
        int thisRanking = this.getRanking();
        int otherRanking = other.getRanking();
 
        if (thisRanking > otherRanking) {
            return 1;
        }
        
        else if (thisRanking < otherRanking){
            return -1;
        }
        
        else {   
            return 0;
        }
    }
}
