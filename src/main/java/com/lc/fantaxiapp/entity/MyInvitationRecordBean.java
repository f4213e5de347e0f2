/*
 * Holds a code, message and list of DataBean entries; level_id is a String here, while member_id
 * and partner_id are ints.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;
import java.util.List;

public class MyInvitationRecordBean implements Serializable {


	public int code;
	public String message;
	public List<DataBean> data;

	public static class DataBean {

		public String level_id;
		public int member_id;
		public int partner_id;
		public String nickname;
		public String avatar;
		public String phone;
		public String integral;
	}
}
