/*
 * Declares an empty class that only inherits from ItasControls.
 */
package com.demo.businessObjects.login;

import com.torvaria.itas.framework.itasControls.ItasControls;

public class testReports extends ItasControls{

}
