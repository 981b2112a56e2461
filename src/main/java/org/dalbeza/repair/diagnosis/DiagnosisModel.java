/*
 * Checks an RDF data set in a Virtuoso graph against schema axioms: disjoint classes, disjoint
 * properties, functional properties and inverse functional properties. produceStatements copies
 * these axioms from the inferred model into finalModel, together with the domain, range and
 * inverseOf statements they rely on, and makes one Callable task per axiom. Each task builds
 * SPARQL SELECT queries from its axiom and from finalModel, and turns each result row into an
 * Inconsistency made of two clashing triples. Disjointness tasks fan out into nine or four
 * sub-checks on their own thread pools. Findings go to the TripleInterdependency graph, whose edge
 * count decides the result.
 */
package org.dalbeza.repair.diagnosis;

import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.query.QuerySolution;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.NodeIterator;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.rdf.model.SimpleSelector;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.vocabulary.OWL;
import com.hp.hpl.jena.vocabulary.RDF;
import com.hp.hpl.jena.vocabulary.RDFS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.dalbeza.repair.graph.TripleInterdependency;
import org.dalbeza.repair.util.Inconsistency;
import org.dalbeza.repair.util.VocabAdditions;

import virtuoso.jena.driver.VirtGraph;
import virtuoso.jena.driver.VirtuosoQueryExecution;
import virtuoso.jena.driver.VirtuosoQueryExecutionFactory;

/**
 * Holds the models, the Virtuoso graph and the counters that all check tasks share. None of the
 * counters is ever reset, so a second run of produceStatements on the same instance adds to the
 * totals of the first.
 */
public class DiagnosisModel {
	
	/**
	 * Prefix block placed in front of every query text so that the queries can write rdf:type. Its
	 * lines end in CRLF, which SPARQL treats as ordinary whitespace.
	 */
	private static String queryBegin = "PREFIX rdfs: <http://www.w3.org/2000/01/rdf-schema#> \r\n" + 
		 "PREFIX owl: <http://www.w3.org/2002/07/owl#> \r\n" +
		 "PREFIX rdf: <http://www.w3.org/1999/02/22-rdf-syntax-ns#> \r\n";
	
	/**
	 * Used only by the get, set and free methods; no check reads this model.
	 */
	private Model model;
	/**
	 * Source of the schema axioms. It stays null until setInferredModel is called, and
	 * produceStatements closes it after copying from it.
	 */
	private Model inferredModel;
	/**
	 * Receives the axioms that produceStatements selects. Every check task reads it, often from
	 * several pool threads at once, and nothing ever removes statements from it.
	 */
	private Model finalModel;
	/**
	 * The data set that every check query runs against. Its prefix mapping is also passed along
	 * with each conflict added to the graph.
	 */
	private VirtGraph data;
	/**
	 * Collects the conflicts. produceStatements returns false as soon as this graph holds any
	 * edge.
	 */
	private TripleInterdependency graph;
	/**
	 * Raised by incQueryCount once for each query text built, before that text is parsed, so the
	 * count includes queries that later fail.
	 */
	private int queryCount;
	/**
	 * Wrapped as a synchronized list because check tasks on pool threads add to it concurrently.
	 * It holds the text of each query whose result reading threw.
	 */
	private List<String> failedQueries;
	
	/**
	 * Counts disjointWith axioms after symmetric duplicates are removed. The Broken counter next
	 * to it counts queries that returned at least one row, so it can exceed this number.
	 */
	private int disjointWithConstraints = 0;
	private int BrokenDisjointWithConstraints = 0;
	
	/**
	 * Counts propertyDisjointWith axioms after symmetric duplicates are removed. Its Broken
	 * counter rises once per property query that returned rows.
	 */
	private int propertyDisjointWithConstraints = 0;
	private int BrokenPropertyDisjointWithConstraints = 0;
	
	/**
	 * Counts rdf:type owl:FunctionalProperty statements. Each property gets exactly one query, so
	 * its Broken counter rises at most once per property.
	 */
	private int functionalPropertyConstraints = 0;
	private int BrokenFunctionalPropertyConstraints = 0;
	
	/**
	 * Counts inverse functional property statements. As with functional properties, there is one
	 * query per property and therefore at most one Broken increment per property.
	 */
	private int inverseFunctionalPropertyConstraints = 0;
	private int BrokenInverseFunctionalPropertyConstraints = 0;
	
	/**
	 * Milliseconds spent inside execSelect, summed over all checks. The time spent reading result
	 * rows afterwards is not included.
	 */
	private long totalQueryTime = 0;
	
	/**
	 * finalModel starts empty and inferredModel stays null, so setInferredModel must be called
	 * before produceStatements or getAxiomCount.
	 */
	public DiagnosisModel(Model m_,VirtGraph c_)
	{
		finalModel = ModelFactory.createDefaultModel();
		model = m_;
		data = c_;
		graph = new TripleInterdependency();
		queryCount = 0;
		failedQueries = Collections.synchronizedList(new LinkedList<String>());
	}
	
	public Model getOriginalModel()
	{
		return model;
	}
	
	public void setOriginalModel(Model m_)
	{
		model = m_;
	}
	
	public void freeOriginalModel()
	{
		// Closes the model but keeps the reference, so getOriginalModel afterwards returns the
		// closed model.
		model.close();
	}
	
	public Model getInferredModel()
	{
		return inferredModel;
	}
	
	public void setInferredModel(Model m_)
	{
		inferredModel = m_;
	}
	
	public VirtGraph getData()
	{
		return data;
	}
	
	public void setData(VirtGraph d_)
	{
		data  = d_;
	}
	
	public TripleInterdependency getInterdepencyGraph()
	{
		return graph;
	}
	
	public void setInterdepencyGraph(TripleInterdependency g_)
	{
		graph = g_;
	}
	
	/**
	 * Subtracts the queries whose result reading threw from all queries built. For example, 40
	 * built with 3 in failedQueries gives 37. Failures during parsing or execSelect are not added
	 * to failedQueries.
	 */
	public int getExecutedQueryCount()
	{
		return queryCount - failedQueries.size();
	}
	
	public int getQueryCount()
	{
		return queryCount;
	}
	
	/**
	 * Returns the live synchronized list rather than a copy. Iterating it while checks are still
	 * running needs a lock on the list itself, as with any Collections.synchronizedList.
	 */
	public List<String> getFailedQueries()
	{
		return failedQueries;
	}
	
	public int getDisjointWithCount()
	{
		return disjointWithConstraints;
	}
	
	public int getPropertyDisjointWithCount()
	{
		return propertyDisjointWithConstraints;
	}
	
	public int getFunctionalPropertyCount()
	{
		return functionalPropertyConstraints;
	}
	
	public int getInverseFunctionalPropertyCount()
	{
		return inverseFunctionalPropertyConstraints;
	}
	
	/**
	 * Sums the axioms checked across the four kinds. For example, 10 disjoint class axioms, 2
	 * disjoint property axioms, 5 functional and 1 inverse functional give 18.
	 */
	public int getConstraintCount()
	{
		return disjointWithConstraints + propertyDisjointWithConstraints + functionalPropertyConstraints + inverseFunctionalPropertyConstraints;
	}
	
	/**
	 * Sums the four broken counters. One disjointness axiom can raise its counter once for every
	 * query that returns rows, so this total can be larger than getConstraintCount.
	 */
	public int getBrokenConstraintCount()
	{
		return BrokenDisjointWithConstraints + BrokenPropertyDisjointWithConstraints +
				BrokenFunctionalPropertyConstraints + BrokenInverseFunctionalPropertyConstraints;
	}
	
	public int getBrokenDisjCount()
	{
		return BrokenDisjointWithConstraints;
	}
	
	public int getBrokenPrDisjCount()
	{
		return BrokenPropertyDisjointWithConstraints;
	}
	
	public int getBrokenFunctCount()
	{
		return BrokenFunctionalPropertyConstraints;
	}
	
	public int getBrokenInvFunctCount()
	{
		return BrokenInverseFunctionalPropertyConstraints;
	}
	
	/**
	 * Reads inferredModel, so call it after setInferredModel and before produceStatements closes
	 * that model.
	 */
	public long getAxiomCount()
	{
		return inferredModel.size();
	}
	
	public long getTotalQueryTime()
    {
    	return totalQueryTime;
    }
	
	/**
	 * With getInval true, every task's inconsistencies go into the interdependency graph, and the
	 * result is true only if the graph ends up with no edge. With getInval false, the first task
	 * that returns any inconsistency stops the run, and false is returned without touching the
	 * graph. Call it once per inferred model, because the method closes that model.
	 */
	public Boolean produceStatements(Boolean getInval)
	{
		// Top-level tasks in the order they will run: disjoint classes, then disjoint properties,
		// then functional properties, then inverse functional properties.
		List<Callable<List<Inconsistency>>> threadList = new ArrayList<Callable<List<Inconsistency>>>(9);
		
		// Copies seven kinds of statement. The domain, range and inverseOf statements are not
		// checked themselves; the disjointness checks look them up to derive the classes and
		// properties they query for.
		StmtIterator iter = inferredModel.listStatements(new SimpleSelector(null,OWL.disjointWith,(RDFNode)null));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		iter = inferredModel.listStatements(new SimpleSelector(null,RDFS.domain,(RDFNode)null));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		iter = inferredModel.listStatements(new SimpleSelector(null,RDFS.range,(RDFNode)null));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		iter = inferredModel.listStatements(new SimpleSelector(null,VocabAdditions.propertyDisjointWith,(RDFNode)null));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		iter = inferredModel.listStatements(new SimpleSelector(null,OWL.inverseOf,(RDFNode)null));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		iter = inferredModel.listStatements(new SimpleSelector(null,RDF.type,OWL.FunctionalProperty));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		iter = inferredModel.listStatements(new SimpleSelector(null,RDF.type,OWL.InverseFunctionalProperty));
		while(iter.hasNext())
		{
			finalModel.add(iter.nextStatement());
		}
		
		// Closed at this point, so nothing may read inferredModel afterwards. Every later lookup
		// goes to finalModel instead.
		inferredModel.close();
		
		
		// Skips building the list, sorting and task creation entirely when no disjointWith axiom
		// was copied.
		if(finalModel.contains(null, OWL.disjointWith, (RDFNode)null))
		{
			iter = finalModel.listStatements(new SimpleSelector(null,OWL.disjointWith,(RDFNode)null));
			ArrayList<Statement> newList = new ArrayList<Statement>(1000);
			while(iter.hasNext())
			{
				Statement curSt = iter.nextStatement();
				Resource curS = curSt.getSubject();
				RDFNode curO = curSt.getObject();
				// The object is cast to Resource, so a disjointWith statement with a literal
				// object throws ClassCastException out of produceStatements. A class disjoint with
				// itself is its own reverse, but it is not yet in newList when tested, so it is
				// kept once.
				Statement otherSt = ResourceFactory.createStatement((Resource)curO, OWL.disjointWith,curS);
				if(finalModel.contains(otherSt))
				{
					if(newList.contains(otherSt))
						continue;
				}
				newList.add(curSt);
			}
			iter.close();
			
			// Counted after deduplication and before any task runs, so the count does not depend
			// on the outcome of the checks.
			disjointWithConstraints += newList.size();			
			// Sorting by the smaller end of each axiom puts axioms that share that class next to
			// each other. It only decides the order in which the tasks are queued.
			Collections.sort(newList, new StatementComparator());
			Iterator<Statement> curIter = newList.iterator();
			while(curIter.hasNext())
			{
				Statement curSt = curIter.next();
				threadList.add(new ConcDisjThread(curSt));
				// The list is emptied as the tasks are made; each task keeps its own reference to
				// its statement.
				curIter.remove();
			}
			newList.clear();
		}
		
		// Uses the same symmetric deduplication, counting and ordering as the disjointWith block,
		// but with propertyDisjointWith statements and PropDisjThread tasks.
		if(finalModel.contains(null, VocabAdditions.propertyDisjointWith, (RDFNode)null))
		{
			iter = finalModel.listStatements(new SimpleSelector(null,VocabAdditions.propertyDisjointWith,(RDFNode)null));
			ArrayList<Statement> newList = new ArrayList<Statement>(1000);
			while(iter.hasNext())
			{
				Statement curSt = iter.nextStatement();
				Resource curS = curSt.getSubject();
				RDFNode curO = curSt.getObject();
				// Both ends must be resources for this cast. An axiom and its reverse collapse
				// into one, as they do for classes.
				Statement otherSt = ResourceFactory.createStatement((Resource)curO, VocabAdditions.propertyDisjointWith,curS);
				if(finalModel.contains(otherSt))
				{
					if(newList.contains(otherSt))
						continue;
				}
				newList.add(curSt);
			}
			iter.close();
			
			propertyDisjointWithConstraints += newList.size();
			Collections.sort(newList, new StatementComparator());
			Iterator<Statement> curIter = newList.iterator();
			while(curIter.hasNext())
			{
				Statement curSt = curIter.next();
				threadList.add(new PropDisjThread(curSt));
				curIter.remove();
			}
			newList.clear();
		}
		
		// Functional and inverse functional axioms are not deduplicated: each rdf:type statement
		// is one constraint and one task, taken in model iteration order.
		if(finalModel.contains(null, RDF.type, OWL.FunctionalProperty))
		{
			iter = finalModel.listStatements(new SimpleSelector(null,RDF.type,OWL.FunctionalProperty));
			while(iter.hasNext())
			{
				Statement curSt = iter.nextStatement();
				functionalPropertyConstraints++;
				threadList.add(new FunctionalPropertyThread(curSt));
			}
			iter.close();
		}
		
		if(finalModel.contains(null, RDF.type, OWL.InverseFunctionalProperty))
		{
			iter = finalModel.listStatements(new SimpleSelector(null,RDF.type,OWL.InverseFunctionalProperty));
			while(iter.hasNext())
			{
				Statement curSt = iter.nextStatement();
				inverseFunctionalPropertyConstraints++;
				threadList.add(new InverseFunctionalPropertyThread(curSt));
			}
			iter.close();
		}
		
		// Each task is submitted and then waited for in a spin loop before the next is submitted.
		// As a result, the top-level tasks run one after another in threadList order; the parallel
		// work happens inside conceptDisjointWith and propertyDisjointWith.
		ExecutorService exec = Executors.newCachedThreadPool();
		LinkedList<Future<List<Inconsistency>>> futures = new LinkedList<Future<List<Inconsistency>>>();
		for(Callable<List<Inconsistency>> c: threadList)
		{
			   Future<List<Inconsistency>> curF = exec.submit(c);
			   futures.add(curF);
			   while(!curF.isDone());
			   try 
			   {
				// A task that finds nothing adds nothing. get() on a finished future returns the
				// same list on every call.
				if(curF.get() == null || curF.get().isEmpty())
					continue;
				// Each inconsistency becomes a conflict between its two triples, passed with the
				// type code the check attached to it.
				if(getInval == true)
				{
					for(Inconsistency inc: curF.get())
					{
						addToInterdependencyGraph(inc.getFirst(),inc.getSecond(),inc,inc.getType());
					}
				}
				else
				{
					// Without getInval, the run stops at the first task that found anything and
					// later tasks are never submitted. The broken counters therefore cover only
					// the tasks that ran up to that point.
					exec.shutdownNow();
					return false;
				}
			} 
			catch (InterruptedException e1) 
			{
				// A task that threw is reported on stderr and skipped, and the loop continues with
				// the next task.
				e1.printStackTrace();
			} 
			catch (ExecutionException e1) 
			{
				e1.printStackTrace();
			}
		}
		
		// Refuses further submissions. Every submitted task has already finished because of the
		// wait inside the loop.
		exec.shutdown();
		
		
		// The graph is not cleared at the start of this method, so edges from an earlier call, or
		// from a graph passed to setInterdepencyGraph, also make the result false.
		if(getInterdepencyGraph().getGraph().getEdgeCount() > 0)
		{
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Runs the nine class checks for one axiom at the same time on a fixed pool of nine threads
	 * and concatenates their lists in submission order. A check whose domain or range gate fails
	 * returns null and adds nothing.
	 */
	private List<Inconsistency> conceptDisjointWith(Statement st)
	{
		List<Callable<List<Inconsistency>>> threadList = new ArrayList<Callable<List<Inconsistency>>>(9);
		ExecutorService exec = Executors.newFixedThreadPool(9);
		LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
		
		threadList.add(new CwC(st));
		threadList.add(new DwD(st));
		threadList.add(new DwR(st));
		threadList.add(new RwD(st));
		threadList.add(new RwR(st));
		threadList.add(new CwR(st));
		threadList.add(new RwC(st));
		threadList.add(new CwD(st));
		threadList.add(new DwC(st));
		
		ArrayList<Future<List<Inconsistency>>> futures = new ArrayList<Future<List<Inconsistency>>>(9);
		for(Callable<List<Inconsistency>> c: threadList)
		{
			   Future<List<Inconsistency>> curF = exec.submit(c);
			   futures.add(curF);
		}
		
		// Shutting down after submission lets the nine tasks finish and then releases the pool's
		// threads. The get calls below still wait for each task.
		exec.shutdown();
		
		for(Future<List<Inconsistency>> f: futures)
		{
			try {
				// get blocks until that check is done and then returns the same list twice. A null
				// result from a gated check is skipped.
				if(f.get() != null)
					returnInconsistencies.addAll(f.get());
			} 
			catch (ExecutionException e) 
			{
				// A check that threw is printed and left out, so the axiom's list then holds only
				// the other checks' findings.
				e.printStackTrace();
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
		}
		return returnInconsistencies;
	}
	
	/**
	 * Same pattern as the class checks, with four property checks on a pool of four threads:
	 * direct use of both properties, plus the three combinations that go through owl:inverseOf.
	 */
	private List<Inconsistency> propertyDisjointWith(Statement st)
	{
		List<Callable<List<Inconsistency>>> threadList = new ArrayList<Callable<List<Inconsistency>>>(4);
		ExecutorService exec = Executors.newFixedThreadPool(4);
		LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
		
		threadList.add(new PwP(st));
		threadList.add(new PwI(st));
		threadList.add(new IwP(st));
		threadList.add(new IwI(st));
		
		ArrayList<Future<List<Inconsistency>>> futures = new ArrayList<Future<List<Inconsistency>>>(9);
		for(Callable<List<Inconsistency>> c: threadList)
		{
			   Future<List<Inconsistency>> curF = exec.submit(c);
			   futures.add(curF);
		}
		
		exec.shutdown();
		
		for(Future<List<Inconsistency>> f: futures)
		{
			try {
				if(f.get() != null)
					returnInconsistencies.addAll(f.get());
			} 
			catch (InterruptedException | ExecutionException e) 
			{
				e.printStackTrace();
			} 
		}
		return returnInconsistencies;
	}
	
	/**
	 * Synchronized so that concurrent callers cannot interleave their updates to the graph. The
	 * Virtuoso prefix mapping is handed over with every conflict.
	 */
	public synchronized void addToInterdependencyGraph(Triple t1, Triple t2, Inconsistency i, int type)
	{
		graph.processConflict(t1, t2, i, data.getPrefixMapping(),type);
	}
	
	/**
	 * Check tasks call these increments from pool threads, so each one holds the object lock while
	 * it runs.
	 */
	public synchronized void incQueryCount()
	{
		queryCount++;
	}
	
	public synchronized void incDisjCount()
	{
		BrokenDisjointWithConstraints++;
	}
	
	public synchronized void incPrDisjCount()
	{
		BrokenPropertyDisjointWithConstraints++;
	}
	
	public synchronized void incFunctCount()
	{
		BrokenFunctionalPropertyConstraints++;
	}
	
	public synchronized void incInverseFunctCount()
	{
		BrokenInverseFunctionalPropertyConstraints++;
	}
	
	///////////////////////////////
	//EXECUTING THE CHECKS
	///////////////////////////////
	
	public class ConcDisjThread implements Callable<List<Inconsistency>>
	{
		/**
		 * The disjointWith axiom this task checks; its subject and object are the two disjoint
		 * classes.
		 */
		Statement st;
		
		public ConcDisjThread(Statement st_)
		{
			st = st_;
		}
		
		/**
		 * Gathers the findings of all nine class checks. The list it returns is never null, so
		 * produceStatements effectively tests only for emptiness.
		 */
		@Override
		public List<Inconsistency> call() 
		{
			LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
			returnInconsistencies.addAll(conceptDisjointWith(st));
			
			return returnInconsistencies;
		}
	}
	
	/**
	 * Top-level task for one propertyDisjointWith axiom. Its call returns the four property
	 * checks' findings in a single list that is never null.
	 */
	public class PropDisjThread implements Callable<List<Inconsistency>>
	{
		Statement st;
		
		public PropDisjThread(Statement st_)
		{
			st = st_;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
			returnInconsistencies.addAll(propertyDisjointWith(st));
			
			return returnInconsistencies;
		}
	}
	
	/**
	 * Finds individuals that are typed with both disjoint classes, using one query per axiom.
	 */
	public class CwC implements Callable<List<Inconsistency>>
	{
		Statement st;
		/**
		 * Text of the last query built by call, null until call runs. In the checks that loop over
		 * properties, the same field ends up holding the final query.
		 */
		String queryString;
		
		public CwC(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
			
			String s;
			Resource curSubj = st.getSubject();
			// Blank nodes are written as <_:label>, which names that very blank node where a _:
			// label would be a free variable, and URIs in angle brackets, so the class can be
			// placed straight into the query text. Any other node falls back to toString.
			if(curSubj.isAnon())
				s = "<_:" + curSubj.getId().toString() + ">";
			else if(curSubj.isURIResource())
				s = "<" + curSubj.getURI() + ">";
			else
				s = curSubj.toString();
			
			String o;
			// The disjointWith statements already passed the same cast to Resource in
			// produceStatements.
			Resource curObj = (Resource) st.getObject();
			if(curObj.isAnon())
				o = "<_:" + curObj.getId().toString() + ">";
			else if(curObj.isURIResource())
				o = "<" + curObj.getURI() + ">";
			else
				o = curObj.toString();
			
			// For A disjointWith B the query is SELECT ?s WHERE {?s rdf:type <A>. ?s rdf:type <B>
			// }.
			queryString = queryBegin + "SELECT ?s WHERE {" +
					"?s rdf:type " + s + ". " + "?s rdf:type " + o + " }";
			
			
			// Counted before parsing. An exception from parsing or execSelect leaves call() and
			// reaches the future as an ExecutionException, which the caller prints.
			incQueryCount();
			
			Query newQuery = QueryFactory.create(queryString);
			VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
			
			
			// Only execSelect is timed; reading the rows further down is not included.
			long starttime = System.currentTimeMillis();
			ResultSet results = vqe.execSelect();
			totalQueryTime += System.currentTimeMillis() - starttime;
			
			try
			{
				// The counter rises once per query that returns rows, not once per row. Three
				// individuals in both classes add 1 here and produce three inconsistencies below.
				if(results.hasNext())
				{
					incDisjCount();
				}
				while(results.hasNext())
				{
					QuerySolution rs = results.nextSolution();
					Node sNode;
					// A literal binding keeps its own node, datatype and language included, as any
					// other binding does.
					if(rs.get("s").isLiteral())
						sNode = rs.getLiteral("s").asNode();
					else
						sNode = rs.getResource("s").asNode();
					// The two type triples together break the axiom. Type code 1 is used only by
					// this check.
					Triple t1 = new Triple(sNode, RDF.type.asNode(),st.getSubject().asNode());
					Triple t2 = new Triple(sNode, RDF.type.asNode(),st.getObject().asNode());
					Inconsistency curI = new Inconsistency(t1, t2, st, 1);
					returnInconsistencies.add(curI);
				}
			}
			catch(Exception e)
			{
				failedQueries.add(queryString);
				System.err.println("Failed query: ");
				System.err.println(queryString);
				System.err.println(e.getMessage());
			}
			
			vqe.close();
			return returnInconsistencies;
		}
	}
	
	/**
	 * Finds members of the subject class that use a property whose domain is the object class, a
	 * use that places them in the object class too.
	 */
	public class CwD implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public CwD(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			// When no property has the object class as its domain, the task returns null rather
			// than an empty list, and conceptDisjointWith skips null results.
			Boolean check = conceptWithDomain(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				String s;
				Resource curSubj = st.getSubject();
				if(curSubj.isAnon())
					s = "<_:" + curSubj.getId().toString() + ">";
				else if(curSubj.isURIResource())
					s = "<" + curSubj.getURI() + ">";
				else
					s = curSubj.toString();
				
				// One query per such property. For A disjointWith B with properties p and q both
				// having domain B, two queries run, and each can raise the broken counter once.
				ResIterator iter = finalModel.listSubjectsWithProperty(RDFS.domain, st.getObject());
				while(iter.hasNext())
				{
					Resource curProp = iter.nextResource();
					
					String p;
					if(curProp.isAnon())
						p = "<_:" + curProp.getId().toString() + ">";
					else if(curProp.isURIResource())
						p = "<" + curProp.getURI() + ">";
					else
						p = curProp.toString();
					
					// For example: SELECT ?s ?o WHERE {?s rdf:type <A>. ?s <p> ?o . }.
					queryString = queryBegin + "SELECT ?s ?o WHERE {" +
							"?s rdf:type " + s + ". " + "?s " + p + " ?o . }";
					
					incQueryCount();
					
					Query newQuery = QueryFactory.create(queryString);
					VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
					
					long starttime = System.currentTimeMillis();
				    ResultSet results = vqe.execSelect();
				    totalQueryTime += System.currentTimeMillis() - starttime;
				    
				    try
					{
						if(results.hasNext())
						{
							incDisjCount();
						}
						while(results.hasNext())
						{
							QuerySolution rs = results.nextSolution();
							Node sNode;
							if(rs.get("s").isLiteral())
								sNode = rs.getLiteral("s").asNode();
							else
								sNode = rs.getResource("s").asNode();
							Node oNode;
							if(rs.get("o").isLiteral())
								oNode = rs.getLiteral("o").asNode();
							else
								oNode = rs.getResource("o").asNode();
							// Pairs the explicit type triple with the property triple that implies
							// the other class. Type code 2 is shared with CwR.
							Triple t1 = new Triple(sNode, RDF.type.asNode(),st.getSubject().asNode());
							Triple t2 = new Triple(sNode, curProp.asNode(),oNode);
							Inconsistency curI = new Inconsistency(t1, t2, st, 2);
							returnInconsistencies.add(curI);
						}
					}
					catch(Exception e)
					{
						failedQueries.add(queryString);
						System.err.println("Failed query: ");
						System.err.println(queryString);
						System.err.println(e.getMessage());
					}
					
				    vqe.close();
				}
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Finds members of the subject class that appear as the object of a property whose range is
	 * the object class.
	 */
	public class CwR implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public CwR(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = conceptWithRange(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				String s;
				Resource curSubj = st.getSubject();
				if(curSubj.isAnon())
					s = "<_:" + curSubj.getId().toString() + ">";
				else if(curSubj.isURIResource())
					s = "<" + curSubj.getURI() + ">";
				else
					s = curSubj.toString();
				
				// Properties whose range is the object class. The query places the checked
				// individual in object position: ?s rdf:type <A>. ?o <p> ?s .
				ResIterator iter = finalModel.listSubjectsWithProperty(RDFS.range, st.getObject());
				while(iter.hasNext())
				{
					Resource curProp = iter.nextResource();
					
					String p;
					if(curProp.isAnon())
						p = "<_:" + curProp.getId().toString() + ">";
					else if(curProp.isURIResource())
						p = "<" + curProp.getURI() + ">";
					else
						p = curProp.toString();
					
					queryString = queryBegin + "SELECT ?s ?o WHERE {" +
							"?s rdf:type " + s + ". " + "?o " + p + " ?s . }";
					
					incQueryCount();
					
					Query newQuery = QueryFactory.create(queryString);
					VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
					
					long starttime = System.currentTimeMillis();
				    ResultSet results = vqe.execSelect();
				    totalQueryTime += System.currentTimeMillis() - starttime;
				    
				    try
					{
						if(results.hasNext())
						{
							incDisjCount();
						}
						while(results.hasNext())
						{
							QuerySolution rs = results.nextSolution();
							Node sNode;
							if(rs.get("s").isLiteral())
								sNode = rs.getLiteral("s").asNode();
							else
								sNode = rs.getResource("s").asNode();
							Node oNode;
							if(rs.get("o").isLiteral())
								oNode = rs.getLiteral("o").asNode();
							else
								oNode = rs.getResource("o").asNode();
							Triple t1 = new Triple(sNode, RDF.type.asNode(),st.getSubject().asNode());
							// The property triple runs from ?o to the checked individual, matching
							// the query pattern.
							Triple t2 = new Triple(oNode, curProp.asNode(),sNode);
							Inconsistency curI = new Inconsistency(t1, t2, st, 2);
							returnInconsistencies.add(curI);
						}
					}
					catch(Exception e)
					{
						failedQueries.add(queryString);
						System.err.println("Failed query: ");
						System.err.println(queryString);
						System.err.println(e.getMessage());
					}
					
				    vqe.close();
				}
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Mirror of CwD with the two classes swapped: finds members of the object class that use a
	 * property whose domain is the subject class.
	 */
	public class DwC implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public DwC(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = domainWithConcept(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				String o;
				Resource curObj = (Resource) st.getObject();
				if(curObj.isAnon())
					o = "<_:" + curObj.getId().toString() + ">";
				else if(curObj.isURIResource())
					o = "<" + curObj.getURI() + ">";
				else
					o = curObj.toString();
				
				// Properties whose domain is the subject class, each giving ?s rdf:type <B>. ?s
				// <p> ?o .
				ResIterator iter = finalModel.listSubjectsWithProperty(RDFS.domain, st.getSubject());
				while(iter.hasNext())
				{
					Resource curProp = iter.nextResource();
					
					String p;
					if(curProp.isAnon())
						p = "<_:" + curProp.getId().toString() + ">";
					else if(curProp.isURIResource())
						p = "<" + curProp.getURI() + ">";
					else
						p = curProp.toString();
					
					queryString = queryBegin + "SELECT ?s ?o WHERE {" +
							"?s rdf:type " + o + ". " + "?s " + p + " ?o . }";
					
					incQueryCount();
					
					Query newQuery = QueryFactory.create(queryString);
					VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
					
					long starttime = System.currentTimeMillis();
				    ResultSet results = vqe.execSelect();
				    totalQueryTime += System.currentTimeMillis() - starttime;
				    
				    try
					{
						if(results.hasNext())
						{
							incDisjCount();
						}
						while(results.hasNext())
						{
							QuerySolution rs = results.nextSolution();
							Node sNode;
							if(rs.get("s").isLiteral())
								sNode = rs.getLiteral("s").asNode();
							else
								sNode = rs.getResource("s").asNode();
							Node oNode;
							if(rs.get("o").isLiteral())
								oNode = rs.getLiteral("o").asNode();
							else
								oNode = rs.getResource("o").asNode();
							// The type triple uses the object class here. Type code 3 is shared
							// with RwC.
							Triple t1 = new Triple(sNode, RDF.type.asNode(),st.getObject().asNode());
							Triple t2 = new Triple(sNode, curProp.asNode(),oNode);
							Inconsistency curI = new Inconsistency(t1, t2, st, 3);
							returnInconsistencies.add(curI);
						}
					}
					catch(Exception e)
					{
						failedQueries.add(queryString);
						System.err.println("Failed query: ");
						System.err.println(queryString);
						System.err.println(e.getMessage());
					}
					
				    vqe.close();
				}
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Mirror of CwR: finds members of the object class that are the object of a property whose
	 * range is the subject class.
	 */
	public class RwC implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public RwC(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = rangeWithConcept(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				String o;
				Resource curObj = (Resource) st.getObject();
				if(curObj.isAnon())
					o = "<_:" + curObj.getId().toString() + ">";
				else if(curObj.isURIResource())
					o = "<" + curObj.getURI() + ">";
				else
					o = curObj.toString();
				
				ResIterator iter = finalModel.listSubjectsWithProperty(RDFS.range, st.getSubject());
				while(iter.hasNext())
				{
					Resource curProp = iter.nextResource();
					
					String p;
					if(curProp.isAnon())
						p = "<_:" + curProp.getId().toString() + ">";
					else if(curProp.isURIResource())
						p = "<" + curProp.getURI() + ">";
					else
						p = curProp.toString();
					
					// For example: ?s rdf:type <B>. ?o <p> ?s . The individual is typed B
					// explicitly and A through the range.
					queryString = queryBegin + "SELECT ?s ?o WHERE {" +
							"?s rdf:type " + o + ". " + "?o " + p + " ?s . }";
					
					
					
					incQueryCount();
					
					Query newQuery = QueryFactory.create(queryString);
					VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
					
					long starttime = System.currentTimeMillis();
				    ResultSet results = vqe.execSelect();
				    totalQueryTime += System.currentTimeMillis() - starttime;
				    
				    
				    try
					{
						if(results.hasNext())
						{
							incDisjCount();
						}
						while(results.hasNext())
						{
							QuerySolution rs = results.nextSolution();
							Node sNode;
							if(rs.get("s").isLiteral())
								sNode = rs.getLiteral("s").asNode();
							else
								sNode = rs.getResource("s").asNode();
							Node oNode;
							if(rs.get("o").isLiteral())
								oNode = rs.getLiteral("o").asNode();
							else
								oNode = rs.getResource("o").asNode();
							Triple t1 = new Triple(sNode, RDF.type.asNode(),st.getObject().asNode());
							Triple t2 = new Triple(oNode, curProp.asNode(),sNode);
							Inconsistency curI = new Inconsistency(t1, t2, st, 3);
							returnInconsistencies.add(curI);
						}
					}
					catch(Exception e)
					{
						failedQueries.add(queryString);
						System.err.println("Failed query: ");
						System.err.println(queryString);
						System.err.println(e.getMessage());
					}
					
				    vqe.close();
				}
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Finds resources that are the subject of one property with the subject class as domain and of
	 * another with the object class as domain. Both classes are implied without any rdf:type
	 * triple.
	 */
	public class DwD implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public DwD(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = domainWithDomain(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				
				// Every pairing of such properties gets its own query: two properties with domain
				// A and three with domain B give six queries. A property that has both classes as
				// its domain is paired with itself, and then every subject using it matches.
				ResIterator iter1 = finalModel.listSubjectsWithProperty(RDFS.domain, st.getSubject());
				while(iter1.hasNext())
				{
					Resource curProp1 = iter1.nextResource();
					// Rebuilt for each p1 because an iterator can be walked only once.
					ResIterator iter2 = finalModel.listSubjectsWithProperty(RDFS.domain, st.getObject());
					while(iter2.hasNext())
					{
						Resource curProp2 = iter2.nextResource();
						String p1;
						if(curProp1.isAnon())
							p1 = "<_:" + curProp1.getId().toString() + ">";
						else if(curProp1.isURIResource())
							p1 = "<" + curProp1.getURI() + ">";
						else
							p1 = curProp1.toString();
						
						String p2;
						if(curProp2.isAnon())
							p2 = "<_:" + curProp2.getId().toString() + ">";
						else if(curProp2.isURIResource())
							p2 = "<" + curProp2.getURI() + ">";
						else
							p2 = curProp2.toString();
						
						// ?s <p1> ?o1 . ?s <p2> ?o2 with ?s as the shared resource.
						queryString = queryBegin + "SELECT ?s ?o1 ?o2 WHERE{" +
								"?s " + p1 + " ?o1 . " + "?s " + p2 + " ?o2 }";
						
						
						incQueryCount();
						
						Query newQuery = QueryFactory.create(queryString);
						VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
						
						long starttime = System.currentTimeMillis();
					    ResultSet results = vqe.execSelect();
					    totalQueryTime += System.currentTimeMillis() - starttime;
					    
					    
					    try
						{
							if(results.hasNext())
							{
								incDisjCount();
							}
							while(results.hasNext())
							{
								QuerySolution rs = results.nextSolution();
								Node sNode;
								if(rs.get("s").isLiteral())
									sNode = rs.getLiteral("s").asNode();
								else
									sNode = rs.getResource("s").asNode();
								Node o1Node;
								if(rs.get("o1").isLiteral())
									o1Node = rs.getLiteral("o1").asNode();
								else
									o1Node = rs.getResource("o1").asNode();
								Node o2Node;
								if(rs.get("o2").isLiteral())
									o2Node = rs.getLiteral("o2").asNode();
								else
									o2Node = rs.getResource("o2").asNode();
								// Both triples share the subject. Type code 4 is used by all four
								// domain and range pairings and by the property checks.
								Triple t1 = new Triple(sNode, curProp1.asNode(),o1Node);
								Triple t2 = new Triple(sNode, curProp2.asNode(), o2Node);
								Inconsistency curI = new Inconsistency(t1, t2, st, 4);
								returnInconsistencies.add(curI);
							}
						}
						catch(Exception e)
						{
							failedQueries.add(queryString);
							System.err.println("Failed query: ");
							System.err.println(queryString);
							System.err.println(e.getMessage());
						}
						
					    vqe.close();
					}
					
				}
				
				
				return returnInconsistencies;
			}
			
			else
				return null;
		}
	}
	
	/**
	 * Finds resources that are the subject of a property whose domain is A and the object of a
	 * property whose range is B.
	 */
	public class DwR implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public DwR(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = domainWithRange(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				ResIterator iter1 = finalModel.listSubjectsWithProperty(RDFS.domain, st.getSubject());
				while(iter1.hasNext())
				{
					Resource curProp1 = iter1.nextResource();
					ResIterator iter2 = finalModel.listSubjectsWithProperty(RDFS.range, st.getObject());
					while(iter2.hasNext())
					{
						Resource curProp2 = iter2.nextResource();
						String p1;
						if(curProp1.isAnon())
							p1 = "<_:" + curProp1.getId().toString() + ">";
						else if(curProp1.isURIResource())
							p1 = "<" + curProp1.getURI() + ">";
						else
							p1 = curProp1.toString();
						
						String p2;
						if(curProp2.isAnon())
							p2 = "<_:" + curProp2.getId().toString() + ">";
						else if(curProp2.isURIResource())
							p2 = "<" + curProp2.getURI() + ">";
						else
							p2 = curProp2.toString();
						
						// ?s is the shared resource: ?s <p1> ?o . ?s2 <p2> ?s .
						queryString = queryBegin + "SELECT ?s ?o ?s2 WHERE{" +
								"?s " + p1 + " ?o . " + "?s2 " + p2 + " ?s }";
						
						
						
						incQueryCount();
						
						Query newQuery = QueryFactory.create(queryString);
						VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
						
						long starttime = System.currentTimeMillis();
					    ResultSet results = vqe.execSelect();
					    totalQueryTime += System.currentTimeMillis() - starttime;
					    
					    
					    try
						{
							if(results.hasNext())
							{
								incDisjCount();
							}
							while(results.hasNext())
							{
								QuerySolution rs = results.nextSolution();
								Node sNode;
								if(rs.get("s").isLiteral())
									sNode = rs.getLiteral("s").asNode();
								else
									sNode = rs.getResource("s").asNode();
								Node oNode;
								if(rs.get("o").isLiteral())
									oNode = rs.getLiteral("o").asNode();
								else
									oNode = rs.getResource("o").asNode();
								Node s2Node;
								if(rs.get("s2").isLiteral())
									s2Node = rs.getLiteral("s2").asNode();
								else
									s2Node = rs.getResource("s2").asNode();
								Triple t1 = new Triple(sNode, curProp1.asNode(),oNode);
								// t2 ends at ?s, so the triple whose range puts ?s in B is
								// recorded as written in the data.
								Triple t2 = new Triple(s2Node, curProp2.asNode(), sNode);
								Inconsistency curI = new Inconsistency(t1, t2, st, 4);
								returnInconsistencies.add(curI);
							}
						}
						catch(Exception e)
						{
							failedQueries.add(queryString);
							System.err.println("Failed query: ");
							System.err.println(queryString);
							System.err.println(e.getMessage());
						}
						
					    vqe.close();
					}
				}
				
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Finds resources that are the object of a property whose range is A and the subject of a
	 * property whose domain is B. Here the shared resource is ?o, not ?s.
	 */
	public class RwD implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public RwD(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = rangeWithDomain(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				
				ResIterator iter1 = finalModel.listSubjectsWithProperty(RDFS.range, st.getSubject());
				while(iter1.hasNext())
				{
					Resource curProp1 = iter1.nextResource();
					ResIterator iter2 = finalModel.listSubjectsWithProperty(RDFS.domain, st.getObject());
					while(iter2.hasNext())
					{
						Resource curProp2 = iter2.nextResource();
						String p1;
						if(curProp1.isAnon())
							p1 = "<_:" + curProp1.getId().toString() + ">";
						else if(curProp1.isURIResource())
							p1 = "<" + curProp1.getURI() + ">";
						else
							p1 = curProp1.toString();
						
						String p2;
						if(curProp2.isAnon())
							p2 = "<_:" + curProp2.getId().toString() + ">";
						else if(curProp2.isURIResource())
							p2 = "<" + curProp2.getURI() + ">";
						else
							p2 = curProp2.toString();
						
						// ?s <p1> ?o . ?o <p2> ?o2, where ?o carries both implied types.
						queryString = queryBegin + "SELECT ?s ?o ?o2 WHERE{" +
								"?s " + p1 + " ?o . " + "?o " + p2 + " ?o2 }";
						
						
						incQueryCount();
						
						Query newQuery = QueryFactory.create(queryString);
						VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
						
						long starttime = System.currentTimeMillis();
					    ResultSet results = vqe.execSelect();
					    totalQueryTime += System.currentTimeMillis() - starttime;
					    
					    
					    try
						{
							if(results.hasNext())
							{
								incDisjCount();
							}
							while(results.hasNext())
							{
								QuerySolution rs = results.nextSolution();
								Node sNode;
								if(rs.get("s").isLiteral())
									sNode = rs.getLiteral("s").asNode();
								else
									sNode = rs.getResource("s").asNode();
								Node oNode;
								if(rs.get("o").isLiteral())
									oNode = rs.getLiteral("o").asNode();
								else
									oNode = rs.getResource("o").asNode();
								Node o2Node;
								if(rs.get("o2").isLiteral())
									o2Node = rs.getLiteral("o2").asNode();
								else
									o2Node = rs.getResource("o2").asNode();
								Triple t1 = new Triple(sNode, curProp1.asNode(),oNode);
								// t2 starts at ?o, the shared resource.
								Triple t2 = new Triple(oNode, curProp2.asNode(), o2Node);
								Inconsistency curI = new Inconsistency(t1, t2, st, 4);
								returnInconsistencies.add(curI);
							}
						}
						catch(Exception e)
						{
							failedQueries.add(queryString);
							System.err.println("Failed query: ");
							System.err.println(queryString);
							System.err.println(e.getMessage());
						}
						
					    vqe.close();
					}
					
				}
				
				
				return returnInconsistencies;
			}
			
			else
				return null;
		}
	}
	
	/**
	 * Finds resources that are the object of a property whose range is A and of one whose range is
	 * B. The shared resource is ?o.
	 */
	public class RwR implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public RwR(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			Boolean check = rangeWithRange(st);
			
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				
				ResIterator iter1 = finalModel.listSubjectsWithProperty(RDFS.range, st.getSubject());
				while(iter1.hasNext())
				{
					Resource curProp1 = iter1.nextResource();
					ResIterator iter2 = finalModel.listSubjectsWithProperty(RDFS.range, st.getObject());
					while(iter2.hasNext())
					{
						Resource curProp2 = iter2.nextResource();
						String p1;
						if(curProp1.isAnon())
							p1 = "<_:" + curProp1.getId().toString() + ">";
						else if(curProp1.isURIResource())
							p1 = "<" + curProp1.getURI() + ">";
						else
							p1 = curProp1.toString();
						
						String p2;
						if(curProp2.isAnon())
							p2 = "<_:" + curProp2.getId().toString() + ">";
						else if(curProp2.isURIResource())
							p2 = "<" + curProp2.getURI() + ">";
						else
							p2 = curProp2.toString();
						
						// A property that has both classes as its range is paired with itself, and
						// then every object of it matches.
						queryString = queryBegin + "SELECT ?s ?o ?s2 WHERE{" +
								"?s " + p1 + " ?o . " + "?s2 " + p2 + " ?o }";
						
						
						incQueryCount();
						
						Query newQuery = QueryFactory.create(queryString);
						VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery,data);
						
						long starttime = System.currentTimeMillis();
					    ResultSet results = vqe.execSelect();
					    totalQueryTime += System.currentTimeMillis() - starttime;
					    
					    try
						{
							if(results.hasNext())
							{
								incDisjCount();
							}
							while(results.hasNext())
							{
								QuerySolution rs = results.nextSolution();
								Node sNode;
								if(rs.get("s").isLiteral())
									sNode = rs.getLiteral("s").asNode();
								else
									sNode = rs.getResource("s").asNode();
								Node oNode;
								if(rs.get("o").isLiteral())
									oNode = rs.getLiteral("o").asNode();
								else
									oNode = rs.getResource("o").asNode();
								Node s2Node;
								if(rs.get("s2").isLiteral())
									s2Node = rs.getLiteral("s2").asNode();
								else
									s2Node = rs.getResource("s2").asNode();
								Triple t1 = new Triple(sNode, curProp1.asNode(),oNode);
								Triple t2 = new Triple(s2Node, curProp2.asNode(), oNode);
								Inconsistency curI = new Inconsistency(t1, t2, st, 4);
								returnInconsistencies.add(curI);
							}
						}
						catch(Exception e)
						{
							failedQueries.add(queryString);
							System.err.println("Failed query: ");
							System.err.println(queryString);
							System.err.println(e.getMessage());
						}
						
					    vqe.close();
					}
				}
				
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * For P propertyDisjointWith Q, finds pairs linked by P whose reverse link uses an
	 * owl:inverseOf of Q. Under OWL that reverse link implies the pair is also linked by Q.
	 */
	public class PwI implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public PwI(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			// Only inverseOf statements with Q as subject are read. Without one, the task returns
			// null and adds nothing.
			Boolean check = finalModel.contains((Resource)st.getObject(),OWL.inverseOf,(RDFNode)null);
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				String s;
				Resource curSubj = st.getSubject();
				if(curSubj.isAnon())
					s = "<_:" + curSubj.getId().toString() + ">";
				else if(curSubj.isURIResource())
					s = "<" + curSubj.getURI() + ">";
				else
					s = curSubj.toString();
				
				NodeIterator iter = finalModel.listObjectsOfProperty((Resource)st.getObject(),OWL.inverseOf);
				while(iter.hasNext())
				{
					// Each inverseOf object is cast to Resource; a literal there would throw out
					// of call() and be printed by propertyDisjointWith.
					Resource curNode = (Resource) iter.nextNode();
					
					String p;
					if(curNode.isAnon())
						p = "<_:" + curNode.getId().toString() + ">";
					else if(curNode.isURIResource())
						p = "<" + curNode.getURI() + ">";
					else
						p = curNode.toString();
					
					// For an inverse q of Q: ?s <P> ?o1 . ?o1 <q> ?s .
					queryString = queryBegin + "SELECT ?s ?o1 WHERE{" +
							"?s " + s + " ?o1 . " + "?o1 " + p + " ?s }";
					
					
					incQueryCount();
					
					Query newQuery = QueryFactory.create(queryString);
					VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
					
					long starttime = System.currentTimeMillis();
				    ResultSet results = vqe.execSelect();
				    totalQueryTime += System.currentTimeMillis() - starttime;
				    
				    
				    try
					{
						if(results.hasNext())
						{
							// Property checks raise the property disjointness counter, once per
							// query that returns rows.
							incPrDisjCount();
						}
						while(results.hasNext())
						{
							QuerySolution rs = results.nextSolution();
							Node sNode;
							if(rs.get("s").isLiteral())
								sNode = rs.getLiteral("s").asNode();
							else
								sNode = rs.getResource("s").asNode();
							Node o1Node;
							if(rs.get("o1").isLiteral())
								o1Node = rs.getLiteral("o1").asNode();
							else
								o1Node = rs.getResource("o1").asNode();
							Triple t1 = new Triple(sNode, st.getSubject().asNode(),o1Node);
							Triple t2 = new Triple(o1Node, curNode.asNode(), sNode);
							Inconsistency curI = new Inconsistency(t1, t2, st, 4);
							returnInconsistencies.add(curI);
						}
					}
					catch(Exception e)
					{
						failedQueries.add(queryString);
						System.err.println("Failed query: ");
						System.err.println(queryString);
						System.err.println(e.getMessage());
					}
					
				    vqe.close();
				}
				
				
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Mirror of PwI: finds pairs linked directly by Q and linked in reverse by an inverse of P.
	 */
	public class IwP implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public IwP(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			// Inverses are looked up for the subject property P; Q is queried as it stands.
			Boolean check = finalModel.contains(st.getSubject(),OWL.inverseOf,(RDFNode)null);
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				String o;
				Resource curObj = (Resource) st.getObject();
				if(curObj.isAnon())
					o = "<_:" + curObj.getId().toString() + ">";
				else if(curObj.isURIResource())
					o = "<" + curObj.getURI() + ">";
				else
					o = curObj.toString();
				
				NodeIterator iter = finalModel.listObjectsOfProperty(st.getSubject(),OWL.inverseOf);
				while(iter.hasNext())
				{
					Resource curNode = (Resource) iter.nextNode();
					
					String p;
					if(curNode.isAnon())
						p = "<_:" + curNode.getId().toString() + ">";
					else if(curNode.isURIResource())
						p = "<" + curNode.getURI() + ">";
					else
						p = curNode.toString();
					
					// For an inverse p of P: ?s <Q> ?o1 . ?o1 <p> ?s .
					queryString = queryBegin + "SELECT ?s ?o1 WHERE{" +
							"?s " + o + " ?o1 . " + "?o1 " + p + " ?s }";
					
					
					incQueryCount();
					
					Query newQuery = QueryFactory.create(queryString);
					VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery,data);
					
					long starttime = System.currentTimeMillis();
				    ResultSet results = vqe.execSelect();
				    totalQueryTime += System.currentTimeMillis() - starttime;
				    
				    
				    try
					{
						if(results.hasNext())
						{
							incPrDisjCount();
						}
						while(results.hasNext())
						{
							QuerySolution rs = results.nextSolution();
							Node sNode;
							if(rs.get("s").isLiteral())
								sNode = rs.getLiteral("s").asNode();
							else
								sNode = rs.getResource("s").asNode();
							Node o1Node;
							if(rs.get("o1").isLiteral())
								o1Node = rs.getLiteral("o1").asNode();
							else
								o1Node = rs.getResource("o1").asNode();
							
							Triple t1 = new Triple(sNode, st.getObject().asNode(),o1Node);
							Triple t2 = new Triple(o1Node, curNode.asNode(), sNode);
							Inconsistency curI = new Inconsistency(t1,t2, st, 4);
							returnInconsistencies.add(curI);
						}
					}
					catch(Exception e)
					{
						failedQueries.add(queryString);
						System.err.println("Failed query: ");
						System.err.println(queryString);
						System.err.println(e.getMessage());
					}
					
				    vqe.close();
				}
				
				
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * For inverses p of P and q of Q, finds pairs linked in the same direction by both, which
	 * implies that the reversed pair is linked by P and by Q.
	 */
	public class IwI implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;
		
		public IwI(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() 
		{
			// both disjoint properties need an inverse
			Boolean check = finalModel.contains(st.getSubject(),OWL.inverseOf,(RDFNode)null)
					&& finalModel.contains((Resource)st.getObject(),OWL.inverseOf,(RDFNode)null);
			if(check)
			{
				LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
				
				// One query per pairing of an inverse of P with an inverse of Q; two inverses of
				// each give four queries.
				NodeIterator iter = finalModel.listObjectsOfProperty(st.getSubject(),OWL.inverseOf);
				while(iter.hasNext())
				{
					Resource curNode = (Resource) iter.nextNode();
					
					String p;
					if(curNode.isAnon())
						p = "<_:" + curNode.getId().toString() + ">";
					else if(curNode.isURIResource())
						p = "<" + curNode.getURI() + ">";
					else
						p = curNode.toString();
					
					// Rebuilt for each inverse of P so that every pairing is reached.
					NodeIterator iter2 = finalModel.listObjectsOfProperty((Resource)st.getObject(),OWL.inverseOf);
					while(iter2.hasNext())
					{
						Resource curNode2 = (Resource) iter2.nextNode();
						
						String p2;
						if(curNode2.isAnon())
							p2 = "<_:" + curNode2.getId().toString() + ">";
						else if(curNode2.isURIResource())
							p2 = "<" + curNode2.getURI() + ">";
						else
							p2 = curNode2.toString();
						
						// ?s <p> ?o1 . ?s <q> ?o1, the same pair under both inverses.
						queryString = queryBegin + "SELECT ?s ?o1 WHERE{" +
								"?s " + p + " ?o1 . " + "?s " + p2 + " ?o1 }";
						
						
						incQueryCount();
						
						Query newQuery = QueryFactory.create(queryString);
						VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
						
						long starttime = System.currentTimeMillis();
					    ResultSet results = vqe.execSelect();
					    totalQueryTime += System.currentTimeMillis() - starttime;
					    
					    
					    try
						{
							if(results.hasNext())
							{
								incPrDisjCount();
							}
							while(results.hasNext())
							{
								QuerySolution rs = results.nextSolution();
								Node sNode;
								if(rs.get("s").isLiteral())
									sNode = rs.getLiteral("s").asNode();
								else
									sNode = rs.getResource("s").asNode();
								Node o1Node;
								if(rs.get("o1").isLiteral())
									o1Node = rs.getLiteral("o1").asNode();
								else
									o1Node = rs.getResource("o1").asNode();
								Triple t1 = new Triple(sNode, curNode.asNode(), o1Node);
								Triple t2 = new Triple(sNode, curNode2.asNode(), o1Node);
								Inconsistency curI = new Inconsistency(t1, t2, st, 4);
								returnInconsistencies.add(curI);
							}
						}
						catch(Exception e)
						{
							failedQueries.add(queryString);
							System.err.println("Failed query: ");
							System.err.println(queryString);
							System.err.println(e.getMessage());
						}
						
					    vqe.close();
					}
				}
				
				
				return returnInconsistencies;
			}
			else
				return null;
		}
	}
	
	/**
	 * Finds pairs linked directly by both disjoint properties. Unlike the other property checks,
	 * it has no gate and always returns a list.
	 */
	public class PwP implements Callable<List<Inconsistency>>
	{
		Statement st;
		String queryString;

		public PwP(Statement st_)
		{
			st = st_;
		}
		
		public String getQueryString()
		{
			return queryString;
		}
		
		@Override
		public List<Inconsistency> call() throws Exception 
		{
			LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
			
			String s;
			Resource curSubj = st.getSubject();
			if(curSubj.isAnon())
				s = "<_:" + curSubj.getId().toString() + ">";
			else if(curSubj.isURIResource())
				s = "<" + curSubj.getURI() + ">";
			else
				s = curSubj.toString();
			
			String o;
			Resource curObj = (Resource) st.getObject();
			if(curObj.isAnon())
				o = "<_:" + curObj.getId().toString() + ">";
			else if(curObj.isURIResource())
				o = "<" + curObj.getURI() + ">";
			else
				o = curObj.toString();
			
			
			// For P and Q: ?s <P> ?o1 . ?s <Q> ?o1 .
			queryString = queryBegin + "SELECT ?s ?o1 WHERE{" +
					"?s " + s + " ?o1 . " + "?s " + o + " ?o1 }";
			
			incQueryCount();
			Query newQuery = QueryFactory.create(queryString);
			VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
			
			long starttime = System.currentTimeMillis();
		    ResultSet results = vqe.execSelect();
		    totalQueryTime += System.currentTimeMillis() - starttime;
		    
			try
			{
				if(results.hasNext())
				{
					incPrDisjCount();
				}
				while(results.hasNext())
				{
					QuerySolution rs = results.nextSolution();
					Node sNode; 
					if(rs.get("s").isLiteral())
						sNode = rs.getLiteral("s").asNode();
					else
						sNode = rs.getResource("s").asNode();
					Node o1Node;
					if(rs.get("o1").isLiteral())
						o1Node = rs.getLiteral("o1").asNode();
					else
						o1Node = rs.getResource("o1").asNode();
					Triple t1 = new Triple(sNode, st.getSubject().asNode(), o1Node);
					Triple t2 = new Triple(sNode, st.getObject().asNode(), o1Node);
					Inconsistency curI = new Inconsistency(t1, t2, st, 4);
					returnInconsistencies.add(curI);
				}
			}
			catch(Exception e)
			{
				failedQueries.add(queryString);
				System.err.println("Failed query: ");
				System.err.println(queryString);
				System.err.println(e.getMessage());
			}
			
		    vqe.close();
			return returnInconsistencies;
		}
	}
	
	/**
	 * Finds subjects that have two different values of a functional property.
	 */
	class FunctionalPropertyThread implements Callable<List<Inconsistency>>
	{
		Statement st;
		
		public FunctionalPropertyThread(Statement st_)
		{
			st = st_;
		}
		
		@Override
		public List<Inconsistency> call()
		{
			LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
			// The axiom is p rdf:type owl:FunctionalProperty, so its subject is the property to
			// query.
			Resource subj = st.getSubject();
			
			String s;
			if(subj.isAnon())
				s = "<_:" + subj.getId().toString() + ">";
			else if(subj.isURIResource())
				s = "<" + subj.getURI() + ">";
			else
				s = subj.toString();
			
			// The FILTER keeps o1 and o2 apart, but each unordered pair appears twice. A subject
			// with values x and y gives rows (x,y) and (y,x); with three values it gives six rows,
			// each of which becomes an inconsistency.
			String queryString = queryBegin + "SELECT ?s ?o1 ?o2 WHERE{" +
					"?s " + s + " ?o1 . " + "?s " + s + " ?o2 . FILTER (?o1 != ?o2) }";
			
			incQueryCount();
			
			Query newQuery = QueryFactory.create(queryString);
			VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
			
			long starttime = System.currentTimeMillis();
		    ResultSet results = vqe.execSelect();
		    totalQueryTime += System.currentTimeMillis() - starttime;
		    
			try
			{
				if(results.hasNext())
				{
					// Raised once for a property that has any violating subject, however many rows
					// follow.
					incFunctCount();
				}
				while(results.hasNext())
				{
					QuerySolution qs = results.nextSolution();
					
					Node sNode;
					if(qs.get("s").isLiteral())
						sNode = qs.getLiteral("s").asNode();
					else
						sNode = qs.getResource("s").asNode();
					Node o1Node;
					if(qs.get("o1").isLiteral())
						o1Node = qs.getLiteral("o1").asNode();
					else
						o1Node = qs.getResource("o1").asNode();
					Node o2Node;
					if(qs.get("o2").isLiteral())
						o2Node = qs.getLiteral("o2").asNode();
					else
						o2Node = qs.getResource("o2").asNode();
					
					Triple t1 = new Triple(sNode, subj.asNode(), o1Node);
					Triple t2 = new Triple(sNode, subj.asNode(), o2Node);
					// Type code 0, which is also used by the inverse functional check.
					Inconsistency curI = new Inconsistency(t1, t2, st, 0);
					returnInconsistencies.add(curI);
				}
			}
			catch(Exception e)
			{
				failedQueries.add(queryString);
				System.err.println("Failed query: ");
				System.err.println(queryString);
				System.err.println(e.getMessage());
			}
			
			vqe.close();
			return returnInconsistencies;
		}
	}
	
	/**
	 * Finds two different subjects that share one value of an inverse functional property.
	 */
	class InverseFunctionalPropertyThread implements Callable<List<Inconsistency>>
	{
		Statement st;
		
		public InverseFunctionalPropertyThread(Statement st_)
		{
			st = st_;
		}
		
		@Override
		public List<Inconsistency> call()
		{
			LinkedList<Inconsistency> returnInconsistencies = new LinkedList<Inconsistency>();
			// As in the functional check, the axiom's subject is the property itself.
			Resource subj = st.getSubject();
			
			String s;
			if(subj.isAnon())
				s = "<_:" + subj.getId().toString() + ">";
			else if(subj.isURIResource())
				s = "<" + subj.getURI() + ">";
			else
				s = subj.toString();
			
			// DISTINCT drops repeated rows, yet each pair still comes in both orders. Subjects a
			// and b sharing value v give (a,v,b) and (b,v,a).
			String queryString = queryBegin + "SELECT DISTINCT ?s1 ?o ?s2 WHERE{" +
					"?s1 " + s + " ?o . " + "?s2 " + s + " ?o . FILTER (?s1 != ?s2) }";
			
			
			incQueryCount();
			
			Query newQuery = QueryFactory.create(queryString);
			VirtuosoQueryExecution vqe = VirtuosoQueryExecutionFactory.create(newQuery, data);
			
			long starttime = System.currentTimeMillis();
		    ResultSet results = vqe.execSelect();
		    totalQueryTime += System.currentTimeMillis() - starttime;
		    
		    
			try
			{
				if(results.hasNext())
				{
					// One increment per property with any shared value.
					incInverseFunctCount();
				}
				while(results.hasNext())
				{
					QuerySolution qs = results.nextSolution();
					Node s1Node;
					if(qs.get("s1").isLiteral())
						s1Node = qs.getLiteral("s1").asNode();
					else
						s1Node = qs.getResource("s1").asNode();
					Node s2Node;
					if(qs.get("s2").isLiteral())
						s2Node = qs.getLiteral("s2").asNode();
					else
						s2Node = qs.getResource("s2").asNode();
					Node oNode;
					if(qs.get("o").isLiteral())
						oNode = qs.getLiteral("o").asNode();
					else
						oNode = qs.getResource("o").asNode();
					Triple t1 = new Triple(s1Node, subj.asNode(), oNode);
					Triple t2 = new Triple(s2Node, subj.asNode(), oNode);
					Inconsistency curI = new Inconsistency(t1,t2, st, 0);
					returnInconsistencies.add(curI);
				}
			}
			catch(Exception e)
			{
				failedQueries.add(queryString);
				System.err.println("Failed query: ");
				System.err.println(queryString);
				System.err.println(e.getMessage());
			}
			
			vqe.close();
			return returnInconsistencies;
		}
	}
	
	///////////////////////////////
	//HELP FUNCTIONS
	///////////////////////////////
	
	public class StatementComparator implements Comparator<Statement>
	{
		/**
		 * Orders statements by the case-insensitive smaller of their subject and object strings. A
		 * disjointWith B has key A and D disjointWith C has key C, so the first sorts before the
		 * second. Statements with equal keys compare as 0 whatever their other ends are.
		 */
		@Override
		public int compare(Statement s1, Statement s2) 
		{
			// Chooses s1's key: the subject if it sorts before the object, otherwise the object,
			// which also wins a tie.
			if(s1.getSubject().toString().compareToIgnoreCase(s1.getObject().toString()) < 0)
			{
				if(s2.getSubject().toString().compareToIgnoreCase(s2.getObject().toString()) < 0)
				{
					return s1.getSubject().toString().compareToIgnoreCase(s2.getSubject().toString());
				}
				else
					return s1.getSubject().toString().compareToIgnoreCase(s2.getObject().toString());
			}
			else
			{
				// Same key choice for s2 when s1's key is its object.
				if(s2.getSubject().toString().compareToIgnoreCase(s2.getObject().toString()) < 0)
				{
					return s1.getObject().toString().compareToIgnoreCase(s2.getSubject().toString());
				}
				else
					return s1.getObject().toString().compareToIgnoreCase(s2.getObject().toString());
			}
		}
	}
	
	//domain + domain = disjointWith
	private boolean domainWithDomain(Statement st)
	{
		// True only when some property has the subject class as domain and some property, possibly
		// the same one, has the object class as domain. It decides whether DwD returns null or a
		// list.
		if(finalModel.contains(null, RDFS.domain, st.getSubject()))
		{
			if(finalModel.contains(null, RDFS.domain, st.getObject()))
			{
				return true;
			}
		}
		return false;
	}
	
	//domain + range = disjointWith
	private boolean domainWithRange(Statement st)
	{
		// Needs a domain axiom on the subject class and a range axiom on the object class; this
		// gates DwR.
		if(finalModel.contains(null, RDFS.domain, st.getSubject()))
		{
			if(finalModel.contains(null, RDFS.range, st.getObject()))
			{
				return true;				
			}
		}
		return false;
	}
	
	
	//range + domain = disjointWith
	private boolean rangeWithDomain(Statement st)
	{
		// Needs a range axiom on the subject class and a domain axiom on the object class; this
		// gates RwD.
		if(finalModel.contains(null, RDFS.range, st.getSubject()))
		{
			if(finalModel.contains(null, RDFS.domain, st.getObject()))
			{
				return true;
			}
		}
		return false;
	}
	
	
	//range + range = disjointWith
	private boolean rangeWithRange(Statement st)
	{
		// Needs range axioms on both classes; this gates RwR.
		if(finalModel.contains(null, RDFS.range, st.getSubject()))
		{
			if(finalModel.contains(null, RDFS.range, st.getObject()))
			{
				return true;
			}
		}
		return false;
	}
	
	//concept + range = disjointWith
	//some property has the object class as its range
	private boolean conceptWithRange(Statement st)
	{
		// Gates CwR. finalModel holds only the copied axioms, so the test reflects the inferred
		// model as it was at copy time.
		if(finalModel.contains(null, RDFS.range, st.getObject()))
			return true;
		return false;
	}
	
	//range + concept = disjointWith
	//some property has the subject class as its range
	private boolean rangeWithConcept(Statement st)
	{
		// Gates RwC with a range axiom on the subject class.
		if(finalModel.contains(null, RDFS.range, st.getSubject()))
			return true;
		return false;
	}
	
	//concept + domain = disjointWith
	//some property has the object class as its domain
	private boolean conceptWithDomain(Statement st)
	{
		// Gates CwD with a domain axiom on the object class.
		if(finalModel.contains(null, RDFS.domain, st.getObject()))
		{
			return true;
		}
		return false;
	}
	
	//domain + concept = disjointWith
	//some property has the subject class as its domain
	private boolean domainWithConcept(Statement st)
	{
		// Gates DwC with a domain axiom on the subject class.
		if(finalModel.contains(null, RDFS.domain, st.getSubject()))
			return true;
		return false;
	}
}
