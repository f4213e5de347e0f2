package com.lc.fantaxiapp.eventbus;

import com.zcx.helper.adapter.Item;

/**
 * 多条发票
 */
public class Invoice extends Item {

 /**
  * Fields without an initializer, like this one, start null; most others start as an empty string.
  */
 public String   invoice_open_type;
    /**
     * 选择的发票类型  0是普通发票  1是增值税发票
     */
    public String choose_invoice_type = "0";
    /**
     * 选择发票id
     */
    public String invoice_id;
    public String invoice_attach_id = "";
    /**
     * 当前支持发票类型 1为普通  2为专票 3为普票和专票 默认为普票
     */
    public String suppost_invoice_type = "1";


    /**
     * Codes, numbers and amounts are all kept as strings, so compare them as text.
     */
    public String invoice_code = "";
    public String invoice_number = "";
    public String rise_name = "";
    /**
     * 抬头类型    1公司   2 个人
     */
    public String rise_type = "1";
    public String amount = "";
    public String create_time = "";
    public String bill_time = "";
    /**
     * Detail type and status both default to "1" as text.
     */
    public String detail_type = "1";
    public String status = "1";
    public String address_details = "";
    /**
     * 发票用户
     */
    public String consignee_name;
    /**
     * 商家
     */
    public String store_name = "";
    public String store_id = "";

    public String order_attach_id = "";
    /**
     * The only boolean field; false until a selection is recorded.
     */
    public boolean isChoose;
    /**
     * 支持普票开票内容,如果是普票可开的话，默认为明细
     */
    public String invoiceContent = "";
    /**
     * 支持专票开票内容  1为明细    2 为  办公用品    3为 计算机配件
     */
    public String billing_type;


    //普通发票
    public String person_mobile = "";
    public String person_mail = "";
    public String company = "";//公司名称
    public String identification = "";//识别号

    //专用发票
    public String invoice_address = "";//开票地址
    public String invoice_phone = "";//电话号码
    public String bank = "";//银行
    public String account = "";//账号
    /**
     * 提交订单使用
     */
    public String is_added_value_tax;
    /**
     * 1为普通发票  2为增值发票  提交订单使用 订单页面使用
     */
    public String invoice_attr = "";
    /**
     * Starts null, like the express fields below, unlike its empty-string neighbours.
     */
    public String order_attach_number;
    /**
     * 提交订单使用 支持普通发票时  开发票内容为0   1为明细  2为办公用品   3 为计算机配件  4为书籍类 5为耗材  6为办公设备 (下方同)
     * 支持增值发票 专票开发票时为4到9    4为电子元器件类 5为零散物资 6为原材料类  7为辅料耗材类 8为原料 9为劳保用品
     */
    public String express_value;
    /**
     * 提交订单使用
     */
    public String express_number;

    /**
     * 专票使用  选择地址的Id  订单列表也有地址收货人信息
     */
    public String address_province = "";//省
    public String address_city = "";//市
    public String address_area = "";//区
    public String address_street = "";//街道

    /**
     * 发票发放 订单列表使用
     */
    public String download_links;
}
