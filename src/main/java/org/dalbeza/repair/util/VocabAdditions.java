/*
 * Declares OWL-namespace resources and two extra properties as static constants, all created from
 * one private default model.
 */
package org.dalbeza.repair.util;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;

public class VocabAdditions {
	
	/**
	 * This must stay the first static field: static fields initialise in textual order, and the
	 * constants below call methods on it while they are created.
	 */
	private static Model m_model = ModelFactory.createDefaultModel();
	
	public static final String NS = "http://www.w3.org/2002/07/owl#";
	/**
	 * <p>Answer the URI of this vocabulary's namespace as a string.</p>
	 * @return The vocabulary namespace URI.
	 */
	public static String getURI() {return NS;}

	public static final Resource NAMESPACE = m_model.createResource( NS );
	public static final Resource FULL_LANG = m_model.getResource( getURI() );
	public static final Resource DL_LANG = m_model.getResource("http://www.w3.org/TR/owl-features/#term_OWLDL" );
	public static final Resource LITE_LANG = m_model.getResource("http://www.w3.org/TR/owl-features/#term_OWLLite" );

	/**
	 * Each property URI is the namespace string followed by its local name, such as
	 * propertyDisjointWith.
	 */
	public static final Property propertyDisjointWith = m_model.createProperty( NS + "propertyDisjointWith" );
	public static final Property datatypeComplementOf = m_model.createProperty( NS + "datatypeComplementOf" );
	
}
