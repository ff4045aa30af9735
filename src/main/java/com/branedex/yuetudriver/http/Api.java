/*
 * Holds the string constants the client uses to address its backend. These are a root address with
 * web page paths built on it, a gateway prefix, service module names, and method names grouped by
 * module, with one *_VER constant per group. Each field is a static final String set from literals
 * or from other such constants, so each is a compile-time constant. Java copies such constants
 * into every class that reads them, so an edit here takes effect there only after those classes
 * are recompiled.
 */
package com.branedex.yuetudriver.http;

public class Api {

    public static final String USERTYPE = "0";     //固定

    //客户端类型
    public static final String DEVICETYPE = "android";


    /**
     * Base for every page address below. URL_ROOT_H5 and both registration provision addresses
     * start with it, so changing it moves all of them together.
     */
    public static final String URL_ROOT = "http://letu.example/";

    /**
     * Holds the same text that URL_PROVISION + "19" would give, since URL_PROVISION is URL_ROOT_H5
     * + "provision/" and URL_ROOT_H5 is URL_ROOT + "operate/h5/". The two are declared separately,
     * though, so editing one does not change the other.
     */
    public static final String URL_REGISTER_PROVISION = URL_ROOT + "operate/h5/provision/19";
    /**
     * Differs from the line above only in the last path number: 13 here instead of 19.
     */
    public static final String URL_OWNER_REGISTER_PROVISION = URL_ROOT + "operate/h5/provision/13";


    /**
     * Ends in a slash, so the page names below are appended without a separator. For example,
     * URL_ABOUT_US is URL_ROOT, then "operate/h5/", then "aboutus".
     */
    public static final String URL_ROOT_H5 = URL_ROOT + "operate/h5/";

    public static final String URL_ABOUT_US = URL_ROOT_H5 + "aboutus";
    public static final String URL_INTRODUCE = URL_ROOT_H5 + "introduce";
    /**
     * Unlike "aboutus" and "introduce", this value and URL_PROVISION end in a slash, so another
     * segment can be appended directly.
     */
    public static final String URL_NOTICE = URL_ROOT_H5 + "notice/";
    public static final String URL_PROVISION = URL_ROOT_H5 + "provision/";


    /**
     * Ends in a slash while the SERVICE_ names do not, so a module name can follow it directly.
     */
    public static final String GETWAY = "getway/api/"; //网关

    public static final String SERVICE_ACCOUNT = "account"; //账户模块

    /**
     * Holds exactly the same text as SERVICE_PRODUCT, so either name yields the identical module
     * string.
     */
    public static final String SERVICE_PRODUCTAPI = "productApi";


    /**
     * 处理身份认证
     */

    public static final String SERVICE_ACCESSSYSTEM = "accessSystem"; //固定 不变

    public static final String SERVICE_ADAPI = "adApi"; //广告模块

    public static final String SERVICE_CHAT = "chatLogApi"; //聊天模块

    public static final String SERVICE_NOTICE = "noticeApi"; //通知

    public static final String SERVICE_PRODUCT = "productApi"; //客户端产品信息

    public static final String SERVICE_ORDER = "orderApi"; //订单

    /**
     * This value and SERVICE_UPLOAD ("uploadApi") are different strings, so one cannot stand in
     * for the other.
     */
    public static final String UPLOAD = "upload";  //图片上传

    public static final String SERVICE_SPECIALLINE_ORDER = "intercitySpecialLineApi";//专线接单

    public static final String SERVICE_DRIVERLOC = "driverLoc";//轨迹

    public static final String SERVICE_PAYMENT = "payment";//支付

    public static final String SERVICE_UPLOAD = "uploadApi";//文件上传模块

    public static final String SERVICE_UCAR = "uCarApi";//U-Car模块

    public static final String SERVICE_APPRAISEAPI = "appraiseApi";//评价模块

    public static final String SERVICE_PERSONCENTER = "personalCenter";//个人中心

    public static final String SERVICE_SPECIALLINE = "specialLineApi";//专线


    /**
     * These two setting names sit outside any module group and have no prefix naming a module.
     */
    public static final String SETREALTIMETRAFFIC = "setRealTimeTraffic";//设置实时路况
    public static final String SETVOICEPROMPT = "setVoicePrompt";//设置语音提示


    public static final String UCAR_GETDRIVERUCARINFO = "getDriverUcarInfo";
    /**
     * Every module group has its own *_VER field, and all of them hold the same value here.
     * Because they are separate fields, one module's value can be changed without touching the
     * others.
     */
    public static final String UCAR_VER = "";

    //产品
    public static final String PRODUCT_CARMODELBYBRANDID = "getCarModelByBrandId";
    /**
     * PRODUCT_ names relate to SERVICE_PRODUCT or SERVICE_PRODUCTAPI by naming only. Nothing in
     * this class ties a method name to its module.
     */
    public static final String PRODUCT_SERVICETYPE = "getServiceClass";
    public static final String PRODUCT_SERVICETYPECHARGELIST = "getServiceTypeChargeList";
    public static final String PRODUCT_SERVICEITEMBYCLASS = "getServiceItemByClass";
    public static final String PRODUCT_GETPRICEINFO = "getPriceInfo";
    public static final String PRODUCT_ALLCARBRAND = "getAllCarBrand";
    public static final String PRODUCT_GETCOMPANYHOTLINE = "getCompanyHotLine";
    public static final String PRODUCT_VER = "";

    //鉴权
    public static final String ACCESSSYSTEM_FORGETPWD = "forgetPwd";
    public static final String ACCESSSYSTEM_LOGINAFTER = "loginAfter";
    public static final String ACCESSSYSTEM_GETSMSCAPTCHA = "getSmsCaptcha";
    public static final String ACCESSSYSTEM_ISSMSCAPTCHA = "isSmsCaptcha";
    public static final String ACCESSSYSTEM_GETUSERBYTOKEN = "getUserByToken";
    public static final String ACCESSSYSTEM_REGISTER = "register";
    public static final String ACCESSSYSTEM_SAVEJOURNALLOG = "saveJournalLog";
    public static final String ACCESSSYSTEM_EXISTACCOUNT = "existAccount";
    public static final String ACCESSSYSTEM_GETNEWESTVERSION = "getNewestVersion";
    public static final String ACCESSSYSTEM_LOGINBYPWD = "loginByPwd";
    public static final String ACCESSSYSTEM_GETVERIFYCODE = "getVerifyCode";
    public static final String ACCESSSYSTEM_LOGOUT = "logout";

    public static final String ACCESSSYSTEM_VER = "";

    //广告
    public static final String AD_GETLAUNCHPICTURE = "getLaunchPicture";
    public static final String AD_VER = "";

    //聊天
    public static final String CHAT_GETCHATLOGLIST = "getChatLogList";
    public static final String CHAT_SAVECHAT = "saveChat";
    public static final String CHAT_GETCHATRECORDLIST = "getChatRecordList";
    public static final String CHAT_VER = "";

    //司机定位
    public static final String DRIVERLOC_SAVE = "save";
    /**
     * Differs from DRIVERLOC_SAVE only by the "List" suffix, so the two are distinct method names.
     */
    public static final String DRIVERLOC_SAVE_LIST = "saveList";
    public static final String DRIVERLOC_SAVEPLANROUTE = "savePlanRoute";
    public static final String DRIVERLOC_GETTRACK = "getTrack";
    public static final String DRIVERLOC_VER = "";


    //订单
    public static final String ORDER_HISTORICALORDER = "historicalOrder";
    public static final String ORDER_GETDRIVERINFOS = "getDriverinfos";
    public static final String ORDER_GETDRIVERHOMEPAGE = "getDriverHomePage";
    public static final String ORDER_GETCOUNTANDINCOME = "getDriverOrderCountAndIncome";
    public static final String ORDER_GETAPPOINTMENTORDER = "getAppointmentOrder";

    public static final String ORDER_UPDATEORDER = "updateOrder";
    public static final String ORDER_ORDERPAY = "orderPay";
    /**
     * Differs from ORDER_ORDERPAY only by the "4New" suffix. They are distinct names, and changing
     * one leaves the other untouched.
     */
    public static final String ORDER_ORDERPAY4NEW = "orderPay4New";
    public static final String ORDER_GETORDERDETAILSBYORDERID = "getOrderDetailsByOrderId";

    public static final String ORDER_EVALUATE = "orderEvaluate";
    public static final String ORDER_GETCURRENTTIME = "getCurrentTime";

    public static final String ORDER_QUERYORDERING = "queryOrdering";
    public static final String ORDER_CREATEORDER = "createOrder";
    /**
     * Lacks the ORDER_ prefix even though it sits among the order names, so a search by that
     * prefix will miss it.
     */
    public static final String REFUSALORDERS = "refusalOrders";
    public static final String ORDER_VER = "";


    //用户
    public static final String EXISTACCOUNT = "Hg_SjDd";

    //上传
    public static final String UPLOAD_VER = "";

    //消息通知
    public static final String NOTICE_GETMESSAGEHOMEPAGE = "getMessageHomePage";
    public static final String NOTICE_VER = "";

    //个人通知
    public static final String NOTICE_GETNOTICEPAGE = "getPersonalNoticePage";
    public static final String NOTICE_GETNOTICEDETAIL = "getPersonalNoticeDetailsByNoticeLogin";

    //自动通知
    public static final String NOTICE_GETAUTONOTICE = "getAutoNotice";

    //客户端产品
    public static final String PRODUCTAPI_VER = "";

    //评价模块
    public static final String APPRAISE_VER = "";
    /**
     * These appraisal names follow APPRAISE_VER but carry no APPRAISE_ prefix.
     */
    public static final String ORDEREVALUATEDETAIL = "orderEvaluateDetail"; //评价详情
    public static final String GETAPPRAISEINFO = "getAppraiseInfo";
    public static final String GETCOMPANYAPPRAISEFLAG = "getCompanyAppraiseFlag";


    //个人中心
    public static final String PERSONCENTER_VER = "";
    public static final String PERSONCENTER_CARPLATEMAP = "getCarPlateAbbreviationMap";  //获取车牌简称map
    public static final String PERSONCENTER_CARCOLORMAP = "getCarColorMap";  //获取车颜色map
    public static final String PERSONCENTER_FACEMATCH = "facematch";
    public static final String PERSONCENTER_REALNAMECERTIFI = "realNameCertification"; //实名认证
    public static final String PERSONCENTER_DRIVERCERTIFICATION = "driverCertification"; //司机认证
    public static final String PERSONCENTER_DRIVERCERTIFICATIONSTATUS = "getDriverLicenseCertificationStatus"; //司机认证状态
    public static final String PERSONCENTER_DRIVERCARLIST = "getDriverCarList";  //获取司机车辆列表
    public static final String PERSONCENTER_GETUSABLEDRIVERCARLIST = "getUsableDriverCarList";  //获取司机可用车辆列表
    public static final String PERSONCENTER_DRIVERCARBYID = "getDriverCarById";  //获取车辆详情
    public static final String PERSONCENTER_SAVEDRIVERCAR = "saveDriverCar";  //保存车辆信息
    public static final String PERSONCENTER_DELETEDRIVERCARBYID = "deleteDriverCarById";  //删除车辆
    public static final String PERSONCENTER_UPDATEDRIVER = "updateDriverOtherInfo";  //编辑接单信息
    public static final String PERSONCENTER_PROVISIONLIST = "getProvisionWebPageList";  //证明列表
    public static final String PERSONCENTER_DRIVERONLINE = "driverOnline";  //司机上线
    public static final String PERSONCENTER_DRIVEROFFLINE = "driverOffline";  //司机下线
    public static final String PERSONCENTER_GETDRIVERONLINECAR = "getDriverOnlineCar";  //获取司机当前在线车辆
    public static final String PERSONCENTER_UPDATELOGINNAME = "updateLoginName";  //更新登录帐号
    public static final String PERSONCENTER_UPDATELOGINPSW = "updateLoginPassword"; //更新登录密码

    //司机账户
    public static final String ACCOUNT_CHECKPAYPWDSET = "checkPayPwdSet";
    public static final String ACCOUNT_SETPAYPWD = "setPayPwd";
    public static final String ACCOUNT_RESETPAYPWD = "resetPayPwd";
    public static final String ACCOUNT_UPDATEPAYPWD = "updatePayPwd";
    public static final String ACCOUNT_GETACCOUNTLOG = "getAccountLog";
    /**
     * The constant name says GET, but the value has no "get" prefix, unlike ACCOUNT_GETACCOUNTLOG.
     * The string is used as written.
     */
    public static final String ACCOUNT_GETWITHDRAWLOG = "withdrawLog";
    public static final String ACCOUNT_GETACCOUNT = "getAccount";
    public static final String ACCOUNT_VER = "";
    public static final String ACCOUNT_GETALLBANKCARDTYPE = "getAllBankCardType";
    public static final String ACCOUNT_BANKCARDTYPEBYPREFIX = "getBankCardTypeByPrefix";
    public static final String ACCOUNT_BINDBANKCARD = "bindBankCard";
    public static final String ACCOUNT_GETBANKCARD = "getBankCard";


    /**
     * These three names and the two fee names below belong to no group with a *_VER field and have
     * no module prefix.
     */
    public static final String GETADSAFE = "getAdSafe";
    public static final String GETCOMPANYCONFIG = "getCompanyConfig";
    public static final String GETCOMPANYSEATFLAG = "getCompanySeatFlag";
    //查询费用信息
    public static final String ORDERPREPAY = "orderPrePay";
    public static final String CALCOMPANYCASHFEE = "calCompanyCashFee";
    //专线
    public static final String SPECIALLINE_VER = "";
    //专线接单
    public static final String SPECIALLINE_ORDER_VER = "";
    /**
     * The SPECIALLINE_ORDER_ names go with SERVICE_SPECIALLINE_ORDER ("intercitySpecialLineApi"),
     * which is a different module string from SERVICE_SPECIALLINE ("specialLineApi").
     */
    public static final String SPECIALLINE_ORDER_GETCJZXORDERLIST = "getCJZXOrderList";
    public static final String SPECIALLINE_ORDER_GETORDERLISTBYID = "getOrderListByTripId";
    public static final String SPECIALLINE_ORDER_CREATEBYDRIVER = "createOrderByDrivier"; //专线创建订单
    /**
     * This value starts with a capital letter, unlike its neighbours. Java string equality is
     * case-sensitive, so the capital is part of the name.
     */
    public static final String SPECIALLINE_ORDER_STARTBYID = "StartOrderBytripId";
    public static final String SPECIALLINE_ORDER_ENDBYID = "endOrderBytripId";

    /**
     * Listed with the special-line names but has no SPECIALLINE_ prefix, unlike the batch variant
     * on the next line.
     */
    public static final String ADDPASSENGERS4NEW = "addPassengers4New";//专线添加乘客
    public static final String SPECIALLINE_BATCHADDPASSENGERS = "batchAddPassengers";//专线打包添加乘客
    public static final String SPECIALLINE_CANCELORDERBYORDERID = "cancelOrderByOrderId";
    public static final String SPECIALLINE_GETCOMPANYSPECIALLINELIST = "getCompanySpecialLineList";  //司机专线代派线路信息
    public static final String SPECIALLINE_GETDRIVELINELIST = "getDriveLineList";  //获取司机专线行程
    public static final String SPECIALLINE_GETSTARTDISPATCHLIST = "getStartDispatchList";  //根据起点获取司机代派单列表
    public static final String SPECIALLINE_SUBMITSPECIALLINE = "submitSpecialLine";  //司机发布专线
    public static final String SPECIALLINE_CLOSEDRIVERDISPATCH = "closeDriverDispatch";  //专线手动停止代派单方法
    public static final String SPECIALLINE_GETLINEDRIVERDISPATCHLIST = "getLineDriverDispatchList";  //司机发布专线列表
    public static final String SPECIALLINE_SAVEDRIVERDISPATCH = "saveDriverDispatch";  //专线设置司机代派单信息


    //日志
    public static final String LOG_UPLOAD = "uploadLogFile";

    //获取邀请等待乘客时间
    public static final String GETDRIVERWAITATIME = "getDriverWaitATime";
    //获取等待时长
    public static final String GETWAITTIMEBYDJ = "getWaitTimeByDJ";
    //设置等待时长
    public static final String UPDATEWAITTIMEBYDJ = "updateWaitTimeByDJ";

    //支付
    public static final String PAYMENT_VER = "";
    /**
     * The payment names follow PAYMENT_VER and match SERVICE_PAYMENT by naming only, as every
     * other group here does.
     */
    public static final String PAYMENT_DEPOSIT = "deposit";
    public static final String PAYMENT_WITHDRAW = "withdraw";
    public static final String PAYMENT_RECHARGE = "recharge";
    public static final String PAYMENT_RESULT = "paymentResult";

}
