/*
 * Holds one value of any type, set through the constructor and replaceable later through the
 * setter.
 */
package com.torvaria.itas.framework.generics;

public class PageInfo<X> {
	private X pageVariableInfo;

	public PageInfo(X PageVariableInfo) {
		this.pageVariableInfo = PageVariableInfo;

	}
	public X getPageVariableInfo() {
		return pageVariableInfo;
	}
	public void setPageVariableInfo(X pageVariableInfo) {
		this.pageVariableInfo = pageVariableInfo;
	}
}
