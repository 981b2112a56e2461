/*
 * ARQ evaluates the query over the graph wrapped as a model.
 */
package virtuoso.jena.driver;

import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.QueryExecutionFactory;
import com.hp.hpl.jena.rdf.model.ModelFactory;

/**
 * Stand-in for the Virtuoso provider's VirtuosoQueryExecutionFactory, which no registry serves for
 * Jena 2: hands the query to Jena ARQ over the graph.
 */
public class VirtuosoQueryExecutionFactory {

	public static VirtuosoQueryExecution create(Query query, VirtGraph graph) {
		return new VirtuosoQueryExecution(QueryExecutionFactory.create(query, ModelFactory.createModelForGraph(graph)));
	}
}
