/*
 * Page object that resolves the calling thread's Controls once, at construction, and then opens a
 * fixed sign-in page and waits.
 */
package com.demo.webPageObjects;

import com.torvaria.itas.framework.webcontrols.Controls;

public class PasswordPO {

	Controls _controls;
	
	public PasswordPO(ThreadLocal<Controls> _controls){
		// Only the value current for the constructing thread is kept, so later calls from another
		// thread still use it.
		this._controls= _controls.get();
	}
	
	private String txtBox_password="id~Passwd";
	private String btn_SignIn="id~signIn";
	
	public void enterPassword(){
		_controls.launchUrl(null, "http://portal.example/sso");
		_controls.waitFor(10000);
	}
}
