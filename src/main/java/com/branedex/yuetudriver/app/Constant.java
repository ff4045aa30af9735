/*
 * Groups the app's fixed values by purpose into nested classes: storage paths, preference keys,
 * message codes, order, payment and push codes, yes/no flags, request codes and broadcast actions.
 * Every field is static final, and each nested class only namespaces its constants. Order
 * statuses, payment types and message codes are Strings, while the driver status, service, push
 * and dispatch codes are ints, so matching a String code against an int needs a conversion.
 */
package com.branedex.yuetudriver.app;

import android.os.Environment;

import java.io.File;

/**
 * Description:常量
 */
public class Constant {

    /**
     * Paths are built once, when this class is first loaded, and each one nests under an earlier
     * one; for example DRIVER is the storage root followed by YueTu and then Driver, joined with
     * the platform separator.
     */
    public static class FilePath {
        public static final String PROVIDER_DIANDIAN_AUTHORITY = "com.branedex.yuetudriver.fileProvider";

        /**
         * getExternalStorageDirectory is read during class initialization, so every path below
         * keeps the root as it was at that moment.
         */
        public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().getAbsolutePath();
        public static final String DIANDIAN = EXTERNAL_STORAGE + File.separator + "YueTu";
        public static final String DRIVER = DIANDIAN + File.separator + "Driver";
        public static final String LOG = DRIVER + File.separator + "Log";
        /**
         * CRASH and APK end with a trailing separator, so a file name can be appended to them
         * directly; the other paths need a separator added first.
         */
        public static final String CRASH = LOG + File.separator + "Crash" + File.separator;
        public static final String APK = DRIVER + File.separator + "Apk" + File.separator;
        public static final String IMAGE = DRIVER + File.separator + "Image";
        public static final String IMAGE_HEAD = IMAGE + File.separator + "Head";
        public static final String IMAGE_CERTIFY = IMAGE + File.separator + "Certificate";
        public static final String IMAGE_CERTIFY_PERSON = IMAGE_CERTIFY + File.separator + "Person";
        public static final String IMAGE_CERTIFY_CAR = IMAGE_CERTIFY + File.separator + "Car";

    }

    /**
     * Most stored key strings differ from their field names (KEY_CERTIFICATION_STATUS holds
     * CERTIFICATION_STATUS), so any lookup written as a literal must use the value, not the field
     * name.
     */
    public static class DriverPreference {
        public static final String KEY_CERTIFICATION_STATUS = "CERTIFICATION_STATUS";
        public static final String KEY_JPUSH_REGISTRATIONID = "KEY_JPUSH_REGISTRATIONID";
        public static final String KEY_GTPUSH_CLIENT_ID = "KEY_GTPUSH_CLIENT_ID";
        public static final String KEY_IFLYTEK_VOICE_ENABLE = "VOICE_ENABLE";
        public static final String KEY_IFLYTEK_VOICE_NAME = "VOICE_NAME";
        public static final String KEY_IFLYTEK_NAVI_VOICE_ENABLE = "NAVI_VOICE_ENABLE";
        public static final String KEY_LUKUANG_ENABLE = "LUK_ENABLE";
    }


    /**
     * Codes are Strings and all of them are distinct, so they match only by exact text; a code
     * that was read as the number 100 must be turned back into "100" before comparing.
     */
    public static class MessengerConstants {
        public static final String DEAL_PUSH_MSG = "100";
        public static final String DEAL_PUSH_CHAT_MSG = "400";
        public static final String DEAL_PUSH_CHAT_STATUS = "401";

        public static final String REGISTER_FINISH = "1";
        public static final String LOGIN_FINISH = "2";
        public static final String UPDATE_PERSON = "3";

        public static final String CHOOSE_MODEL = "4";
        public static final String RESET_PSW = "5";
        public static final String MODIFY_PSW = "6";
        public static final String MODIFY_PHONE = "7";

        public static final String UPDATE_LOCATION = "8";
        public static final String CJZX_TRIP_START = "9";

        public static final String CHOOSE_BANK = "10";
        public static final String BANK_WITHDRAW = "11";

        public static final String SET_PAYPSW = "12";
        public static final String RESET_PAYPSW = "13";
        public static final String LOGOUT_FINISH = "14";

        public static final String FORCE_OFFLINE = "16";
        public static final String ORDER_REFRESH = "17";
        public static final String ORDER_ARRIVE = "18";
        public static final String ORDER_BACK = "19";

        public static final String FINISH_ACCOUNT = "20";

        public static final String EVALUATE_SUCCESS = "200";

    }

    /**
     * Status codes rise with the order's progress from CREATE ("1") to PAY ("5"), and PushMsgType
     * uses the same numbers 1 to 8 as ints for events of the same name, e.g. ORDER_PAY = 5 beside
     * PAY = "5".
     */
    public static class OrderStatus {
        public static final String CREATE = "1";//订单已创建
        public static final String TAKE = "2";//订单已接单
        public static final String START = "3";//订单已开始
        public static final String ARRIVE = "4";//订单已到达
        public static final String PAY = "5";//订单已付款
        public static final String DESTROY = "6";
        public static final String WAIT = "7";
        public static final String MODIFY = "8";
    }

    public static class PayType {
        public static final String BALANCE = "1";//余额支付
        public static final String ONLINE_ALIPAY = "2";//线上 -支付宝
        public static final String ONLINE_WECHAT = "3";//线上 -微信
        public static final String DRIVER_PAID = "4";//司机代付
        public static final String OFFLINE = "5";//线下
        public static final String CLIENT_PAY = "6";//客户端支付
    }

    /**
     * PdFlag, ReservationFlag, AddFlag and TakeTaxiFlag all use one encoding, the int 1 for yes
     * and 0 for no.
     */
    public static class PdFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }

    public static class ReservationFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }

    public static class AddFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }

    public static class TakeTaxiFlag {
        public static final int YES = 1;
        public static final int NO = 0;
    }

    public static class LocationDefault {
        /**
         * 定位用到，获取不到时，默认上次拿到的，如果都没有，默认这个地区编码
         */
        public static final String ADCODE_DEFAULT = "340100";
    }

    /**
     * Every request code here differs from the others (100, 101, 105, 108, 200, 1110), so a result
     * callback can tell them apart by value alone.
     */
    public static class RequestCode {
        public static final int REQUEST_OPEN_GPS = 1110;
        public static final int CODE_CHOOSE_START = 100;
        public static final int CODE_CHOOSE_END = 101;
        public static final int CODE_PERMISSION_OVERLAY = 105;
        public static final int CODE_CHOOSE_CITY = 108;

        public static final int CODE_FACE_MATCH = 200;

    }


    /**
     * 司机登陆状态
     */
    public static class DriverStatus {
        public static final int NO_LOGIN = 0;//未登录
        public static final int LOGIN = 1;//已登录
        public static final int ONLINE = 2;//上线
        public static final int BUSY = 3;//忙碌
    }


    public static class ServiceType {
        public static final int KC = 1;//快车
        public static final int ZC = 2;//专车
        public static final int CZC = 3;//出租车
        public static final int DJ = 4;//代驾
        public static final int SFC = 5;//顺风车
        public static final int CJZX = 6;//城际专线
        public static final int HKZX = 7;//机场专线
        public static final int UCAR = 8;//租车
    }

    /**
     * 乘客身份信息操作
     */
    public static class PeopleOperateStatus {
        public static final int TYPE_REGISTER = 1;//注册
        public static final int TYPE_FORGETPSW = 2;//忘记密码
        public static final int TYPE_MODIFYPSW = 3;//修改密码
        public static final int TYPE_MODIFYPHONE = 4;//修改手机号
        public static final int TYPE_SETPAYPSW = 5;//设置支付密码
        public static final int TYPE_MODIFYPAYPSW = 6;//修改支付密码
        public static final int TYPE_FORGETPAYPSW = 7;//忘记支付密码
    }

    /**
     * Codes 1 to 8 cover order events and line up with OrderStatus; the non-order pushes use 11,
     * 13, 14 and 20.
     */
    public static class PushMsgType {
        public static final int ORDER_NEW = 1;//新订单推送
        public static final int ORDER_TAKE = 2;//订单被抢
        public static final int ORDER_START = 3;//发到达指令
        public static final int ORDER_ARRIVE = 4;//到达指令
        public static final int ORDER_PAY = 5;//支付指令
        public static final int ORDER_CANCEL = 6;//订单取消
        public static final int ORDER_WAIT = 7;//等待中
        public static final int ORDER_MODIFY = 8;//订单改价
        public static final int NOTIFY = 11;//通知
        public static final int FORCE_OFFLINE = 13;//强制下线
        public static final int CHAT_CONTENT = 14;//聊天内容
        public static final int ACCOUNT_FROZEN = 20;//账号冻结
    }

    /**
     * 接单方式
     */
    public static class DispatchType {
        public static final int SYSTEM = 1;//系统派单
        public static final int GRAB = 2;//抢单
        public static final int PERSON = 3;//人为
    }

    /**
     * These are full action strings prefixed with the app package, separate from the message code
     * and push type that share the name FORCE_OFFLINE.
     */
    public static class Receiver {
        public static final String FORCE_OFFLINE = "com.branedex.yuetudriver.FORCE_OFFLINE";
        public static final String ACCOUNT_FROZEN = "com.branedex.yuetudriver.ACCOUNT_FROZEN";

    }
}
