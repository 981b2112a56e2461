package org.dalbeza.repair.input;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;

import virtuoso.jdbc3.VirtuosoException;
import virtuoso.jena.driver.VirtGraph;
import virtuoso.jena.driver.VirtModel;

/**
 * Model of the Input interface, i.e. it retrieves and keeps the information for the datasets to check against the rules.
 */
public class InputModel {
	
	/**
	 * Ontology information.
	 */
	private Model ontologyModel;
	
	/**
	 * Dataset information
	 */
	private VirtGraph aBox;
	
	/**
	 * Constructor initializes the ontologyModel.
	 */
	public InputModel(){
		// Starts with an empty in-memory model, so getOntology and checkOntology work before any
		// load.
		ontologyModel = ModelFactory.createDefaultModel();
	}
	
	/**
	 * Loads the ontology from a graph in Virtuoso.
	 * 
	 * @param graphName The name of the graph.
	 * @param endpointURL The URL of the endpoint.
	 * @param user The username.
	 * @param pass The password.
	 */
	public void loadOntologyFromGraph(String graphName, String endpointURL, String user, String pass){
		// Replaces the current model with a database-backed one rather than filling the existing
		// model.
		ontologyModel = VirtModel.openDatabaseModel(graphName, endpointURL, user, pass);
	}
	
	/**
	 * Loads the dataset graph from Virtuoso.
	 * 
	 * @param graphName The name of the graph.
	 * @param url_host The url or host of the endpoint.
	 * @param user The username.
	 * @param password The password.
	 * @throws VirtuosoException if the connection fails or the graph cannot be loaded.
	 */	
	public void loadData(String graphName, String url_host, String user, String password) throws VirtuosoException {
		
		if (graphName == null)
			try{
				 aBox = new VirtGraph (url_host, user, password);
			} catch (Exception e){
				VirtuosoException t = new VirtuosoException("Bad connection or login information", 1);
				throw t;
			}
		else {
			try {
				// The graph is assigned before the emptiness test, so aBox stays set even when
				// this method throws.
				aBox = new VirtGraph (graphName, url_host, user, password);
				// An empty graph counts as a failed load.
				if (aBox.isEmpty()){
					VirtuosoException t = new VirtuosoException("The graph does not exist", 2);
					throw t;
				}
			} catch (Exception e){
				VirtuosoException t = new VirtuosoException("Bad connection or login information", 1);
				throw t;
			}
		}
	}

	/**
	 * Gets the ontology model.
	 * 
	 * @return The ontology model.
	 */	
	public Model getOntology() {
		return ontologyModel;
	}

	/**
	 * Gets the dataset.
	 * 
	 * @return The dataset's graph.
	 */
	public VirtGraph getData() {
		return aBox;
	}

	/**
	 * Sets the Ontology.
	 * 
	 * @param filenameOrUrl The filename or the URL of the ontology.
	 */
	public void setOntology(String filenameOrUrl) {
		// Starts from a new in-memory model so statements from an earlier ontology do not mix in,
		// and a graph opened by loadOntologyFromGraph stays as it is in the store.
		ontologyModel = ModelFactory.createDefaultModel();
		ontologyModel.read(filenameOrUrl);
	}

	/**
	 * Sets the Ontology.
	 * 
	 * @param filenameOrUrl The filename or the URL of the ontology.
	 * @param lang The syntax of the ontology (RDF/XML, N3, and N-TRIPLE).
	 */
	public void setOntology(String filenameOrUrl, String lang) {
		ontologyModel = ModelFactory.createDefaultModel();
		// lang is a Jena syntax name such as "RDF/XML", "N3" or "N-TRIPLE".
		ontologyModel.read(filenameOrUrl, lang);		
	}
	

	/**
	 * Resets the ontology Model.
	 */
	public void resetOntology() {
		if(!ontologyModel.isEmpty())
			ontologyModel = ModelFactory.createDefaultModel();
	}
	
	/**
	 * Resets the data Model.
	 */
	public void resetData() {
		// Only a non-empty graph is dropped. An empty aBox stays set, so checkData still returns
		// true after a reset.
		if(aBox != null) 
			if(!aBox.isEmpty()) aBox = null;
	}
	

	/**
	 * Checks if the Ontology field of the model is correctly filled with data
	 * 
	 * @return True if the field is filled with data, or False otherwise
	 */
	public Boolean checkOntology(){
		if(!ontologyModel.equals(null)){
			// The ontology counts as present only when it holds at least one statement.
			if(ontologyModel.isEmpty())
				return false;
			else return true;
			
		} else return false;
			
	}
	
	/**
	 * Checks if the Data field of the model is correctly filled with data
	 * 
	 * @return True if the field is filled with data, or False otherwise
	 */
	public Boolean checkData(){
		// Only null is checked, so an empty dataset graph still passes.
		if(aBox != null) return true;
		else return false;
	}
}
