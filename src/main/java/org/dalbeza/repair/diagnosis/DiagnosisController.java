/*
 * Wraps a DiagnosisModel built from the ontology model and the data graph. Callers construct it,
 * call runDiagnosis once, then read isValid, getInterdependency and getData, which all read that
 * one model.
 */
package org.dalbeza.repair.diagnosis;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.reasoner.ReasonerRegistry;

import org.dalbeza.repair.graph.TripleInterdependency;

import virtuoso.jena.driver.VirtGraph;

/**
 * Controller of the diagnosis: checks the data against the constraints of the ontology.
 */
public class DiagnosisController {

	private DiagnosisModel model;

	/**
	 * Whether every inconsistency is added to the interdependency graph.
	 */
	private Boolean getInval;

	/**
	 * Null until runDiagnosis runs; after that it holds what produceStatements returned.
	 */
	private Boolean valid;

	public DiagnosisController(Model ontology, VirtGraph data, Boolean getInval) {
		model = new DiagnosisModel(ontology, data);
		this.getInval = getInval;
	}

	/**
	 * Infers the schema statements of the ontology with the OWL Micro reasoner, then runs the
	 * checks against the data.
	 */
	public void runDiagnosis() {
		// The inferred model is set before produceStatements is called, the same order
		// DiagnosisModelTest keeps.
		model.setInferredModel(ModelFactory.createInfModel(ReasonerRegistry.getOWLMicroReasoner(), model.getOriginalModel()));
		valid = model.produceStatements(getInval);
	}

	public Boolean isValid() {
		return valid;
	}

	public TripleInterdependency getInterdependency() {
		return model.getInterdepencyGraph();
	}

	public VirtGraph getData() {
		return model.getData();
	}
}
