/*
 * Holds one conflict: two triples, the constraint statement linking them, and an integer type.
 * find2approxCover reads the two triples as this edge's endpoints.
 */
package org.dalbeza.repair.util;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.rdf.model.Statement;

public class Inconsistency {
	
	Triple t1;
	Triple t2;
	Statement s;
	int type;
	
	public Inconsistency(Triple t1, Triple t2, Statement s, int type) {
		this.t1 = t1;
		this.t2 = t2;
		this.s = s;
		this.type = type;
	}
	
	public Triple getFirst() {
		return t1;
	}
	
	public Triple getSecond() {
		return t2;
	}
	
	public Statement getConstraint() {
		return s;
	}
	
	public int getType() {
		return type;
	}

}
