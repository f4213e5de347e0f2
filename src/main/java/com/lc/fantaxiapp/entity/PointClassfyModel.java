/*
 * Category tabs of the points mall, each with an id, a title and a select flag. Unlike the reply
 * holders without setters, every field here has one, so an entry can be marked as the current tab
 * from outside.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The points mall's categories as tabs.
 */
public class PointClassfyModel {

    private int code;
    private String message;
    /**
     * Starts as an empty list, so getResult returns an empty list, not null, until something
     * replaces it.
     */
    private List<ResultBean> result = new ArrayList<>();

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

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String integral_classify_id;
        private String title;
        private boolean select;

        public String getIntegral_classify_id() {
            return integral_classify_id;
        }

        public void setIntegral_classify_id(String integral_classify_id) {
            this.integral_classify_id = integral_classify_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
