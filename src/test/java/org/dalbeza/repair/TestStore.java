/*
 * Points the virtuoso.store property at a fresh folder before each test, so every VirtGraph opened
 * afterwards reads that store, and fills named graphs directly through TDB. Subclasses load data,
 * then call the code under test with args.
 */
package org.dalbeza.repair;

import com.hp.hpl.jena.query.Dataset;
import com.hp.hpl.jena.tdb.TDB;
import com.hp.hpl.jena.tdb.TDBFactory;

import java.io.IOException;
import java.io.StringReader;

import org.apache.jena.riot.RDFDataMgr;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Gives each test a store in a new temporary folder, filled through TDB itself.
 */
public abstract class TestStore {

	public static final String DATA = "http://example.org/data";
	public static final String ONTOLOGY = "http://example.org/ontology";
	public static final String PREFIXES = "@prefix : <http://example.org/uni#> . @prefix d: <http://example.org/data#> . "
			+ "@prefix owl: <http://www.w3.org/2002/07/owl#> . @prefix xsd: <http://www.w3.org/2001/XMLSchema#> . ";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void openStore() throws IOException {
		// Set per test so that no two tests share a store.
		System.setProperty("virtuoso.store", folder.newFolder().getPath());
	}

	public static Dataset dataset() {
		return TDBFactory.createDataset(System.getProperty("virtuoso.store"));
	}

	/**
	 * Loads the ontology and the dataset of examples/.
	 */
	public static void loadExample() {
		Dataset ds = dataset();
		RDFDataMgr.read(ds.getNamedModel(ONTOLOGY), "examples/ontology.ttl");
		RDFDataMgr.read(ds.getNamedModel(DATA), "examples/data.ttl");
		// Flushes the loaded triples to disk before the code under test opens the same folder.
		TDB.sync(ds);
	}

	/**
	 * Loads Turtle, after PREFIXES, into a graph.
	 */
	public static void load(String graph, String turtle) {
		Dataset ds = dataset();
		// With PREFIXES prepended, the snippet may use the :, d:, owl: and xsd: prefixes.
		ds.getNamedModel(graph).read(new StringReader(PREFIXES + turtle), null, "TURTLE");
		TDB.sync(ds);
	}

	/**
	 * The arguments of Validation.run and Repair.run for DATA and ONTOLOGY.
	 */
	public static String[] args(String flag) {
		// Host, port, user, password, data graph, ontology graph, then the flag; in ValidationTest
		// "true" adds the conflicting pairs to the output.
		return new String[] { "localhost", "1111", "dba", "dba", DATA, ONTOLOGY, flag };
	}
}
