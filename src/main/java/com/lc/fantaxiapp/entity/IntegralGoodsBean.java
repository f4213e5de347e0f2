/*
 * Binds each field to its JSON key through Gson's @SerializedName, so renaming a Java field keeps
 * its key: a code, message, integral_ratio and a paged result of DataBean goods.
 */
package com.lc.fantaxiapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntegralGoodsBean {


  @SerializedName("code")
  public int code;
  @SerializedName("result")
  public ResultBean result;
  @SerializedName("message")
  public String message;
  @SerializedName("integral_ratio")
  public double integralRatio;

  public static class ResultBean {

    /**
     * current_page maps to a String here, while last_page, total and per_page map to ints.
     */
    @SerializedName("current_page")
    public String currentPage;
    @SerializedName("last_page")
    public int lastPage;
    @SerializedName("total")
    public int total;
    @SerializedName("per_page")
    public int perPage;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean {

      @SerializedName("integral")
      public int integral;
      @SerializedName("price")
      public String price;
      @SerializedName("integral_name")
      public String integralName;
      @SerializedName("file")
      public String file;
      @SerializedName("freight_price")
      public String freightPrice;
      /**
       * integral_id maps to an int, and integral is an int too, while price and freight_price stay
       * strings.
       */
      @SerializedName("integral_id")
      public int integralId;
    }
  }
}
