/*
 * Mutable holder for one column's size, nullability flag and type name. It has plain accessors
 * with no validation, and the fields default to 0, false and null until set.
 */
package com.torvaria.itas.framework.dbcontrols.manageDatabase;

/**
 * <b>
 * This class is used for store the columns properties.
 * <p>
 * </b>
 */
public class TableColumnProperties {
	
	private int columnSize;
	private boolean  columnNullStatus;
	private String columnTypeName;
	public int getColumnSize() {
		return columnSize;
	}
	public void setColumnSize(int columnSize) {
		this.columnSize = columnSize;
	}
	public boolean getColumnNullStatus() {
		return columnNullStatus;
	}
	public void setColumnNullStatus(boolean columnNullStatus) {
		this.columnNullStatus = columnNullStatus;
	}
	public String getColumnTypeName() {
		return columnTypeName;
	}
	public void setColumnTypeName(String columnTypeName) {
		this.columnTypeName = columnTypeName;
	}
	
}
