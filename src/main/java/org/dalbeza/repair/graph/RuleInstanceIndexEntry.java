package org.dalbeza.repair.graph;

import com.hp.hpl.jena.rdf.model.Statement;

/**
 * This class is for our RuleInstanceIndex structure, that contains entries of Rule instances.
 */

public class RuleInstanceIndexEntry {
	
	/**
	 * The RuleInstance for the index entry.
	 */
	private Statement instance;
	
	/**
	 * The ModelVertex for the index entry.
	 */
	private ModelVertex vertex;
	
	/**
	 * Creates an entry for the given instance and vertex.
	 * 
	 * @param newInstance The statement of the entry.
	 * @param newVertex The ModelVertex of the entry.
	 */
	public RuleInstanceIndexEntry(Statement newInstance, ModelVertex newVertex){
		// Both references are stored as given. The vertex is shared with every other holder, so
		// changes to its RES show through getVertex.
		this.instance = newInstance;
		this.vertex = newVertex;
	}

	/**
	 * Gets the Statement of the RuleInstanceIndexEntry.
	 * 
	 * @return The RuleInstance of the entry.
	 */
	public Statement getInstance() {
		return instance;
	}

	/**
	 * Gets the ModelVertex of the RuleInstanceIndexEntry.
	 * 
	 * @return The ModelVertex of the entry.
	 */
	public ModelVertex getVertex() {
		return vertex;
	}

	/**
	 * Sets the instance for the entry.
	 * 
	 * @param newInstance The new statement of the entry.
	 */
	public void setInstance(Statement newInstance) {
		this.instance = newInstance;
	}
	
	/**
	 * Sets the ModelVertex for the entry.
	 * 
	 * @param newVertex The new ModelVertex of the entry.
	 */
	public void setVertex(ModelVertex newVertex) {
		// Only the vertex changes; the instance is set independently.
		this.vertex = newVertex;
	}

}
