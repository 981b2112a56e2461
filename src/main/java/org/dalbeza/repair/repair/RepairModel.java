/*
 * Holds the interdependency graph, the Virtuoso data graph and a delta list of triples. addToDelta
 * queues triples, applyDelta removes the whole list from the data, and reloadDelta adds the same
 * list back through the bulk update handler. Neither call clears the delta, so reloading after
 * applying re-adds exactly the triples that were removed.
 */
package org.dalbeza.repair.repair;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.rdf.model.Statement;

import java.util.LinkedList;
import java.util.List;

import org.dalbeza.repair.graph.TripleInterdependency;

import virtuoso.jena.driver.VirtGraph;

public class RepairModel {

	private TripleInterdependency interdependencies;
	private VirtGraph data;
	private List<Triple> delta;

	public RepairModel(TripleInterdependency tripleInterdependency, VirtGraph d) {
		interdependencies = tripleInterdependency;
		data = d;
		delta = new LinkedList<>();
	}

	public TripleInterdependency getInterdependencies() {
		return interdependencies;
	}
	
	public void setInterdependencies(TripleInterdependency interdependencies) {
		this.interdependencies = interdependencies;
	}

	public VirtGraph getData() {
		return data;
	}
	
	public void setData(VirtGraph data) {
		this.data = data;
	}
	
	public List<Triple> getDelta() {
		return delta;
	}
	
	public void setDelta(List<Triple> delta) {
		this.delta = delta;
	}
	
	/**
	 * The delta is a plain list, so a triple added twice stays twice.
	 */
	public void addToDelta(Triple t) {
		delta.add(t);
	}
	
	public void removeFromDelta(Statement st) {
		// the delta holds triples, so the statement is matched by its triple
		if (st != null)
			delta.remove(st.asTriple());
	}
	
	public void applyDelta() {
		data.remove(delta);
	}
	
	public void reloadDelta() {
		data.getBulkUpdateHandler().add(delta);
	}
	
	/**
	 * Removes the triple from the interdependency graph only; the data graph and the delta stay as
	 * they are.
	 */
	public void removeVertex(Triple t) {
		interdependencies.getGraph().removeVertex(t);
	}
}
