/*
 * Gathers the endpoint strings used by the request classes as constants of one interface, such as
 * CONFIRM_ORDER for ConfirmOrderPost, CONFIRM_TAKE for ConfirmTakeGet and COUPON_CENTER_EXCHANGE
 * for CouponCenterExchangePost. Interface fields are implicitly public, static and final, and each
 * one here is built from literals or other constants, so each is a compile-time constant that can
 * appear in an HttpInlet annotation. Most values are relative paths. A few are absolute, either
 * built from HTTP or SERVICE or written out in full, and several of those end in = or ? so a value
 * can be appended.
 */
package com.lc.fantaxiapp.conn;

public interface Conn {
    /**
     * This is the root for SERVICE and for every constant built as HTTP plus a suffix. Those
     * follow it when it changes, but the full URLs written out as literals elsewhere do not.
     */
    String HTTP = "https://api.shop.example/";
    /**
     * SERVICE is HTTP followed by v2.0/, so constants built on it, such as INTEGRAL_INSTRUCTIONS,
     * land under that versioned prefix.
     */
    String SERVICE = HTTP + "v2.0/";

    //支付宝支付回调
    String ALIPAY_NOTIFYURL = "https://api.shop.example/v2.0/ali/notifyurl";
    //微信支付回调
    String WECHAT_PAY_NOTIFYURL = "https://api.shop.example/v2.0/wx/paidNotify";
    /**
     * 用户手机号验证码登录
     */
    String INLET_LOGIN_PHONE_MES = "login/sms";
    /**
     * 用户账号密码登录
     */
    String INLET_MEMBER_LOGIN = "login/index";
    /**
     * 小程序 微信登录
     */
    String WECHATE_LOGIN = "applet_my/app_login";
    /**
     * 小程序 判断是否已绑定微信
     */
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";
    /**
     * 小程序 绑定微信
     */
    String BINDING_WECHAT = "applet_my/binding_wechat";
    /**
     * 小程序 解除绑定
     */
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    /**
     * This is a relative path under applet_my/, the same prefix the login and binding constants
     * above use.
     */
    String APPLET_MY_INFO = "applet_my/info";

    /**
     * 广告位点击访问量
     */
    String AD_BROWSE_INC = "index/adBrowseInc";

    /**
     * 版本升级
     */
    String VERSION_NUMBER = "share/version_number";
    /**
     * 注册用户
     */
    String INLET_MEMBER_REGISTER = "register/tel";
    /**
     * Its sms/ prefix matches INLET_MEMBER_GET_CODE below, but the two are separate paths.
     */
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    /**
     * 用户信息
     */
    String INLET_MEMBER_INFO = "my/info";
    /**
     * 获取验证码
     */
    String INLET_MEMBER_GET_CODE = "sms/send";
    /**
     * 更换头像
     */
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    String WRITE_INVITE_CODE = "partner/write_Invite_code";
    /**
     * Despite the name, the path is under packet/. POCKET_LIST uses the different
     * member_packet/index.
     */
    String INVITATION_COURTESY = "packet/index";
    /**
     * 邀请结果
     */
    String PARTNER_MY_MESSAGE = "partner/my_message";
    /**
     * PARTNER_HOME, MY_AUDIT and INVITATION_LOG share partner/, while GET_ORDER_STATE and
     * MY_MYWALLET in the same group point at order/ and my/.
     */
    String PARTNER_HOME = "partner/index";
    String MY_AUDIT = "partner/my_audit";
    String GET_ORDER_STATE = "order/getOrderState";
    String INVITATION_LOG = "partner/invitation_log";
    String MY_MYWALLET = "my/myWallet";
    /**
     * 账户 充值记录
     */
    String RECHARGE_LIST = "recharge/index";
    /**
     * 账户 余额支付记录
     */
    String BALANCE_RECORD = "recharge/balance_record";
    /**
     * 账户 充值
     */
    String RECHARGE_TYPE = "pay/recharge";
    /**
     * 账户 余额支付
     */
    String BALANCE_PAYMENT = "balance/exec";
    /**
     * 我的模块接口
     */
    String INLET_MEMBER_MY_LIST = "my/index";
    /**
     * 我的模块获取分销等级
     */
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";

    /**
     * This is under my/ and is separate from CUSTOMER_SERVICE_HOTLINE, which points at
     * setting/hotline.
     */
    String KEFU_PHONE = "my/customer_phone";
    /**
     * 我的模块接口
     */
    String MY_INDEX_WEB = HTTP + "v2.0/my/index_web?parameter=";

    /**
     * 我的评价列表
     */
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";
    /**
     * This uses index/coupon_list, which is distinct from GOOD_COUPON_LIST (goods/) and
     * CAR_COUPON_LIST (cart/), although all three end in coupon_list.
     */
    String SPECIAL_GIFT = "index/coupon_list";
    /**
     * 特殊版本 获取赠送优惠券
     */
    String GET_SPECIAL_GIFT = "index/get_coupon";
    /**
     * 特殊版本一次性 礼包弹窗关闭 也标示 获取 或者 不领取
     */
    String INDEX_CLOSE = "index/setGiftClose";
    /**
     * The mixed-case getInState is kept as written, unlike most my/ paths, which are lower case
     * with underscores.
     */
    String MY_GET_STATE = "my/getInState";
    /**
     * The name's GROUP_ATTACHID part does not appear in the value, which is payInfo/getPayInfo.
     */
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";

    /**
     * 增值服务 增长价值
     */
    String ENHANCE_GROWTH_VALUE = "my/task";
    /**
     * 签到
     */
    String SIGN_SIGNIN = "integral/sign";
    /**
     * 签到
     */
    String SIGN_CLASSFY = "integral/classify";
    /**
     * 我的预存款
     */
    String MY_MEMBER_WEB = "my/payment_code";

    /**
     * 优惠券中心
     */
    String COUPON_LIST = "member_coupon/index";
    /**
     * CouponCenterExchangePost uses this as its inlet and parses the paged reply into coupon
     * items. It differs from COUPON_EXCHANGE_COUPON (member_coupon/exchange) and
     * COUPON_EXCHANGE_NOW (coupon/exchange_view).
     */
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    /**
     * This is under coupon/, not member_coupon/ like COUPON_GET_COUPON, so the two get paths are
     * not interchangeable.
     */
    String COUPON_CENTER_GET = "coupon/get";
    /**
     * 用户积分明细
     */
    String INTEGRAL_DETAILS = "integral/detail";
    /**
     * 积分商城首页
     */
    String INTEGRAL_HOME = "integral/index";
    /**
     * Although it sits among the integral/ constants, it points at the home/ prefix.
     */
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    /**
     * 积分商城 商品列表
     */
    String INTEGRAL_GOOD_LIST = "integral/goods";
    /**
     * 积分商城 商品详情
     */
    String INTEGRAL_GOOD_DETAILS = "integral/view";
    /**
     * 积分商城 提交兑换
     */
    String INTEGRAL_EXCHANGE = "integral/conversion";
    /**
     * 积分兑换券
     */
    String INTEGRAL_EXCHANGE_CODE = "integral/redeem_points";

    /**
     * 积分兑换券 使用记录
     */
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    /**
     * 积分兑换 删除记录
     */
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    /**
     * 积分兑换 使用记录详情
     */
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    /**
     * 积分兑换 使用 取消订单
     */
    String INTEGRAL_CANCEL = "integral/close_order";
    /**
     * 积分兑换 确定收货
     */
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";
    /**
     * 积分兑换 积分赠送
     */
    String INTEGRAL_GIFT = "integral/transfer_points";
    /**
     * 积分商城 积分兑换余额
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";
    /**
     * 积分商城 订单预支付
     */
    String INTEGRAL_PREORDER = "integral/preOrder";
    /*
    积分商城 兑换订单地址 运费
     */
    String PAY_ALI_FREIGHT_POST = "integral/integral_orderinfo";
    /**
     * 积分任务
     */
    String INTEGRAL_TASK = "integral/task";
    /**
     * It is built from SERVICE, so this is an absolute URL ending in v2.0/integral/help, not a
     * relative path like its neighbours.
     */
    String INTEGRAL_INSTRUCTIONS = SERVICE + "integral/help";

    /**
     * 评价屏蔽
     */
    String EVALUATE_REPORT = "evaluate/report";
    //======================分销ante=============================
    /**
     * 分销申请提交
     */
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    /**
     * 分销申请 分销规则
     */
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    /**
     * 分销申请 提交
     */
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    /**
     * 分销首页
     */
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    /**
     * 分销提现记录 Get
     */
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    /**
     * 分销提现申请 Post
     */
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    /**
     * 分销分享 推荐 Get
     */
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    /**
     * 分销分享 邀请 Get
     */
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    /**
     * 分销升级
     */
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";
    /**
     * The camel-case vipTurnDist is kept as written, unlike the snake_case segments of the other
     * distribution_become/ paths.
     */
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";

    /**
     * This is under share/, not the distribution_ prefixes around it.
     */
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    /**
     * 收益明细
     */
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";

    /**
     * 粉丝收益概况
     */
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    /**
     * 我的粉丝
     */
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    /**
     * Like INTEGRAL_INSTRUCTIONS, this is absolute: SERVICE plus distribution_my/explain. The
     * other distribution_my/ entries are relative.
     */
    String INCOME_STATEMENT = SERVICE + "distribution_my/explain";
    /**
     * 订单可成为分销商品列表
     */
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    /**
     * 分销名片
     */
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";
    /**
     * 分销 绑定
     */
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";

    /**
     * It shares the distribution_level/ prefix with DISTRIBUTION_MY_LEVEL.
     */
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    //======================分销post=============================
    /**
     * 物流信息
     */
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    /**
     * 物流信息
     */
    String EXPRESSLIST = "express/expressList";
    /**
     * 物流信息
     */
    String EXPRESS_DETAILS = "express/view";
    /**
     * 获取城市列表 分页
     */
    String CITY_LIST = "area/index";
    /**
     * 新人活动
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";
    /**
     * 邀请成功活动须知
     */
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";
    /**
     * 消息模块 消息列表
     */
    String MESSAGE_LIST = "message/index";
    /**
     * 消息模块 消息统计
     */
    String MESSAGE_TYPE = "message/statistics";
    /**
     * 账户安全
     */
    String SECURITY = "setting/safety";
    /**
     * 重置密码
     */
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    /**
     * 完善个人资料/性别/昵称
     */
    String NICKNAME_AND_SEX_UPDATE = "my/other";
    /**
     * 粉丝页
     */
    String LOWER_LEVEL = "partner/lower_level";
    /**
     * 粉丝页 收益明细
     */
    String MESSAGE_DETAILS = "partner/message_details";
    /**
     * 积分提现
     */
    String GET_INTEGRAL = "partner_integral/get_integral";
    /**
     * 审核提现申请
     */
    String AUDIT_INTEGRAL = "partner_integral/audit_integral";
    /**
     * 申请提现
     */
    String APPLY_INTEGRAL = "partner_integral/apply_integral";
    /**
     * 申请提现
     */
    String POST_INTEGRAL = "partner_integral/post_integral";
    /**
     * 将用户提交的邀请码写入表中和dqId更新到用户表中
     */
    String SHARE_INVITATION = "partner/share_invitation";
    /**
     * 将用户提交的邀请码写入表中和dqId更新到用户表中2
     */
    String POST_AUDIT = "partner/post_audit";

    /**
     * This is one of several camel-case order/ paths. ORDER_ORDERUNDER_DETAILS is the separate
     * orderUnderLineDetails path.
     */
    String MY_ORDER_DETAILS = "order/orderDetails";
    /**
     * 我的收藏夹 商品
     */
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    /**
     * 我的收藏夹 商品收藏取消
     */
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    /**
     * 我的收藏夹 店铺收藏
     */
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    /**
     * 我的收藏夹 店铺取消
     */
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";

    /**
     * 掌上工厂 店铺首页 收藏热点
     */
    String COLLECT_HOT = "home/collect_article";
    /**
     * This is the view_ variant of the store delete path. COLLECT_SHOP_DELETE uses
     * store/collect_store_delete, so the two names reach different paths.
     */
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    /**
     * This is the view_ variant of COLLECT_DELETE under home/. The two differ only by that prefix,
     * so picking the wrong name calls the other path.
     */
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    String COLLECT_LIST = "home/article_list";
    String COLLECT_DELETE = "home/collect_article_delete";

    /**
     * 我的
     * 浏览记录 删除
     */
    String BROWSE_RECORDS_DELETE = "record_goods/delete";

    /**
     * 用户协议
     */
    String USER_WEBURL = "https://api.shop.example/download/user_agreement.html";
    /**
     * 登录注册-设置
     */
    String INLET_MEMBER_SETTING = "setting/index";
    /**
     * This differs from UPDATA_LOGIN_PASSWORD (setting/update_password) and FORGET_LOGIN_PSW
     * (setting/forget_password). All three are separate setting/ paths.
     */
    String SETTING_SET_PASSWORD = "setting/set_password";
    /**
     * 验证原密码--设置支付密码
     */
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    /**
     * 忘记支付密码-设置支付密码
     */
    String CHANGE_PAY_PSW = "setting/update_pay_password";
    String MODIFY_BIND_PHONE = "setting/update_phone";
    /**
     * 帮助中心-设置
     */
    String SETTING_HELP_CENTER = "setting/help_center";
    /**
     * 意见反馈-设置
     */
    String SETTING_FEEDBACK = "setting/feedback";
    /**
     * 热门搜索
     */
    String HOT_SEARCH = "search/hot";
    /**
     * 购物车列表
     */
    String SHOPPING_CAR_LIST = "cart/index";
    /**
     * 删除商品/收藏商品
     */
    String CAR_MOVE_COLLECT = "cart/collect";
    /**
     * 删除
     */
    String CAR_DELETE_NUMBER = "cart/delete";
    /**
     * 增加商品数量
     */
    String CAR_ADD_NUMBER = "cart/add_number";
    /**
     * 商品优惠券列表
     */
    String GOOD_COUPON_LIST = "goods/coupon_list";
    /**
     * 购物车优惠券列表
     */
    String CAR_COUPON_LIST = "cart/coupon_list";
    /**
     * 购物车结算
     */
    String CAR_CONFIRM_ORDER = "cart/confirm_order";
    /**
     * 直接购买
     */
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";
    /**
     * common_order/number is distinct from LOGIN_CAR_NUMBER and NOLOGIN_CAR_NUMBER, which are
     * cart/number and login_cart/number.
     */
    String COMMON_ORDER_NUMBER = "common_order/number";
    /**
     * 递减商品数量
     */
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    /**
     * 添加商品
     */
    String ADD_CAR = "cart/create";
    /**
     * 规格价格 织头像
     */
    String CAR_GOOD_ATTR = "cart/attr";
    /**
     * 调整规格价格 织头像
     */
    String EDIT_CAR_GOOD_ATTR = "cart/update";

    /**
     * 推荐商品
     */
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    /**
     * 商品一级分类列表
     */
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    /**
     * 商品二级分类列表
     */
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    /**
     * 商品列表
     */
    String GOOD_LIST_SEARCH = "goods/index";
    /**
     * 商品推荐
     */
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    /**
     * This sits under goods/, and the camel-case tagClickLog is part of the value.
     */
    String TAG_CLICK_LOG = "goods/tagClickLog";
    /**
     * 爆款分类
     */
    String RUSH_CLASSFY = "time_limit/classify";
    /**
     * 爆款商品
     */
    String RUSH_GOODS = "time_limit/index";
    /**
     * 拼团活动 分类
     */
    String GROUP_CLASSFY = "group/class_index";
    /**
     * 拼团活动 商品列表
     */
    String GROUP_GOODS_LIST = "group/index";
    /**
     * 拼团活动 我的拼团列表
     */
    String MY_GROUP_LIST = "group/my_index";
    /**
     * 拼团活动 拼团详情（查看我的拼团）
     */
    String COLLAGE_DETAILS = "group/view";
    /**
     * 商品详情
     */
    String GOOD_DETAILS = "goods/view";
    /**
     * 商品详情
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    /**
     * 商品详情-评论
     */
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    /**
     * 商品规格 编辑
     */
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    /**
     * 结算页
     */
    String CONFIRM_ORDER = "order/confirm";
    /**
     * 未登录-购物车规格价格 织头像
     */
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    /**
     * 未登录-调整购物车规格价格
     */
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    /**
     * 未登录-增加/递减商品数量-织头像
     */
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    /**
     * This is the counterpart of CAR_REDUCE_NUMBER under login_cart/ instead of cart/. It is
     * covered by the doc comment above CAR_ADD_NUMBER_NOLIGIN, which names both add and reduce.
     */
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    /**
     * 未登录-删除购物车已有商品
     */
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    /**
     * 未登录-购物车数量 织头像
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";
    /**
     * Despite LOGIN in its name, the path is cart/number. The login_cart/ prefix belongs to
     * NOLOGIN_CAR_NUMBER above.
     */
    String LOGIN_CAR_NUMBER = "cart/number";
    /**
     * This is the counterpart of ADD_CAR (cart/create) under login_cart/.
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";
    /**
     * 未登录-（购物车页）获取购物车商品列表
     */
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    /**
     * 登陆-购物车混合
     */
    String CAR_AND_COMBINE = "merge_cart/combine";
    /**
     * 常用模版
     */
    String COLOR_MATCHING = "shop_style/get";
    /**
     * 搜索所有商铺商品
     */
    String STORE_ALL_GOOD = "store/goods_list";
    /**
     * 商铺所有二级分类
     */

    String STORE_CLSSFY = "store/classify_list";
    String STORE_HEAD = "store/head";
    /**
     * 商铺新品
     */
    String STORE_NEW_PRODUCT = "store/new_product_list";
    /**
     * 搜索查询商铺商品
     */
    String STORE_SEARCH = "store/search_list";
    /**
     * 搜索查询商铺商品
     */
    String FIND_GOOD_STORE = "store/good_list";
    /**
     * 商铺首页
     */
    String STORE_INDEX_HOME = "store/index";
    /**
     * STORE_INFO (store/info) and STORE_INDEX_HOME (store/index) are distinct paths.
     */
    String STORE_INFO = "store/info";
    /**
     * 商铺自提点列表
     */
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    /**
     * It holds the same value as GOO_TAKE_STORE_LIST, so both names reach goods/take_list. They
     * are separate literals, so editing one leaves the other unchanged.
     */
    String SELF_LIFTING_LIST = "goods/take_list";

    /**
     * 掌上工厂列表
     */
    String HOME_HOT_LIST = "home/hot_list";
    /**
     * 掌上工厂列表详情
     */
    String HOME_HOT_DETAILS = "home/hot_view";
    /**
     * 收藏商品
     */
    String COLLECT_GOOD = "goods/collect_goods";
    /**
     * store/hot_classify_list and store/platform_classify on the next line are separate from
     * STORE_CLSSFY, which uses store/classify_list.
     */
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    /**
     * 掌上工厂分类下商铺列表
     */
    String HOME_SHOP_RANKING = "home/store_ranking";


    /**
     * 掌上工厂分类下商品列表
     */
    String HOME_GOOD_RANKING = "home/goods_ranking";
    /**
     * 掌上工厂品牌列表
     */
    String HOME_BRAND_LIST = "home/brand_list";


    /**
     * 我的优惠券
     */
    String COUPON_GET_COUPON = "member_coupon/get";
    /**
     * 我的优惠券
     */
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";
    /**
     * It is written out in full with the same host and v2.0/ prefix as SERVICE, so it does not
     * follow a change to HTTP.
     */
    String PACKET_INSTRUCTIONS = "https://api.shop.example/v2.0/member_packet/instructions";
    String POCKET_LIST = "member_packet/index";
    /**
     * 兑换
     */
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";

    /**
     * Collecting uses store/collect_store. Removal goes through COLLECT_SHOP_DELETE or
     * STORE_HOME_CANCEL_DELETE, which are two different paths.
     */
    String COLLECT_SHOP = "store/collect_store";

    /**
     * 附近店铺
     */

    String NEARBY_STORE = "store/nearby_list";
    /**
     * 浏览记录
     */
    String BROWSE_RECORDS = "record_goods/index";
    /**
     * 收藏店铺所有文章
     */
    String STORE_ARTICLE_LIST = "store/article_list";
    /**
     * 文章
     */
    String STORE_ARTICLE_DETAILS = "store/article_view";
    /**
     * This is the relative store/web_article_view, unlike ARTICLE_VIEW_WEB below, which is
     * absolute and ends in article_id= for an appended id.
     */
    String STORE_WEB_DETAILS = "store/web_article_view";
    /**
     * 微信web文章
     */
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";

    /**
     * The address/ constants cover create, find, update, destroy, index and linkage.
     * ADDRESS_CITY_AREA_street keeps its mixed-case name.
     */
    String ADDRESS_ADD = "address/create";
    String GET_ADDRESS = "address/find";
    String UPDATA_ADDRESS = "address/update";
    String DELETE_ADDRESS = "address/destroy";
    String ADDRESS_LIST = "address/index";
    String ADDRESS_CITY_AREA_street = "address/linkage";
    /**
     * order/cancel and order/destroyOrder are separate paths, and only the second is camel case.
     */
    String NOPAY_CANCEL_ORDER = "order/cancel";
    String DELETE_ORDER = "order/destroyOrder";
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";
    /**
     * These end in forget_password and forget_pay_password, distinct from the update paths earlier
     * in the setting/ group.
     */
    String FORGET_LOGIN_PSW = "setting/forget_password";
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    String MY_SERVICE = "https://wpa1.qq.com/YOUR_WPA_KEY?_type=wpa&qidian=true ";

    String UPLOAD_PIC = "image/app_upload";
    String UPLOAD_VIDEO = "image/upload_video";

    /**
     * The order/ list paths are camel case. AFTER_SLAES is spelled as it stands and must be
     * referenced that way.
     */
    String ORDER_SEARCH = "order/orderList";
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    String AFTER_SLAES = "order/orderAfterSaleList";
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";
    /**
     * This is absolute from SERVICE and ends in html/goods_view?, so a caller appends a query
     * directly. For example, appending a=1 gives goods_view?a=1 with no extra separator.
     */
    String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";

    String CREATE_STORE = "my/create_store";

    /**
     * share/brand_image and share/license are relative paths under share/, like SHARE_NOTIFY and
     * TEST_TEXT further down.
     */
    String WEB_LOGO = "share/brand_image";
    String BUSINESS_LICENSE = "share/license";

    String REFUND_DETAILS = "order/refundDetails";

    /**
     * The value is integral/redemption, which differs from the redemption_money path on the next
     * line.
     */
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";
    /**
     * This is the same value as INTEGRAL_MONEY_EXCHANGE, integral/redemption_money. The two
     * separate literals must be kept in step by hand.
     */
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    /**
     * assembly/takeList is unrelated to the goods/take_list value shared by GOO_TAKE_STORE_LIST
     * and SELF_LIFTING_LIST.
     */
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    /**
     * Like USER_WEBURL, this is a full literal on the HTTP host, so it does not follow a change to
     * HTTP.
     */
    String USER_PRIVACY_WEBURL = "https://api.shop.example/download/privacy_statement.html";
    /**
     * This and the next five are absolute URLs on a second host, with no v2.0/ segment and no link
     * to HTTP. Those ending in = expect a value appended.
     */
    String HOTSHARE = "https://m.shop.example/HotView/";
    String SHAREMOBILE = "https://m.shop.example/";
    String COLLAGESHARE = "https://m.shop.example/GroupDetail?id=";
    String GOOD_SHARE = "https://m.shop.example/GoodDetail?goods_id=";
    String INTEGRALGAME = "https://m.shop.example/LotteryDraw/";
    String CUTSHARE = "https://m.shop.example/BargainDetail?id=";
    String CUT_DETAILS = "bargain/my_cut_view";
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    String CUT_NOW = "bargain/immediately";
    /**
     * This is the same bargain/view_web path as HELP_CUT, which adds ?cut_activity_id= so an id
     * can be appended.
     */
    String CUT_SHARE = HTTP + "v2.0/bargain/view_web";
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    String BARGAIN_LIST = "bargain/index";

    String GROUPMSGLIST = "order/groupMsgList";

    /**
     * MEMBERSHIP_GRADE and MEMBER_CARD share rank/, as do RANK_PREMIUM_PRICE and its absolute twin
     * at the end.
     */
    String MEMBERSHIP_GRADE = "rank/index";
    String MEMBER_CARD = "rank/card";
    String SHARE_NOTIFY = "share/notify";
    String TEST_TEXT = "share/test";


    /**
     * For example, appending 7 gives a URL ending in bargain/view_web?cut_activity_id=7.
     */
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";
    String COLLAGE_SHARE = HTTP + "v2.0/group/view_web";
    String DEPRECIATE_GOODS = "goods/depreciate_goods";
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";

    String GET_GOODS_VIDEO = "goods/get_goods_tv";

    /**
     * It ends in integral_id=, so appending 12 gives a URL ending in
     * html/integral_view?integral_id=12.
     */
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";
    /**
     * The lottery_activity/ paths are relative. LOTTERY_VIEW_WEB is the absolute exception and
     * ends in activity_id= for an appended id.
     */
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";
    /**
     * Despite its EXPLAIN prefix, the path is under invoice/, not invoice_explain/ like
     * EXPLAIN_TYPE on the next line.
     */
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String EXPLAIN_TYPE = "invoice_explain/type";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";

    String HOME_INDEX = "index/index";
    /**
     * EDIT_REOPENING_ORDER uses invoice/edit, while EXPLAIN_REOPENING_ORDER and EXPLAIN_NOREPLY
     * are under invoice_explain/.
     */
    String EDIT_REOPENING_ORDER = "invoice/edit";
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";


    String EXPLAIN_NOREPLY = "invoice_explain/multiple";

    String INVOICE_SUPPLEMENT = "invoice/supplement";
    String INVOICE_ANEW = "invoice/anew";

    /**
     * INVOICE_DETAIL and EDIT_INVOICE are both under invoice_explain/ despite INVOICE in their
     * names.
     */
    String INVOICE_DETAIL = "invoice_explain/detail";
    String EDIT_INVOICE = "invoice_explain/editInvoice";

    //银行卡列表
    String BANK_CARD_INDEX = "card/index";
    //银行卡删除
    String BANK_CARD_DESTROY = "card/destroy";
    //银行卡创建
    String BANK_CARD_CREATE = "card/create";

    /**
     * ConfirmTakeGet uses this as its inlet. order/confirmCollect differs from
     * INTEGRAL_CONFIRM_TAKE and LOTTERY_CONFIRM_TAKE, which sit under integral/ and
     * lottery_activity/.
     */
    String CONFIRM_TAKE = "order/confirmCollect";

    /**
     * The refund and return paths are camel case under order/, as is REFUND_DETAILS earlier.
     */
    String ORDER_REFUND_MONEY = "order/refundMoney";
    String ORDER_RETURN_REFUND = "order/refundAndReturn";
    String ORDER_RETURN = "order/returnConfirmed";
    String REVOKE_REFUND = "order/revokeApply";

    String RANK_PREMIUM_PRICE = "rank/premium_price";
    /**
     * This is SERVICE plus the same rank/premium_price path as RANK_PREMIUM_PRICE, so the two hold
     * one path, one relative and one absolute.
     */
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";
}
