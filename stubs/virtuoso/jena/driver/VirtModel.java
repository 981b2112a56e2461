/*
 * A Jena model backed by a VirtGraph.
 */
package virtuoso.jena.driver;

import com.hp.hpl.jena.rdf.model.impl.ModelCom;

/**
 * Stand-in for the Virtuoso provider's VirtModel, which no registry serves for Jena 2: a Model
 * over a VirtGraph.
 */
public class VirtModel extends ModelCom {

	public VirtModel(VirtGraph graph) {
		super(graph);
	}

	public static VirtModel openDatabaseModel(String graphName, String url_hostlist, String user, String password) {
		return new VirtModel(new VirtGraph(graphName, url_hostlist, user, password));
	}
}
