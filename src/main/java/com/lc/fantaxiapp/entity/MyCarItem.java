/*
 * Serializable holder of two booleans, isSelect and isDelete, both false by default.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {

	private static final long serialVersionUID = 1L;

public boolean isSelect;
	public boolean isDelete;
}
