/*
 * Builds a conflict graph by hand, with one edge between the two :p statements and one between the
 * two :q statements. It feeds StepByStep.repair scripted console answers and checks that each
 * chosen statement leaves both the graph and the store.
 */
package org.dalbeza.repair.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Statement;

import edu.uci.ics.jung.graph.UndirectedGraph;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import org.dalbeza.repair.TestStore;
import org.dalbeza.repair.graph.EdgeWithConstraint;
import org.dalbeza.repair.graph.StatementVertex;
import org.junit.Test;

import virtuoso.jena.driver.VirtModel;

public class StepByStepTest extends TestStore {

	private UndirectedGraph<StatementVertex, EdgeWithConstraint> graph = new UndirectedSparseGraph<>();

	private StatementVertex[] addConflict(VirtModel database, String property) {
		// The test data holds exactly two statements for each property. Their order is not fixed,
		// so later checks only require one of each pair to go.
		List<Statement> pair = database.listStatements(null, database.createProperty("http://example.org/uni#" + property), (RDFNode) null).toList();
		// The model is passed as the prefix mapping.
		StatementVertex[] vertices = { new StatementVertex(pair.get(0), database), new StatementVertex(pair.get(1), database) };
		graph.addEdge(new EdgeWithConstraint(null), vertices[0], vertices[1]);
		return vertices;
	}

	@Test
	public void eachAnswerRemovesTheChosenStatement() {
		load(DATA, "d:a :p d:b , d:c . d:x :q d:y . d:z :q d:y .");
		VirtModel database = VirtModel.openDatabaseModel(DATA, "jdbc:virtuoso://localhost:1111", "dba", "dba");
		StatementVertex[] p = addConflict(database, "p");
		StatementVertex[] q = addConflict(database, "q");

		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("3\n1\n2\n".getBytes()));
		System.setOut(new PrintStream(printed));
		// System.in and System.out are put back even if repair throws.
		try {
			StepByStep.repair(graph, database);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}

		// the answer 3 asks about the same edge again
		String[] prompts = printed.toString().split("Please choose a triple to remove");
		// Three answers give three prompts, so the split has four pieces, the first being text
		// printed before any prompt.
		assertEquals(4, prompts.length);
		assertEquals(prompts[1], prompts[2]);
		assertEquals(0, graph.getEdgeCount());
		assertEquals(2, graph.getVertexCount());
		assertNotEquals(graph.containsVertex(p[0]), graph.containsVertex(p[1]));
		assertNotEquals(graph.containsVertex(q[0]), graph.containsVertex(q[1]));
		// Four triples were loaded; one from each pair was deleted.
		assertEquals(2, dataset().getNamedModel(DATA).size());
		for (StatementVertex v : graph.getVertices())
			assertTrue(dataset().getNamedModel(DATA).contains(v.getStatement()));
	}
}
