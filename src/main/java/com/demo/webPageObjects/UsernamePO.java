/*
 * Page object that keeps the constructing thread's Controls and uses it to open a fixed start
 * page.
 */
package com.demo.webPageObjects;

import com.torvaria.itas.framework.webcontrols.Controls;

public class UsernamePO {
	Controls _controls;
	private String txtBox_userName="id~Email";
	private String btn_Next="id~next";
	
	
	public UsernamePO(ThreadLocal<Controls> _controls){
		// Read once, so the object stays tied to the thread that created it.
		this._controls= _controls.get();
	}
	
	
	public void enterUserName(){
		_controls.launchUrl(null, "https://www.gmail.com/");
		
	}
}
