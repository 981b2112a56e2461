/*
 * Runs one repair pass from seven arguments: URL, port, user, password, dataset graph, ontology
 * graph and a flag. InputController loads both graphs, and DiagnosisController builds the triple
 * interdependency graph that RepairController wraps with the data. When that graph has vertices, a
 * vertex cover of it becomes the delta and is applied.
 */
package org.dalbeza.repair.master;

import com.hp.hpl.jena.graph.Triple;

import java.util.Set;

import org.dalbeza.repair.diagnosis.DiagnosisController;
import org.dalbeza.repair.input.InputController;
import org.dalbeza.repair.repair.MinVertexCover;
import org.dalbeza.repair.repair.RepairController;

public class Repair {
	
	private InputController input;
	private DiagnosisController diagnosis;
	private RepairController repair;
	
	public Results run(String[] args) {
		
		String URL = args[0];
		String port = args[1];
		String user = args[2];
		String pass = args[3];
		String datasetGraph = args[4];
		String ontologyGraph = args[5];
		input = new InputController(URL, port, user, pass, datasetGraph, ontologyGraph);
				
		Boolean getDelta;
		
		// whether the removed triples are added to the results
		if(args[6].equals("true")) getDelta = true;
		else getDelta = false;
		
		
		diagnosis = new DiagnosisController(input.getModel().getOntology(), input.getModel().getData(), true);
		diagnosis.runDiagnosis();
		
		repair = new RepairController(diagnosis.getInterdependency(), diagnosis.getData(), "console");
		
		StringBuilder builder = new StringBuilder();
		
		Results results = new Results();
		
		// Any vertex means diagnosis found a conflicting pair, so the result true here reports
		// that a repair was made, not that the data were valid.
		if (repair.getModel().getInterdependencies().getGraph().getVertexCount() > 0){
		
			// The cover must be in the delta before applyDelta is called on it.
			computeDelta();
			applyDelta();
			
			results.setBoolean(true);
			
			if(getDelta == true){
				
				for(Triple t : repair.getModel().getDelta()){
					
					// Example: delta triples a and b give "a","b", with a trailing comma.
					builder.append("\"");
					builder.append(t);
					builder.append("\",");
					
				}
			}
			
			results.setBuilder(builder);
			
		} else{
			results.setBoolean(false);
		}
		
		return results;
	}
	
	private void computeDelta() {
		// compute a minimum set of triples whose elimination results in conflict-free repairedDB
		Set<Triple> cover = MinVertexCover.repair(repair.getModel().getInterdependencies().getGraph());
		for (Triple t : cover)
			repair.getModel().addToDelta(t);
	}
	
	private void applyDelta() {
		repair.getModel().applyDelta();
	}
	
}
