package com.lc.fantaxiapp.entity;

/**
 * The refund of an order line, in the sections the details page shows; a section the refund has not reached
 * stays null.
 */
public class RefundDetailInfo {
    public String phone;
    /** The freight paid with the line. */
    public String freight;
    public TitleItem refundDetailTitleItem;
    public AddressItem addressItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public MoneyItem moneyItem;
    public ExpressItem expressItem;
    public ExstateItem exstateItem;
    public FailItem failItem;
    public AmendApplicationItem amendApplicationItem;
    public BottomItem bottomItem;

    /** The state of the refund and what comes next. */
    public static class TitleItem {
        public String status;
        public String status_name;
        public String tip;
    }

    /** Where the goods go back to. */
    public static class AddressItem {
        public String name;
        public String phone;
    /** The freight paid with the line. */
    public String freight;
        public String address;
    }

    /** While the seller has not answered: revoke or change the application. */
    public static class RevokeAndChangeItem {
        public String order_goods_id;
        public String type;
    }

    /** What is asked back and why. */
    public static class MoneyItem {
        public String refund_price;
        public String reason;
        public String explain;
        public String type_name;
    }

    /** The return is agreed: the buyer enters the express of the goods sent back. */
    public static class ExpressItem {
        public String order_goods_id;
    }

    /** The express the goods went back with. */
    public static class ExstateItem {
        public String express_name;
        public String express_number;
    }

    /** Why the seller refused. */
    public static class FailItem {
        public String refuse_reason;
    }

    /** After a refusal: apply again. */
    public static class AmendApplicationItem {
        public String order_goods_id;
        public String type;
    }

    /** The goods line and the application's number and time. */
    public static class BottomItem {
        public String title;
        public String attr;
        public String file;
        public String price;
        public String refund_number;
        public String create_time;
    }
}
