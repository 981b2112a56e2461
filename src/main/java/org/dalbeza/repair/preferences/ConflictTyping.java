/*
 * Groups conflict edges by what their two ends share: a pair of concepts, a concept and a
 * property, or a pair of properties. Each add method looks the pair up in its list and appends the
 * edge to that group or starts a new group, so each list holds at most one group per pair. The
 * getters sort before returning, and removeEdge undoes an add.
 */
package org.dalbeza.repair.preferences;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.dalbeza.repair.graph.EdgeWithConstraint;

public class ConflictTyping {
	
	private LinkedList<ConceptWithConcept> cWithC;
	
	private LinkedList<ConceptWithProperty> cWithP;
	
	private LinkedList<PropertyWithProperty> pWithP;
	
	public ConflictTyping() {
		cWithC = new LinkedList<ConceptWithConcept>();
		cWithP = new LinkedList<ConceptWithProperty>();
		pWithP = new LinkedList<PropertyWithProperty>();
	}
	
	/**
	 * Sorts in place on each call, groups with the most edges first, and returns the list itself,
	 * so a caller's changes reach this object.
	 */
	public List<ConceptWithConcept> getCwC() {
		Collections.sort(cWithC);
		return cWithC;
	}
	
	public List<ConceptWithProperty> getCwP() {
		Collections.sort(cWithP);
		return cWithP;
	}
	
	/**
	 * Order here comes from PropertyWithProperty's own compareTo.
	 */
	public List<PropertyWithProperty> getPwP() {
		Collections.sort(pWithP);
		return pWithP;
	}
	
	/**
	 * Linear scan over all groups; null means no group yet for this pair.
	 */
	public ConceptWithConcept findCwC(Resource first, Resource last) {
		for(ConceptWithConcept c : cWithC) {
			// Compares with equals, so two distinct Resource objects for the same URI fall into
			// the same group. Either order of the pair matches.
			if((c.getFirst().equals(first) && c.getLast().equals(last)) || (c.getLast().equals(first) && c.getFirst().equals(last))) {
				return c;
			}
		}
		
		return null;
	}
	
	public ConceptWithProperty findCwP(Resource concept, Property prop) {
		for(ConceptWithProperty c : cWithP) {
			if(c.getConcept().equals(concept) && c.getProperty().equals(prop)) {
				return c;
			}
		}
		return null;
	}
	
	public PropertyWithProperty findPwP(Property first, Property last) {
		for(PropertyWithProperty p : pWithP) {
			if((p.getFirst().equals(first) && p.getLast().equals(last)) || (p.getLast().equals(first) && p.getFirst().equals(last))) {
				return p;
			}
		}
		return null;
	}
	
	/**
	 * Found through List.contains, so by the edge's equals; the first group holding it is
	 * returned, or null.
	 */
	public ConceptWithConcept findCwCedge(EdgeWithConstraint edge) {
		for(ConceptWithConcept c : cWithC) {
			if(c.getEdges().contains(edge)) {
				return c;
			}
		}
		
		return null;
	}
	
	public ConceptWithProperty findCwPedge(EdgeWithConstraint edge) {
		for(ConceptWithProperty c : cWithP) {
			if(c.getEdges().contains(edge)) {
				return c;
			}
		}
		return null;
	}
	
	public PropertyWithProperty findPwPedge(EdgeWithConstraint edge) {
		for(PropertyWithProperty p : pWithP) {
			if(p.getEdges().contains(edge)) {
				return p;
			}
		}
		return null;
	}
	
	/**
	 * Example: addCwC(A, B, e1) then addCwC(B, A, e2) give one group (A, B) with edges e1 and e2.
	 */
	public void addCwC(Resource first, Resource last, EdgeWithConstraint edge) {
		ConceptWithConcept c;
		
		if((c = findCwC(first, last)) != null) {
			c.addEdge(edge);
		} else {
			ConceptWithConcept newCwC = new ConceptWithConcept(first, last, edge);
			cWithC.add(newCwC);
		}
	}
	
	public void addCwP(Resource concept, Property prop, EdgeWithConstraint edge) {
		ConceptWithProperty c;
		if((c = findCwP(concept, prop)) != null) {
			c.addEdge(edge);
		} else {
			ConceptWithProperty newCwP = new ConceptWithProperty(concept, prop, edge);
			cWithP.add(newCwP);
		}
	}
	
	public void addPwP(Property first, Property last, EdgeWithConstraint edge) {
		PropertyWithProperty p;
		
		if((p = findPwP(first, last)) != null) {
			p.addEdge(edge);
		} else {
			PropertyWithProperty newPwP = new PropertyWithProperty(first, last, edge);
			pWithP.add(newPwP);
		}
	}
	
	/**
	 * Looks in all three lists but removes the edge only from the first group found, in the order
	 * concept pair, concept-property, property pair. A group left empty is dropped, so finders and
	 * getters no longer return it. False means no group held the edge.
	 */
	public boolean removeEdge(EdgeWithConstraint edge) {
		ConceptWithConcept cwc = findCwCedge(edge);
		ConceptWithProperty cwp = findCwPedge(edge);
		PropertyWithProperty pwp = findPwPedge(edge);
		
		if(cwc != null) {
			cwc.removeEdge(edge);
			if(cwc.getEdgeCount() == 0) cWithC.remove(cwc);
			return true;
		} else if(cwp != null) {
			cwp.removeEdge(edge);
			if(cwp.getEdgeCount() == 0) cWithP.remove(cwp);
			return true;
		} else if (pwp != null) {
			pwp.removeEdge(edge);
			if(pwp.getEdgeCount() == 0) pWithP.remove(pwp);
			return true;
		}
		return false;
	}

}
