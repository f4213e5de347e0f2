/*
 * Holds a code, a message and data as a plain string.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class MyAuditBean implements Serializable {


	public int code;
	public String data;
	public String message;
}
