/*
 * Groups statement vertices under one property and gives the group an integer rank. compareTo
 * sorts groups by that rank in ascending order. The rank starts at 0 and changes only through
 * setRanking.
 */
package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Property;

import java.util.LinkedList;

import org.dalbeza.repair.graph.StatementVertex;

public class PropertyRanking implements Comparable<PropertyRanking> {

	private Property property;
	private LinkedList<StatementVertex> vertices;
	private int ranking = 0;

	public PropertyRanking(Property prop, StatementVertex vertex) {
		property = prop;
		vertices = new LinkedList<>();
		// The constructor adds its first vertex, so a new group already has a vertex count of one.
		vertices.add(vertex);
	}
	
	public Property getProperty() {
		return property;
	}
	
	/**
	 * Returns the live list, so changes made through it also change getVertexCount.
	 */
	public LinkedList<StatementVertex> getVertices() {
		return vertices;
	}

	public int getRanking() {
		return ranking;
	}
	
	public void setRanking(int rank) {
		ranking = rank;
	}
	
	public void addVertex(StatementVertex vertex) {		
		vertices.add(vertex);
	}
	
	public void removeVertex(StatementVertex vertex) {
		vertices.remove(vertex);
	}
	
	public int getVertexCount() {
		return vertices.size();
	}
	
	/**
	 * Only the rank is compared; property and vertices are ignored. Ranks 3 and 5 give -1, and
	 * equal ranks give 0.
	 */
	@Override
	public int compareTo(PropertyRanking other) {
		
		int thisRanking = this.getRanking(); 
		int otherRanking = other.getRanking();
		
		if (thisRanking > otherRanking)
			return 1;
		
		else if (thisRanking < otherRanking)
			return -1;
		
		else
			return 0;
	}
}
