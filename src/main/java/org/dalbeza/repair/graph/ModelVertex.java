package org.dalbeza.repair.graph;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Statement;

import java.util.LinkedList;
import java.util.List;

/**
 * This class represents the vertices of the resolution graph, where the instances indexed by RES are connected through a path
 */
public class ModelVertex {
	
	/**
	 * Original RDF Model
	 */
	private Model model;
	
	/**
	 * List of Statements, indexed by RES, to be removed
	 */
	private LinkedList<Statement> RES;
	
	/**
	 * Constructor of the ModelVertex class for the initialization of the graph's vertices, which have no added RES statements
	 * 
	 * @param model the initial RDF model
	 */
	public ModelVertex(Model model){
		// RES starts empty, so the RES methods work on this vertex as on any other.
		this.model = model;
		this.RES = new LinkedList<Statement>();
	}
	
	/**
	 * Constructor of the ModelVertex class with a given list of RES statements
	 * 
	 * @param model the RDF model
	 * @param stmt the statements indexed by RES; must be a LinkedList
	 */
	public ModelVertex(Model model, List<Statement> stmt){
		this.model = model;
		// The cast throws ClassCastException for any List that is not a LinkedList. The caller's
		// list is stored by reference, so later changes to it show up in RES.
		this.RES = (LinkedList<Statement>) stmt;
	}

	/**
	 * Gets the RDF model.
	 * 
	 * @return  the RDF model.
	 */
	public Model getModel() {
		return model;
	}

	/**
	 * Gets a list of inconsistent Statements, indexed by RES.
	 * 
	 * @return  a list of the statements contained in RES.
	 */
	public List<Statement> getRES() {
		return RES;
	}

	/**
	 * Sets the model.
	 * 
	 * @param model the new RDF model.
	 */
	public void setModel(Model model) {
		this.model = model;
	}
	
	/**
	 * Adds a statement to RES.
	 * 
	 * @param stmt The statement to be added to RES.
	 * @return 	<tt>true</tt> if the Statement was added to RES.
	 */
	public boolean addToRES(Statement stmt){
		// Appends at the end without checking for duplicates. LinkedList.add always returns true.
		return RES.add(stmt);
	}
	
	/**
	 * Removes a statement from RES.
	 * 
	 * @param stmt The statement to be removed from RES.
	 * @return 	<tt>true</tt> if the Statement was removed from RES.
	 */
	public boolean removeFromRES(Statement stmt){
		// Removes only the first equal occurrence, so a duplicated statement stays in RES once
		// more.
		return RES.remove(stmt);
	}
	
	/**
	 * Checks if a RES is empty.
	 * 
	 * @return True if the RES is empty, or False otherwise.
	 */
	public boolean isEmptyRES(){
		return RES.isEmpty();
	}
	
	/**
	 *  Compares two ModelVertices to check if they are the same.
	 *  
	 *  @param other the ModelVertex to compare with.
	 *  @return <tt>true</tt> if the models and statements are the same, or <tt>false</tt> otherwise.
	 */
	public boolean equals(Object other) {
		if(other == null){
			return false;
		}
		
		if(other == this){ 
			return true;
		}
		
		if(!(other instanceof ModelVertex)){
			return false;
		}
		
		ModelVertex otherVertex = (ModelVertex)other;
		
		// The RES lists compare element by element in order, so the same statements in a different
		// order make the vertices unequal.
		if(this.model.equals(otherVertex.getModel()) && this.RES.equals(otherVertex.getRES())){
			return true;
		}
		
		return false;
	}
}
