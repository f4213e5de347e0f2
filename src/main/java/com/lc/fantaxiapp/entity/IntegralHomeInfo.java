/*
 * Holds a BaseArrayList created with the object, an Adv, code, message, paging counters, and a
 * MemberInfo, also created with the object, made of avatar, nickname, points, sign_state and
 * continuous_days strings.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.BaseArrayList;

public class IntegralHomeInfo {

  public BaseArrayList arrayList = new BaseArrayList();
  public Adv adv;
  public int code;
  public String message;
  public int total;
  public int per_page;
  public int current_page;

  public class MemberInfo {

    public String avatar;
    public String nickname;
    public String pay_points;
    public String sign_state;
    public String integral;
    public String continuous_days;
  }

  public MemberInfo memberInfo = new MemberInfo();
}
