/*
 * Holds a code and a MywalletData of four strings: coupon, usable_money, pay_points and
 * red_packet.
 */
package com.lc.fantaxiapp.entity;

public class MyMywalletModle {



	public int code;
	public MywalletData data;

	public class MywalletData {

		public String coupon;
		public String usable_money;
		public String pay_points;
		public String red_packet;
	}
}
