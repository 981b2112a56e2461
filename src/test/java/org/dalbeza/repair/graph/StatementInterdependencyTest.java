/*
 * Passes processConflict the same pair of statements twice and checks that the graph keeps two
 * vertices and one edge, so a repeated conflict adds no parallel edge.
 */
package org.dalbeza.repair.graph;

import static org.junit.Assert.assertEquals;

import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.hp.hpl.jena.vocabulary.RDF;

import org.junit.Test;

public class StatementInterdependencyTest {

	@Test
	public void aRepeatedConflictKeepsOneEdge() {
		Statement s1 = ResourceFactory.createStatement(ResourceFactory.createResource("urn:x"), RDF.type, ResourceFactory.createResource("urn:A"));
		Statement s2 = ResourceFactory.createStatement(ResourceFactory.createResource("urn:x"), RDF.type, ResourceFactory.createResource("urn:B"));
		StatementInterdependency interdependency = new StatementInterdependency();

		// The same statement objects are passed both times, so the second call meets vertices
		// already in the graph.
		interdependency.processConflict(s1, s2, PrefixMapping.Standard, 1);
		interdependency.processConflict(s1, s2, PrefixMapping.Standard, 1);

		assertEquals(2, interdependency.getGraph().getVertexCount());
		assertEquals(1, interdependency.getGraph().getEdgeCount());
	}
}
