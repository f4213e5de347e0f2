/*
 * Holds the home screen reply: a code, a message, and a DataBean whose parts feed the screen's
 * sections. No field has an initial value and nothing here sets one, so any part left unfilled
 * stays null, or 0 for numbers, and callers must check each list before using it. All three goods
 * groups share one shape, NewListBean, which the other two groups extend without adding fields.
 */
package com.lc.fantaxiapp.entity;

import com.lc.fantaxiapp.recycler.item.ThemeBean;

import java.util.List;

/**
 * 首页数据 (index/index): the banners, the new-person popup ("1" shows it), the limit-time block with its
 * current interval, and the new, big-brand and today goods groups.
 */
public class HomeDataBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The getters return the stored lists themselves, so any change made through them changes this
     * object.
     */
    public static class DataBean {
        private LimitBean limit;
        private List<NewListBean> new_list;
        private List<BigListBean> big_list;
        private List<WordListBean> word_list;
        private List<ThemeBean> banners;
        private String popup_adv_status;
        private String popup_adv_img;

        public List<ThemeBean> getBanners() {
            return banners;
        }

        public String getPopup_adv_status() {
            return popup_adv_status;
        }

        public String getPopup_adv_img() {
            return popup_adv_img;
        }

        public LimitBean getLimit() {
            return limit;
        }

        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public List<BigListBean> getBig_list() {
            return big_list;
        }

        public List<WordListBean> getWord_list() {
            return word_list;
        }

        public static class LimitBean {
            /** The running limit interval; null when none is set. */
            public TimeBean time;
            /**
             * Goods of the limit-time block. Unlike time, this list is private and is read through
             * getList.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * count_down is stored as a plain number of seconds. Turning it into an end time needs
             * the moment the reply arrived, which this class does not keep.
             */
            public static class TimeBean {
                private int limit_interval_id;
                /** Seconds until the interval ends. */
                private long count_down;
                private String interval_name;

                public int getLimit_interval_id() {
                    return limit_interval_id;
                }

                public long getCount_down() {
                    return count_down;
                }

                public String getInterval_name() {
                    return interval_name;
                }
            }

            public static class ListBean {
                private String goods_id;
                private String file;
                private String goods_name;
                /**
                 * Both prices stay as the strings received; no arithmetic is done on them here.
                 */
                private String time_limit_price;
                private String shop_price;
                /**
                 * Held as doubles, so a count such as 12 is read as 12.0 and has to be formatted
                 * before display.
                 */
                private double available_sale;
                private double exchange_num;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getFile() {
                    return file;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public double getAvailable_sale() {
                    return available_sale;
                }

                public double getExchange_num() {
                    return exchange_num;
                }
            }
        }

        /**
         * Base shape of every goods group: an id and a picture file, nothing more.
         */
        public static class NewListBean {
            private String goods_id;
            private String file;

            public String getGoods_id() {
                return goods_id;
            }

            public String getFile() {
                return file;
            }
        }

        /** The same goods picture as a new goods. */
        public static class BigListBean extends NewListBean {
        }

        /** The same goods picture as a new goods. */
        public static class WordListBean extends NewListBean {
        }
    }
}
