/*
 * Holds a code, message, paging counters and a list of Evaluate entries that starts empty; each
 * Evaluate bundles a GoodItem, a MyEvalauateTimeItem and a GoodDeatilsComentItem.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.GoodDeatilsComentItem;
import com.lc.fantaxiapp.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {

	public int code;
	public String message;

	public List<Evaluate> list = new ArrayList<>();

	public int current_page;
	public int per_page;
	public int total;

	/**
	 * An inner, non-static class, so creating one requires an enclosing MyEvaluateInfo instance.
	 */
	public class Evaluate {

		public GoodItem goodItem;
		public MyEvalauateTimeItem myEvalauateTimeItem;
		public GoodDeatilsComentItem goodDeatilsComentItem;
	}
}
