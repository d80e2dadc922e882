/*
 * Shared static state that pages and request code read and write directly: the server base that
 * request paths are appended to, the current user's identity, mode flags, SDK configuration and
 * welfare figures.
 */
package com.melriza.mdjcaz.http;

import java.util.List;

/**
 * 全局接口地址与运行期共享数据（各页面直接读写这些静态字段）。
 */
public class Api {

    /**
     * 服务器地址，以 "/" 结尾。默认生产地址；启动命令和测试可用系统属性 mdjcaz.http 指向本机服务。
     */
    public static String http = System.getProperty("mdjcaz.http", "https://app.example/");

    //用户信息
    public static String uid = "";
    /**
     * OkHttpManager sends uid and token as headers only when they are non-empty, so these empty
     * defaults mean no identity headers are sent.
     */
    public static String token = "";
    public static String imgUrl = "";
    public static String userName = "";

    //1 审核模式  其他 正常模式
    public static int ver_type = 0;
    //是否刚同意隐私协议（首次安装自动播放）
    public static boolean agree_xy = false;
    //跳过一次自动播放
    public static boolean red_app = false;
    //个性化推荐开关
    public static boolean like_recommend = true;

    //广告与短剧SDK配置
    public static String SITE_ID = "YOUR_SITE_ID";
    public static String SDK_SETTINGS_CONFIG = "YOUR_SDK_SETTINGS_CONFIG";

    //版本信息
    public static String ver_name = "1.0";
    public static String ver_code = "1";

    //福利数据
    public static String yue_all = "0";//余额
    /**
     * This field has no initializer, so it stays null until some code assigns it.
     */
    public static List<String> arrayList;//提现档位
    public static String sy_day = "";//剩余天数
    public static String bfy_bx = "";//宝箱所需次数，"true" 为可开启
    public static String bx_sum = "";//宝箱当前次数
    public static String maxAdd = "";//最高可得
}
