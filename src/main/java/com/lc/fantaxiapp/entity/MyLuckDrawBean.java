/*
 * Holds a code, message and DataBean with paging counters and a list of MyLuckDrawItem that is
 * null until assigned.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {



	public int code;
	public DataBean data;
	public String message;

	public class DataBean {

		public int current_page;
		public int last_page;
		public int total;
		public int per_page;
		public List<MyLuckDrawItem> data;
	}

}
