package org.dalbeza.repair.input;

/**
 * Controller of the Input interface, i.e. the information given from the user concerning the knowledge base to be checked.
 */
public class InputController {
	
	/**
	 * Keeps the information of the ontology and the dataset.
	 */
	private InputModel model;
	
	
	/**
	 * Constructor initializing the model and loading the ontology and dataset from Virtuoso.
	 */
	public InputController(String endpointURL, String port, String username, String pass, String datasetGraph, String ontologyGraph) {

		model = new InputModel();
		 
		String host = "jdbc:virtuoso://" + endpointURL + ":" + port;
		
		// The ontology loads before the dataset. A failure in either load calls System.exit(1), so
		// the constructor never returns with partial input, and the process exits with status 1.
		try {
			model.loadOntologyFromGraph(ontologyGraph, host, username, pass);
		} catch (Exception e1) {
			System.err.println("The ontology information you provided is invalid.");
			e1.printStackTrace();
			System.exit(1);
		}
		
		try {
			model.loadData(datasetGraph, host, username, pass);
		} catch (Exception e1) {
			System.err.println("The dataset information you provided is invalid.");
			e1.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Returns the Model.
	 * 
	 * @return The Model.
	 */
	public InputModel getModel() {
		return model;
	}
	
	/**
	 * Checks if the provided knowledge base is valid and no data are missing.
	 * 
	 * @return True if everything inserted is valid and complete, False otherwise.
	 */
	public Boolean checkKnowledgeBase(){
		// Both the dataset and the ontology checks must pass.
		if(model.checkData() && model.checkOntology()) 
			return true;
		else return false;
	}
}
