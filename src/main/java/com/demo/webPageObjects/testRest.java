/*
 * Fetches a fixed REST endpoint through the calling thread's RestControlsLibrary and prints the
 * raw response to standard output.
 */
package com.demo.webPageObjects;

import com.torvaria.itas.framework.restwebServiceControls.RestControlsLibrary;

public class testRest {
	RestControlsLibrary _controls;
	public testRest(ThreadLocal<RestControlsLibrary> _controls){
		// Only the instance bound to the constructing thread is kept.
		this._controls= _controls.get();
	}
	
	public void restTest(){
		String response=_controls.getResponse("http://services.groupkt.com/state/get/IND/all");
		System.out.println(response);
	}
}
