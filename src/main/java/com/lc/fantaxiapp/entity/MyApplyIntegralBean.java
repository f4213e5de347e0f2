/*
 * Holds a code, message and list of DataBean entries with level_id, integral_id, nickname, avatar
 * and integral; data is null until assigned.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;
import java.util.List;

public class MyApplyIntegralBean implements Serializable {


	public int code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {

		public int level_id;
		public int integral_id;
		public String nickname;
		public String avatar;
		public String integral;
	}
}
