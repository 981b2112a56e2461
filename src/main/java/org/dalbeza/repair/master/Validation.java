/*
 * Runs the diagnosis alone, with the same seven arguments as Repair, and reports whether the data
 * are valid; true means valid, the reverse sense of Repair's result. With the flag "true", each
 * conflict edge is listed with its two triples and its constraint.
 */
package org.dalbeza.repair.master;

import org.dalbeza.repair.diagnosis.DiagnosisController;
import org.dalbeza.repair.graph.TripleInterdependency;
import org.dalbeza.repair.input.InputController;
import org.dalbeza.repair.util.Inconsistency;

public class Validation {
	
	/**
	 * Static, so isValid and getInterdependencyGraph read the diagnosis of the latest run on any
	 * instance; before any run it is null.
	 */
	private static InputController input;
	private static DiagnosisController diagnosis;
	
	public Results run(String[] args) {
		
		String URL = args[0];
		String port = args[1];
		String user = args[2];
		String pass = args[3];
		String datasetGraph = args[4];
		String ontologyGraph = args[5];
		
		input = new InputController(URL, port, user, pass, datasetGraph, ontologyGraph);
				
		Boolean getInval;
		
		if(args[6].equals("true")) getInval = true;
		else getInval = false;
		
		
		diagnosis = new DiagnosisController(input.getModel().getOntology(), input.getModel().getData(), getInval);
		diagnosis.runDiagnosis();
		
		StringBuilder builder = new StringBuilder();
		
		Results results = new Results();
		
		if(isValid()) {
			results.setBoolean(true);			
		} else {
			results.setBoolean(false);
			if(getInval == true) {
				
				TripleInterdependency graph = getInterdependencyGraph();	
				
				// Example: an edge with triples a and b and constraint c gives "a b c", with a
				// trailing comma.
				for(Inconsistency i : graph.getGraph().getEdges()){
					builder.append("\"");
					builder.append(i.getFirst());
					builder.append(" ");
					builder.append(i.getSecond());
					builder.append(" ");
					builder.append(i.getConstraint());
					builder.append("\",");
				}
				
				results.setBuilder(builder);
				
			}
		}
		
		return results;
	}

	
	public static Boolean isValid() {
		return diagnosis.isValid();
	}
	
	public static TripleInterdependency getInterdependencyGraph() {
		return diagnosis.getInterdependency();
	}
}
