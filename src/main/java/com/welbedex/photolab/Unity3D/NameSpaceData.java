/*
 * Holds a single package-private string field, data, with no behaviour.
 */
package com.welbedex.photolab.Unity3D;

public class NameSpaceData {
	
	String data;
}
