/*
 * Holds a code and a ResultBean with paging counters and a list of DataBean entries (title, file,
 * hits, article_id, goods_number) that starts empty.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {


  public int code;
  /**
   * Created with the object, so result is non-null unless something reassigns it.
   */
  public ResultBean result = new ResultBean();

  public class ResultBean {

    public int current_page;
    public int last_page;
    public int per_page;
    public int total;

    public List<DataBean> data = new ArrayList<>();

    public class DataBean {

      public String title;
      public String file;
      public String hits;
      public String article_id;
      public String goods_number;
    }
  }
}
