package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of points goods.
 */
public class PointGoodListModel {

    private int code;
    private String message;
    private ResultBean result = new ResultBean();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;
        private int current_page;
        private int per_page;
        private List<DataBean> data = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String thumb_img;
            private String integral;
            private String price;

            public String getId() {
                return id;
            }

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
