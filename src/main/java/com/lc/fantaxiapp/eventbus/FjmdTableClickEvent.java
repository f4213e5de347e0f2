/*
 * Carries either an EventType value or an integer position, each set by its own constructor; the
 * field the chosen constructor skips keeps its default, null for eventType and 0 for position.
 */
package com.lc.fantaxiapp.eventbus;

public class FjmdTableClickEvent {

    public enum EventType {
        /**
         * 全部分类
         */
        AllCLASSFY,
        /**
         * 附近店铺
         */
        NEARSHOP,
        /**
         * 排序
         */
        PAIXU,
        /**
         * 筛选
         */
        SHAIXUAN,
        /**
         * 商品类别
         */
        GOODTYPECHOOSE,
        /**
         * 消费回馈
         */
        XIAOHUI
    }



    public EventType eventType;
    public int  position ;


    public FjmdTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public FjmdTableClickEvent(int position) {
        this.position = position;
    }
}
