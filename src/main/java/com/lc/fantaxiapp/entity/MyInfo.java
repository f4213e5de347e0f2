/*
 * Holds an int code and string fields for profile (nickname, avatar, phone, information,
 * in_state), balances (red_packet, coupon, pay_points, usable_money), rank, collection and record
 * counts, distribution fields and a parameter string.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

	public int code;
	public String nickname;
	public String in_state;
	public String information;
	public String phone;

	public String red_packet;
	public String coupon;
	public String pay_points;
	public String usable_money;

	public String avatar;

	public String rank_img;
	public String rank_points;

	public String collect_goods;
	public String collect_store;
	public String collect_article;
	public String record_goods;

	public String distribution_id;
	public String distribution_level;
	public String distribution_status;
	public String level_pos;
	public String distribution_title;
	public String distribution_superior;
	public String mark_alias;
	public String parameter;

}
