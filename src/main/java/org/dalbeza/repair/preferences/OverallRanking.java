/*
 * Groups StatementVertex objects by the concept or the property they use, one ConceptRanking per
 * concept and one PropertyRanking per property. The add methods join a vertex to the matching
 * ranking or start a new one, and removeVertex takes it out again, deleting a ranking once it has
 * no vertices. Unlike ConflictTyping, the getters return the lists unsorted, in order of first
 * use.
 */
package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;

import java.util.LinkedList;
import java.util.List;

import org.dalbeza.repair.graph.StatementVertex;

public class OverallRanking {
	
	private LinkedList<ConceptRanking> concepts;
	
	private LinkedList<PropertyRanking> properties;
	
	public OverallRanking() {
		concepts = new LinkedList<ConceptRanking>();
		properties = new LinkedList<PropertyRanking>();
	}
	
	public List<ConceptRanking> getConceptRankings() {
		return concepts;
	}
	
	public List<PropertyRanking> getPropertyRankings() {
		return properties;
	}
	
	public ConceptRanking findConceptRanking(Resource concept) {
		for(ConceptRanking c : concepts) {
			// Matches with equals, as ConflictTyping does.
			if(c.getConcept().equals(concept)) {
				return c;
			}
		}
		
		return null;
	}
	
	public PropertyRanking findPropertyRanking(Property property) {
		for(PropertyRanking p : properties) {
			if(p.getProperty().equals(property)) {
				return p;
			}
		}
		
		return null;
	}
	
	/**
	 * Searched by List.contains on each ranking's vertices; the first match wins, or null.
	 */
	public ConceptRanking findConceptVertex(StatementVertex vertex) {
		for(ConceptRanking c : concepts) {
			if(c.getVertices().contains(vertex)) {
				return c;
			}
		}
		
		return null;
	}
	
	public PropertyRanking findPropertyVertex(StatementVertex vertex) {
		for(PropertyRanking p : properties) {
			if(p.getVertices().contains(vertex)) {
				return p;
			}
		}
		
		return null;
	}
	
	/**
	 * Example: addConcept(C, v1) then addConcept(C, v2) give one ranking for C holding v1 and v2
	 * with ranking 0; addConcept(D, v3) appends a second ranking.
	 */
	public void addConcept(Resource concept, StatementVertex vertex) {
		ConceptRanking c;
		
		if((c = findConceptRanking(concept)) != null) {
			c.addVertex(vertex);
		} else {
			c = new ConceptRanking(concept, vertex);
			concepts.add(c);
		}
	}
	
	public void addProperty(Property property, StatementVertex vertex) {
		PropertyRanking p;
		
		if((p = findPropertyRanking(property)) != null) {
			p.addVertex(vertex);
		} else {
			p = new PropertyRanking(property, vertex);
			properties.add(p);
		}
	}
	
	/**
	 * A vertex held under both a concept and a property leaves only the concept ranking in one
	 * call.
	 */
	public boolean removeVertex(StatementVertex vertex) {
		ConceptRanking c = findConceptVertex(vertex);
		PropertyRanking p = findPropertyVertex(vertex);
		
		if(c != null) {
			c.removeVertex(vertex);
			if(c.getVertexCount() == 0) concepts.remove(c);
			return true;
		} else if(p != null) {
			p.removeVertex(vertex);
			if(p.getVertexCount() == 0) properties.remove(p);
			return true;
		} else return false;
	}

}
