/*
 * Holds an int imgres with name and num strings.
 */
package com.lc.fantaxiapp.entity;

public class MyWalletModle {
	public int imgres;
	public String name;
	public String num;

}
