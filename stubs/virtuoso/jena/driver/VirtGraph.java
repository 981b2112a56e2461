/*
 * Every lookup and change goes straight to the chosen TDB graph. remove deletes the whole list and
 * syncs once, while single adds and deletes each sync.
 */
package virtuoso.jena.driver;

import com.hp.hpl.jena.graph.Graph;
import com.hp.hpl.jena.graph.NodeFactory;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.graph.impl.GraphBase;
import com.hp.hpl.jena.sparql.core.DatasetGraph;
import com.hp.hpl.jena.tdb.TDB;
import com.hp.hpl.jena.tdb.TDBFactory;
import com.hp.hpl.jena.util.iterator.ExtendedIterator;

import java.util.List;

/**
 * Stand-in for the Virtuoso provider's VirtGraph, which no registry serves for Jena 2: one named
 * graph, or the default graph, of a Jena TDB store folder instead of a Virtuoso server. The folder
 * is the system property virtuoso.store (default virtuoso-store in the working directory); the
 * endpoint, user and password are not checked. Every change is synced to disk at once.
 */
public class VirtGraph extends GraphBase {

	private DatasetGraph store;
	private Graph graph;

	public VirtGraph(String url_hostlist, String user, String password) {
		this(null, url_hostlist, user, password);
	}

	public VirtGraph(String graphName, String url_hostlist, String user, String password) {
		store = TDBFactory.createDatasetGraph(System.getProperty("virtuoso.store", "virtuoso-store"));
		graph = graphName == null ? store.getDefaultGraph() : store.getGraph(NodeFactory.createURI(graphName));
	}

	@Override
	protected ExtendedIterator<Triple> graphBaseFind(Triple m) {
		return graph.find(m);
	}

	@Override
	public void performAdd(Triple t) {
		graph.add(t);
		TDB.sync(store);
	}

	@Override
	public void performDelete(Triple t) {
		graph.delete(t);
		TDB.sync(store);
	}

	/**
	 * Removes the given triples from the store.
	 */
	public void remove(List<Triple> triples) {
		for (Triple t : triples)
			graph.delete(t);
		TDB.sync(store);
	}
}
