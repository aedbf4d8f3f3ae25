/*
 * Holds the SDK's shared constants as static final fields, grouped into nested holder classes.
 * They cover endpoint URLs, result and request codes, intent and preference keys, menu ids,
 * handler message codes and action suffixes. Nothing here is created or changed at run time; other
 * code reads these values directly, so changing one breaks agreement with anything that writes or
 * reads the same key elsewhere. Most values are compile-time literals. The endpoint URLs are built
 * from a system property when the class loads, and the local path strings have the platform file
 * separator appended.
 */
package com.pelvobex.zssdk.utils;

import java.io.File;

public class Extra {

    /**
     * Booleans are exchanged as the strings "1" and "0" rather than true or false; the INT pair
     * below is the numeric form of the same two flags.
     */
    public final static String BOOLEAN_TRUE = "1",
            BOOLEAN_FALSE = "0";

    public final static int BOOLEAN_TRUE_INT = 1,
            BOOLEAN_FALSE_INT = 0;

    public final static String VERSION = "1.0.0.6";

    /**
     * Outcome codes for a request: 1000 is the only success value, while -1000, -1001 and -10000
     * tell apart a failed call, a server-side error and a network timeout, so callers can branch
     * on the exact code.
     */
    public final static class CommonJSONReturnResult {

        public final static int FAIL = -1000;// 请求接口失败
        public final static int SUCCESS = 1000;// 请求接口成功
        public final static int TIMEOUT = -10000;// 网络超时
        public final static int SERVER_ERROR = -1001;// 服务器错误 服务器请求失败
    }

    /**
     * CHOISE_VERSONTYPE is bound to SDKTYPE_GENUINEAPI_VERSION (1) at compile time, so it never
     * equals either of the region types 2 and 3 declared below.
     */
    public final static int SDKTYPE_GENUINEAPI_VERSION = 1,//谷歌原生态
            CHOISE_VERSONTYPE = SDKTYPE_GENUINEAPI_VERSION;

    public final static int SDKTYPE_DALU = 2,//大陆SDK
            SDKTYPE_XIANGGANG = 3;//香港SDK


    public final static class URL {

        private static final String Host = System.getProperty("zssdk.host", "https://api.gamesdk.example");

        //设备数据初始化
        public static final String DeviceInit = Host + "/api/init";
        //用户登出
        public static final String UserLogout = Host + "/api/login_out_request";
        //用户登录
        public static final String UserLogin = Host + "/api/login_request";
        //角色上报
        public static final String RoleReport = Host + "/api/role_request";
        //订单上报
        public static final String PayReport = Host + "/api/order_request";
        //断线重连
        public static final String UserCheck = Host + "/api/login_check";

    }

    public final static class URL_STANBY {
    }

    public final static class URLWithPay {
    }


    /**
     * Unlike CommonJSONReturnResult this uses 0 and 1, and HAD_SET_PWD shares the value 1 with
     * SUCCESS, so which meaning applies depends on the response being read, not on the number.
     */
    public static class JSONReturnResult {

        public final static int FAIL = 0;  //失败
        public final static int SUCCESS = 1;//成功
        public final static int HAD_SET_PWD = 1;//已经设置过账号密码

    }

    /**
     * 接口Code
     */

    public final static class INTENTKEY {

        /**
         * Keys from here through ISSHOW_SDKVERSION carry the APPAAME_ prefix, while the seven
         * after it are bare words; sender and receiver must use the same constant rather than
         * retyping a literal.
         */
        public final static String GUEST_NAME = "APPAAME_GUEST_NAME";

        public final static String BIND_USERID = "APPAAME_BIND_USERID";

        public final static String SCREEN_ORIENTATION = "APPAAME_SCREEN_ORIENTATION";

        public final static String CODE = "APPAAME_CODE";

        public final static String PACKAGENAME = "APPAAME_PACKAGENAME";

        public final static String TITLE = "APPAAME_title";

        public final static String URL = "APPAAME_url";

        public final static String PARAMS = "APPAAME_params";

        public final static String ID = "APPAAME_id";

        public final static String Content = "APPAAME_content";

        public final static String FLAG = "APPAAME_flag";

        public final static String APK_URL = "APPAAME_apk_url";

        public final static String FROMACTIVITY = "APPAAME_from_activity";

        public final static String BACKSENDMESSAGE = "APPAAME_BACKSENDMESSAGE";

        public final static String INIT_ACCOUNT = "APPAAME_INIT_ACCOUNT";

        public final static String INIT_PASSWORD = "APPAAME_INIT_PASSWORD";

        public final static String CLOSEFLAG = "APPAAME_CLOSEFLAG";

        public final static String ISSHOW_SDKVERSION = "APPAAME_ISSHOW_SDKVERSION";

        public final static String RETRIEVEPASSWORLDTYPE = "retrievepassworldtype";

        public final static String HAS_BIND_EMAIL = "HAS_BIND_EMAIL";

        public final static String BIND_EMAIL = "BIND_EMAIL";

        public final static String EMAIL = "EMAIL";

        public final static String HAS_BIND_PHONE = "HAS_BIND_PHONE";

        public final static String BIND_PHONE = "BIND_PHONE";

        public final static String PHONE_NUMBER = "PHONE_NUMBER";

    }


    /**
     * Result codes: FAIL and SUCCESS use 0 and 1, the bind results 2 and 3, and
     * WEB_VIEW_UPLOAD_CODE sits at 2888, well apart from that small range.
     */
    public final static class RESULTCODE {

        public final static int FAIL = 0,  //失败

        SUCCESS = 1;//成功

        public final static int WEB_VIEW_UPLOAD_CODE = 2888;

        public final static int RESULT_BIND_EMAIL = 2;

        public final static int RESULT_BIND_PHONE = 3;

    }

    /**
     * Payment channel ids are the string digits "0" through "5", one per channel named in the
     * trailing comments, so they must be compared as strings, not parsed numbers.
     */
    public final static class PAYSTYLE {
        public final static String STATUE_COIN = "0";//0第三方卡(可以选择点卷支付)、
        public final static String STATUE_ALI = "1";//1支付宝
        public final static String STATUE_WECHAT = "2";//2微信
        public final static String STATUE_YINLIAN = "3";//3银联

        public final static String STATUE_PAYPAL = "4";//4钱宝

        public final static String STATUE_YINLIAN_ALI = "5";//5嘉联


    }


    /**
     * The integer codes 1 through 14 are each used exactly once in this class, so a result can be
     * matched back to its request unambiguously. CHECK_PHONE_USER is a string and not part of that
     * sequence.
     */
    public final static class REQUESTCODE {

        public final static int CHAGEPASSWORD = 1, // 修改密码

        REQUESTWEIBO = 2, REQUESTRegister = 3,//快速注册

        REQUESTRetrievePassword = 4;//找回密码

        public final static int REQUESTLogin = 5; //登陆

        public final static int CHAGEEMAIL = 6, //修改邮箱

                PAY_CHINATELTCOM = 7;//话费支付

        public
        final static int BINGDPHONESUCCESS = 8;

        public final static int REQUEST_BIND_EMAIL = 9;

        public final static int REQUEST_BIND_PHONE = 10;

        public final static int SETPASSWORD = 11, RESETPASSWORD = 12, CERTIFICATIONCODE_ACOUNTCENTER = 13, CERTIFICATION_UPDATEACCOUNT = 14;


        public final static String CHECK_PHONE_USER = "1";
    }


    public final static class APPFAMESTRS {

        /**
         * Register types 1 (email) and 2 (phone) share this group with the guest login value 0.
         * The retrieve-password types are the plain words "email" and "phone", not numeric codes.
         */
        public final static int REGISTER_TYPE_EMAIL = 1,//邮箱

                REGISTER_TYPE_PHONE = 2,//手机
                LOING_GUEST = 0;//游客

        public final static String BIND_TYPE_PHONE = "1",//绑定手机

                RETRIEVEPASSWORLDTYPE_EMAIL = "email",
                RETRIEVEPASSWORLDTYPE_PHONE = "phone";


        public final static String LOGION_ACCOUNT = "4";//账号

    }

    public final static class EVENTHANDLEINFO {

        public final static String

        PREFIX_ENCODE_JSON_STRING = "0";//加密字段前缀 根据公司逻辑适当修改(server端解密后根据前缀判断是解密失败还是成功，此处是约定，表示加密后的串;)


        public final static int LENGTH_RANDOM_STRING = 0;//字符串前缀随机长度（0表示不生成随机字符串）

    }

    public static final String NETWORK_KEY_USER_AGENT1 = "ZSSDK-UserInfo";

    public static final String NETWORK_KEY_APP_ID = "ZSSDK-AppId";

    public static final String NETWORK_KEY_PARAM = "SDK-Param";

    public static final String NETWORK_KEY_EXT = "SDK-EXT";

    public static final int AES_ENCRYPT_BLOCK_SIZE = 8;

    public static final String PASSWORD = "<PASSWORD_PLACEHOLDER>";

    public final static class MENUID {

        /**
         * Menu ids are strings and not contiguous: eight ids (2, 3, 4, 6, 7, 16, 17 and 18) are
         * spread over four declarations, so a new id must be checked against all of them.
         */
        public final static String
                PAYMENT = "2",
                ACCOUNTCENTER = "4",
                MORE = "6";

        public final static String

                LOGOUT = "7";

        public final static String

                SERVICEONLINE                 = "3",
                CUSTOMMESS = "17";

        public final static String

                SPREAD = "18",
                SHARE = "16";

    }

    public final static String FLAG_MENU = "flag_menu"; //菜单界面标记

    public final static String FLAG_MANUAL_MENU = "flag_manual_menu"; //手动出现动作

    public final static String FLAG_MANUAL_ACTION = "FLAG_MANUAL_ACTION"; //手动出现动作


    /**
     * Both path constants end with the platform separator, for example "apk/" on Android, so a
     * file name can be appended directly without adding one.
     */
    public final static String KEY_DEFAULT = "default", //默认

    LOCAL_APK_PATH = "apk".concat(File.separator),

            LOCAL_MENU_PATH = "menu".concat(File.separator);


    public final static class DeviceInfoPreferences {
        public final static String PID = "pid";

        public final static String SID = "sid";

        public final static String MOBILE = "mobile";

        public final static String BRAND = "brand";

        public final static String MODEL = "model";

        public final static String OSVER = "osver";

        public final static String CH = "ch";

        public final static String MAC = "mac";

        public final static String WIDTH = "width";

        public final static String HEIGHT = "height";

        public final static String VER = "ver";

        public final static String CONFIGVER = "configver";

        public final static String DATAVER = "dataver";

        public final static String PT = "pt";

        public final static String WIFIADDR = "wifiaddress";

        public static final String UUID = "uuid";

    }


    /**
     * Default menu content that pairs with DEFAULTVALUE_LANG below. It is one opaque string that
     * this class never interprets, so it can only be replaced whole.
     */
    public final static String MENU_DEFAULTVALUE_ZH_CN = "356AC391C283362E17C3ACC3A8C2A07351C28264C39BC2B5C380360D3BC3B7C2B12FC38CC291C38AC29F03627840C3AEC3AD564CC3A2C29A7DC39512C3B14DE58681E581B2C398C3B941C3A21C593C4DC298C2B6C3A9C2971965C2A63755C285C395C285C298C383C2A00F66C3BB132FC39BC391542F13C29D19C29818205544C3B2C38C6A2724455FC3B01D3D47C288C395C284C39B56C3AC3BC2A0C3B8397C254C4EC38EC2B1C2AA38C39AC3BBC3BBC39F0F17E59DB2E7B9BAE5AEA1E69F95C2B4C393C3A87207C399C294C3BBC2AEC28272C2A90250C3AEC29B753EC38CC2AF6B736D257EC39F54C2A0C3BFC29F4268C3A1C3B1C38A693526C3A2C3BCC3A0684EC39BC293C2A43CC3ABC3ABC298E8B5A1E58C88E4B9B0E5BCB7C3A5C3B1C284364AC3A5C2AE377961C3BE28";

    public final static String DEFAULTVALUE_LANG = "zh-cn";

    /**
     * Renaming any of these strings leaves data already stored under the old name unread, because
     * nothing here maps old names to new ones.
     */
    public final static class Preferences {

        public final static String PELVOBEX_PFRFILE_USER_CONFIG = "pelvobex_pfrfile_user_config",

        PELVOBEX_PFRFILE_PROJECT_CONFIG = "pelvobex_pfrfile_project_config",

        PELVOBEX_USERAGENT1_CONFIG = "pelvobex_pfrfile_useragent1_config";



        public final static String

                //用户上次登录的状况
                PELVOBEX_KEY_LANUCH_INFO = "PELVOBEX_KEY_LANUCH_INFO",


        //最后更新menu的时间
        PELVOBEX_KEY_LASTUPDATE_MENU = "PELVOBEX_KEY_LASTUPDATE_MENU",

        //menu
        PELVOBEX_KEY_MENUINFO = "PELVOBEX_KEY_MENUINFO",

        //用户权限状态信息
        PELVOBEX_KEY_MENUINFO_PERMISSION = "PELVOBEX_KEY_MENUINFO_PERMISSION",

        //最后的悬浮框位置
        PELVOBEX_KEY_LASTDUCHPOSITION = "PELVOBEX_KEY_LASTDUCHPOSITION",

        //用户上次登录的信息
        PELVOBEX_KEY_LASTLOGINEDUSERINFO = "PELVOBEX_KEY_LASTLOGINEDUSERINFO";

    }

    /**
     * Handler message codes run from 101 to 139, with gaps at 111, 119 and 121, plus
     * EVENT_EXCEPTION at -8888 and ShowDialog at 153. Each value must stay unique, or two messages
     * would become indistinguishable to whatever switches on them.
     */
    public final static class MessageKey {

        public final static int
                EVENT_EXCEPTION = -8888,

        SHOWMESSAGE = 101,

                SHOWPROCESS = 102,

                DISMISSPROCESS = 103,

                SHOWPROCESS_CANCANCEL = 104,

                REQUEST_ERROR = 105,

                REQUEST_SUCCESS = 106,

                VERSION_UPDATE = 107,

                REQUEST_ORDERINFO = 108,

                SECUREPAY = 109,

                COMFIRM_EXCHANGEACCOUNT = 110,

                COMFIRM_DELETEACCOUNT = 112,

                REQUESTCOMPLETE_LASTLOGINACCOUNT = 113,

                SHOWPROCESS_FORACTIVITY = 114,

                DISMISSPROCESS_FORACTIVITY = 115,

                HANDLE_ISAUTOSIGN = 116,

                HANDLE_SHOWNOTICE = 117,

                HANDLE_SHOWUpGrade = 118,

                Request_PayDialog = 120,


                SKYPAY = 122,

        //PP 信用卡支付 ，标识
        PPCREDITPAY = 123,

        REQUEST_ORDERINFO_SKYPAYINIT = 124,

        //验证手机号码 成功
        REQUEST_VERIFY_SUCCESS = 125,

        //绑定手机成功
        BIND_SAFE_PHONE_SUCCESS = 126,

        //绑定邮箱成功
        BIND_SAFE_EMAIL_SUCCESS = 127,

        //个人信息获取成功
        PERSON_INFO_SUCCESS = 128,

        //修改手机第一步成功 验证手机成功,进入下一步
        UPDATE_SAFE_PHONE_STEP_ONE = 129,

        //修改手机绑定成功
        UPDATE_SAFE_PHONE_STEP_TWO = 130,

        //分享操作成功
        SHARE_TO_GIFT_SUCCESS = 131,

        //输入手机号码，判断是否是注册还是登陆
        VERIFY_PHONE_REGIDTER_OR_LOGIN = 132,

        //再次分享,跳转代金券
        GOTO_VOUCHER_AGAIN = 133,

        //实名认证还未完成
        CERTIFICATION = 134,

        //账号升级
        ACCOUNTUPDATE = 135,

        //实名认证状态
        CERTIFICATION_STATU = 136,

        //微信支付请求
        WXPAY = 137,

        REQUESTERROR = 138,

        //选择支付类型
        PAYOPTIONS = 139,

        //显示对话框的消息值
        ShowDialog = 153;


    }

    public final static class VERIFYTYPE {

        public final static String

        //短信
        VERIFYTYPE_TEXTMESSAGE = "1",

        //语音
        VERIFYTYPE_YUYINMESSAGE = "2";

    }

    /**
     * Each value is a suffix rather than a whole action string, and all start with an underscore
     * except ACTION_MENU_HIDE_START_POSTFIX, which starts with a dot. Sender and receiver must
     * join the same prefix to the same suffix for the action strings to match.
     */
    public final static class ACTIONKEY {

        public final static String

                MESSAGE_POSTFIX = "_PELVOBEX_ACTION_MESSAGE_POSTFIX",

                CLOSEACTIVITY_POSTFIX_MENU = "_PELVOBEX_ACTION_CLOSEACTIVITY_MENU",

                UPDATEMENUCOMPLETE_POSTFIX_MENU = "_PELVOBEX_ACTION_UPDATEMENUCOMPLETE_MENU",

                AUTOLOGINCOMPLETE_POSTFIX_MENU = "_PELVOBEX_ACTION_AUTOLOGINCOMPLETE_MENU",

                VOUCHERCENTER_POSTFIX = "_PELVOBEX_ACTION_VOUCHERCENTER",

                LOGOUT_POSTFIX = "_PELVOBEX_ACTION_LOGOUT",

                LOGIN_POSTFIX = "_PELVOBEX_ACTION_LOGIN",

                INIT_POSTFIX = "_PELVOBEX_ACTION_INIT",

                ACTION_START_MENU_POSTFIX = "_PELVOBEX_ACTION_START_MENU_POSTFIX",

                ACTION_APPLICATION_RUN_POSTFIX = "_PELVOBEX_ACTION_APPLICATION_RUN_POSTFIX",

        //暂停应用服务动作，可以响应此动作，处理自己应用的代码（屏幕横竖屏发生改变时，会执行该动作）
        ACTION_MENU_APPLICATION_PAUSE_POSTFIX = "_PELVOBEX_ACTION_MENU_APPLICATION_PAUSE_POSTFIX",

        //屏幕横竖屏发生改变
        ACTION_SCREENORIENTATION_CHANGE_POSTFIX = "_PELVOBEX_ACTION_SCREENORIENTATION_CHANGE",

        ACTION_MENU_SHOW_START_POSTFIX = "_PELVOBEX_ACTION_MENU_SHOW_START_POSTFIX",

        ACTION_MENU_HIDE_START_POSTFIX = ".PELVOBEX_ACTION_MENU_PAUSE_START_POSTFIX";

    }



    public static final String LAST_TIMESTAMP = "pelvobex_timestamp";

    public static final String LAST_REQUEST_TIME = "pelvobex_request_timestamp";

    /**
     * DEFAULT_CHANNEL is the default channel id per its comment. FILENAME names a properties file,
     * PROPERTIEST_KEY is the key name looked up in it, and FILENAME_SKY is a separate file name.
     */
    public static final class CHANNELINFO {

        public static final String

        /**
         * 默认渠道号
         */
        DEFAULT_CHANNEL = "cloudtop",
                FILENAME = "ChannelConfig.properties",
                PROPERTIEST_KEY = "pelvobex_channelid",
                FILENAME_SKY = "ZYF_ChannelID";
    }


    public static final String FILE_VERION = "pelvobex_version";

    //更新上报文件

    public static final String FILE_UL = "pelvobex_file_ul";


    //更新上报文件,path

    public static final String PATH_SD_UL = "com.pelvobex.android.sdkfile".concat(File.separator).concat("files").concat(File.separator);

    //更新上报文件,useagent1

    public static final String FILE_UA_UL = "pelvobex_ua_file_ul";

    //更新上报文件,toekn

    public static final String FILE_UA_UUID_UL = "pelvobex_ua_uuid_file_ul";


    /**
     * The three status values 0, 1 and 2 all mean not yet verified and differ only in what is
     * shown next. The strings below label a point in the flow: after login, before pay and after
     * pay.
     */
    public static final class CertificationStatus {
        //未实名认证
        public static final int CERTIFICATION_STATUS_ZERO = 0;
        //未实名认证 跳转链接展示聊天窗口
        public static final int CERTIFICATION_STATUS_ONE = 1;
        //未实名认证 跳转链接提示认证提示
        public static final int CERTIFICATION_STATUS_TWO = 2;
        public static final String ShowType = "ShowType";
        public static final String Login_After = "After_login";
        public static final String Pay_Before = "before_pay";
        public static final String Pay_After = "after_pay";
    }

}
