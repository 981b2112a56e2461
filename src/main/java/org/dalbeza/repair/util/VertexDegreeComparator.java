package org.dalbeza.repair.util;

import edu.uci.ics.jung.graph.UndirectedGraph;

import java.util.Comparator;

/**
 * Triple here is a type variable, not the Jena class. Degrees are looked up on each compare, so
 * results follow the graph as it is changed.
 */
public class VertexDegreeComparator<Triple> implements Comparator<Triple> 
{
    private UndirectedGraph<Triple, Inconsistency> graph;

    /**
     * Creates an instance of <code>VertexDegreeComparator</code> which will compare
     * vertices by their degree in the specified graph.
     * 
     * @param sg the graph containing the vertices to be compared
     */
    public VertexDegreeComparator(UndirectedGraph<Triple, Inconsistency> sg)
    {
        this.graph = sg;
    }
    
    /**
     * Sets the graph for this comparator to <code>g</code>.
     * 
     * @param g the graph containing the vertices to be compared
     */
    public void setGraph(UndirectedGraph<Triple, Inconsistency> g)
    {
        this.graph = g;
    }
    
    @Override
    public int compare(Triple v1, Triple v2)
    {
        
        // A vertex missing from the graph makes degree fail, so both must belong to it.
        int degree1 = this.graph.degree(v1);
        int degree2 = this.graph.degree(v2);
        
        if (degree1 < degree2)
            return -1;
        
        else if (degree1 > degree2)
            return 1;
        
        else
            return 0;
        
    }
}
