/*
 * One page of points goods: total counts the whole set, while data holds only this page, so
 * comparing the items loaded so far with total can show whether pages remain.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of points goods.
 */
public class PointGoodListModel {

    private int code;
    /**
     * Both the result and its list start non-null, so an empty reply reads as a total of 0 and an
     * empty list.
     */
    private ResultBean result = new ResultBean();

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;
        private List<DataBean> data = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String thumb_img;
            private String integral;
            private String price;

            public String getTitle() {
                return title;
            }

            public String getThumb_img() {
                return thumb_img;
            }

            public String getIntegral() {
                return integral;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
