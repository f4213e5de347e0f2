/*
 * Extends Item and carries an id, name, number and isSelect flag, all set through the only
 * constructor.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

public class MultipleShopView extends Item {


	public boolean isSelect;
	public int id;
	public String name;
	public String number;

	public MultipleShopView(int id, String name, String number, boolean isSelect) {
		this.id = id;
		this.name = name;
		this.number = number;
		this.isSelect = isSelect;
	}
}
