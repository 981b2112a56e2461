/*
 * Collects the constraint edges linking a first and a last property. Pairs are ordered by edge
 * count in descending order, so a sort puts the pair with the most edges first.
 */
package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Property;

import java.util.LinkedList;
import java.util.List;

import org.dalbeza.repair.graph.EdgeWithConstraint;

public class PropertyWithProperty implements Comparable<PropertyWithProperty> {

	private Property firstProperty;
	private Property lastProperty;
	private LinkedList<EdgeWithConstraint> edges;
	
	public PropertyWithProperty(Property first, Property last, EdgeWithConstraint edge) {
		firstProperty = first;
		lastProperty = last;
		// Starts with the edge passed to the constructor, so a new pair has a count of one.
		edges = new LinkedList<>();
		edges.add(edge);
	}
	
	public Property getFirst() {
		return firstProperty;
	}
	
	public Property getLast() {
		return lastProperty;
	}
	
	/**
	 * Returns the backing list itself, so edits made through it show up in getEdgeCount.
	 */
	public List<EdgeWithConstraint> getEdges() {
		return edges;
	}
	
	public void addEdge(EdgeWithConstraint edge) {
		edges.add(edge);
	}
	
	public void removeEdge(EdgeWithConstraint edge) {
		edges.remove(edge);
	}
	
	public int getEdgeCount() {
		return edges.size();
	}
	
	/**
	 * The order is reversed on purpose: 5 edges against 2 gives -1, so the larger group sorts
	 * earlier. Equal counts give 0.
	 */
	@Override
	public int compareTo(PropertyWithProperty other) {
		
		int thisSize = getEdgeCount();
		int otherSize = other.getEdgeCount();
		
		if (thisSize > otherSize)
			return -1;
		
		else if (thisSize < otherSize)
			return 1;
		
		else
			return 0;
	}
}
