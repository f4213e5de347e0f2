/*
 * Extends Item while also carrying a code, message and paged ResultBean whose DataBean entries
 * hold order_attach_id, store_name and total_price strings.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

  public int code;
  public String message;
  public ResultBean result;

  public class ResultBean {
    public int current_page;
    public int last_page;
    public int per_page;
    public int total;

    /**
     * Has no initializer, so it is null until assigned.
     */
    public List<DataBean> data;

    public class DataBean {
      public String order_attach_id;
      public String store_name;
      public String total_price;
    }
  }

}
