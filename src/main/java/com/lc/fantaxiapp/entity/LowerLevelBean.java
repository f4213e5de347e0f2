/*
 * Holds a code, message and DataBean pairing one UserInfoBean with a list of InfoBean that is null
 * until assigned. Both nested types declare the same seven fields (member_id, nickname, avatar,
 * phone, integral, level_id, partner_id) but are separate types, so neither can be assigned to the
 * other.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;
import java.util.List;

public class LowerLevelBean implements Serializable {


	public int code;
	public DataBean data;
	public String message;

	public static class DataBean {

		public UserInfoBean user_info;
		public List<InfoBean> info;

		public static class UserInfoBean {

			public int member_id;
			public String nickname;
			public String avatar;
			public String phone;
			public String integral;
			public int level_id;
			public int partner_id;
		}

		public static class InfoBean {

			public int member_id;
			public String nickname;
			public String avatar;
			public String phone;
			public String integral;
			public int level_id;
			public int partner_id;
		}
	}
}
