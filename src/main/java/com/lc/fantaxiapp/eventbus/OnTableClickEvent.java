/*
 * Holds one of the ten EventType values, stored by the only constructor without a null check;
 * comments on the enum constants give the tab, sort order or list layout each one names.
 */
package com.lc.fantaxiapp.eventbus;

public class OnTableClickEvent {

    public enum EventType {
        /**
         * 店铺首页
         */
        STOREHOME,
        /**
         * 全部商品
         */
        ALL_GOODS,
        /**
         * 新品
         */
        NEW,
        /**
         * 动态
         */
        DYNAMIC,
        /**
         * 推荐
         */
        RECOMMEND,
        /**
         * 销量
         */
        VOLUME,
        /**
         * 价格由低到高
         */
        PRICE_LTOH,
        /**
         * 价格由高到低
         */
        PRICE_HOLT,
        /**
         * 单列
         */
        SINGLEFORM,
        /**
         * 滑动列表
         */
        GLIDEFORM
    }


    public EventType eventType;

    public OnTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }
}
