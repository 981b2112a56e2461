/*
 * Offers only execSelect and close, delegating both to ARQ.
 */
package virtuoso.jena.driver;

import com.hp.hpl.jena.query.QueryExecution;
import com.hp.hpl.jena.query.ResultSet;

/**
 * Stand-in for the Virtuoso provider's VirtuosoQueryExecution, which no registry serves for Jena
 * 2: a SELECT query run by Jena ARQ over a VirtGraph.
 */
public class VirtuosoQueryExecution {

	private QueryExecution execution;

	VirtuosoQueryExecution(QueryExecution execution) {
		this.execution = execution;
	}

	public ResultSet execSelect() {
		return execution.execSelect();
	}

	public void close() {
		execution.close();
	}
}
