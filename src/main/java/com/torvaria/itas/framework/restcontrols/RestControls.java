/*
 * Declares an empty interface in this package, with no methods to implement.
 */
package com.torvaria.itas.framework.restcontrols;

public interface RestControls {	

}
