package org.dalbeza.repair.master;

public class Main {
	
	/**
	 * Runs validation if the first argument is "validation", repair otherwise;
	 * the next seven arguments are passed on.
	 */
	
	public static void main(String[] args){
		
		// args needs at least eight entries: the mode, then seven passed on. Fewer entries throw
		// ArrayIndexOutOfBoundsException.
		String[] newargs = new String[7];
		
		for(int i=0; i<7; i++){
			newargs[i] = args[i+1];
		}
		
		if(args[0].equals("validation")){
			Validation v = new Validation();
			System.out.println(v.run(newargs));
		} else {
			Repair r = new Repair();
			System.out.println(r.run(newargs));
		}
			
	}
}
