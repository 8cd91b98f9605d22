package com.lannetia.qiaojianew.common;

public class Gong {

    /**
     * The address of the app's own server; every account and pay request builds its URL from it.
     * It is https, so passwords and account data never travel in clear text.
     */
    public static String SERVER = "https://203.0.113.1";



    /**
     * Copied to the clipboard by Dialogaddweixin when daihao is 0.
     */
    public  static final String wxh= "demo_wechat_service";

    public static  String TEXTTISHI;

    public  static final String gmttv ="联系客服，开通权限，可使vip2内功能切换为高级免学习版,直出结果图";

    public static String D3NAME;

}
