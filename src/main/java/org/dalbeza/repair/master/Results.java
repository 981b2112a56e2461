package org.dalbeza.repair.master;

public class Results {
	
	/**
	 * True means a repair was applied (Repair) or the data is valid (Validation).
	 */
	private boolean type;
	
	private StringBuilder builder;
	
	public Results(){
		// The default builder is empty rather than null.
		builder = new StringBuilder();
	}
	
	public Results(boolean t, StringBuilder build){
		this.type = t;
		this.builder = build;
	}
	
	public void setBoolean(boolean t){
		this.type = t;
	}
	
	public void setBuilder(StringBuilder build){
		this.builder = build;
	}
	
	public boolean getType(){
		return this.type;
	}
	
	public StringBuilder getStringBuilder(){		
		return this.builder; 
	}
	
	/**
	 * The type, then the builder's text on the next line when it holds any.
	 */
	@Override
	public String toString(){
		if(builder.length() == 0) return String.valueOf(type);
		return type + System.lineSeparator() + builder;
	}
	
}
