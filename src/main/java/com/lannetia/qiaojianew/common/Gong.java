package com.lannetia.qiaojianew.common;

public class Gong {



    /**
     * Copied to the clipboard by Dialogaddweixin when daihao is 0.
     */
    public  static final String wxh= "demo_wechat_service";

    public static  String TEXTTISHI;

    public  static final String gmttv ="联系客服，开通权限，可使vip2内功能切换为高级免学习版,直出结果图";

    public static String D3NAME;

}
