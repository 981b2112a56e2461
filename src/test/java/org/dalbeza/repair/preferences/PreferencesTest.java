/*
 * ConflictTyping groups conflict edges by the unordered pair of concepts, concept and property, or
 * properties they involve. It matches resources by URI rather than by object, lists groups with
 * more edges first, and drops a group when removeEdge takes its last edge. OverallRanking does the
 * same for vertices by concept and property.
 */
package org.dalbeza.repair.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

import java.util.List;

import org.dalbeza.repair.graph.EdgeWithConstraint;
import org.dalbeza.repair.graph.StatementVertex;
import org.junit.Test;

public class PreferencesTest {

	private Resource a = ResourceFactory.createResource("urn:A");
	private Resource b = ResourceFactory.createResource("urn:B");
	private Resource c = ResourceFactory.createResource("urn:C");
	private Property p = ResourceFactory.createProperty("urn:p");
	private Property q = ResourceFactory.createProperty("urn:q");
	/**
	 * The constraints are null, so the edges differ only as objects.
	 */
	private EdgeWithConstraint e1 = new EdgeWithConstraint(null);
	private EdgeWithConstraint e2 = new EdgeWithConstraint(null);
	private EdgeWithConstraint e3 = new EdgeWithConstraint(null);

	@Test
	public void pairsGroupInEitherOrderSortedByEdgeCount() {
		ConflictTyping typing = new ConflictTyping();
		typing.addCwC(a, c, e1);
		typing.addCwC(a, b, e2);
		typing.addCwC(b, a, e3);
		// The same edges e1 and e2 also sit in a property group, so one edge may join groups of
		// several kinds.
		typing.addPwP(p, q, e1);
		typing.addPwP(q, p, e2);

		List<ConceptWithConcept> cwc = typing.getCwC();
		assertEquals(2, cwc.size());
		// The group {a,b} holds e2 and e3 and so comes before {a,c}. It was first added as (a, b),
		// and the reversed (b, a) joined it without changing its last member.
		assertSame(b, cwc.get(0).getLast());
		assertEquals(2, cwc.get(0).getEdgeCount());
		assertEquals(1, typing.getPwP().size());
		assertEquals(2, typing.getPwP().get(0).getEdgeCount());
	}

	@Test
	public void separateObjectsOfTheSameNamesShareAGroup() {
		ConflictTyping typing = new ConflictTyping();
		typing.addCwC(a, b, e1);
		// New objects for the same URIs, given in reverse order, still land in the first group.
		typing.addCwC(ResourceFactory.createResource("urn:B"), ResourceFactory.createResource("urn:A"), e2);
		typing.addCwP(a, p, e1);
		typing.addCwP(ResourceFactory.createResource("urn:A"), ResourceFactory.createProperty("urn:p"), e2);
		typing.addPwP(p, q, e1);
		typing.addPwP(ResourceFactory.createProperty("urn:q"), ResourceFactory.createProperty("urn:p"), e2);

		assertEquals(1, typing.getCwC().size());
		assertEquals(2, typing.getCwC().get(0).getEdgeCount());
		assertEquals(1, typing.getCwP().size());
		assertEquals(2, typing.getCwP().get(0).getEdgeCount());
		assertEquals(1, typing.getPwP().size());
		assertEquals(2, typing.getPwP().get(0).getEdgeCount());
	}

	@Test
	public void aGroupGoesWithItsLastEdge() {
		ConflictTyping typing = new ConflictTyping();
		typing.addCwC(a, b, e1);
		typing.addCwC(a, b, e2);
		typing.addCwP(a, p, e3);

		assertTrue(typing.removeEdge(e1));
		assertEquals(1, typing.getCwC().get(0).getEdgeCount());
		assertTrue(typing.removeEdge(e2));
		assertTrue(typing.getCwC().isEmpty());
		assertTrue(typing.removeEdge(e3));
		assertTrue(typing.getCwP().isEmpty());
		// Once e3 is gone, a second removal finds nothing and returns false.
		assertFalse(typing.removeEdge(e3));
	}

	@Test
	public void aRankingGoesWithItsLastVertex() {
		OverallRanking ranking = new OverallRanking();
		StatementVertex v1 = new StatementVertex(null, null);
		StatementVertex v2 = new StatementVertex(null, null);
		StatementVertex v3 = new StatementVertex(null, null);
		ranking.addConcept(a, v1);
		// A separate object for urn:A joins the ranking of a, giving it two vertices.
		ranking.addConcept(ResourceFactory.createResource("urn:A"), v2);
		ranking.addProperty(p, v3);

		assertEquals(2, ranking.getConceptRankings().get(0).getVertexCount());
		assertTrue(ranking.removeVertex(v1));
		// Removing v1 leaves the ranking of urn:A in place with v2.
		assertEquals(1, ranking.getConceptRankings().size());
		assertTrue(ranking.removeVertex(v2));
		assertTrue(ranking.getConceptRankings().isEmpty());
		assertTrue(ranking.removeVertex(v3));
		assertTrue(ranking.getPropertyRankings().isEmpty());
		assertFalse(ranking.removeVertex(v3));
	}
}
