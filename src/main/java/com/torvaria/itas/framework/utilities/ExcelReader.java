package com.torvaria.itas.framework.utilities;

/**
 * The type that Controls.excelReader() returns; no member of it is used yet.
 */
public class ExcelReader {

}
