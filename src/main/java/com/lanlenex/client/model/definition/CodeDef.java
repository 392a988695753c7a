/*
 * Integer codes shared by result callbacks and message handlers.
 */
package com.lanlenex.client.model.definition;

/**
 * OnActivityResult,和Handler 的Code值设置
 * 如需添加请按顺序写清注释解释
 */
public class CodeDef {

    /** 刷新当前页面 */
    public static final int REFRESH_UI = 1;
    /**
     * LOGIN below also uses 2. A handler cannot tell the two apart, and listing both as cases in
     * one switch would not compile.
     */
    public static final int DEFAULT_ERROR_CODE = 2;
    public static final int SELECT_COUPON = 3;
    public static final int SELECT_ADDRESS = 4;
    public static final int UPDATE_PORTRAIT = 5;
    public static final int REGISTER = 6;
    /** 检测是否有权限 */
    public static final int CHECK_PERMISSION = 7;
    /** 刷新页面 */
    public static final int REFRESH_UI_2 = 8;
    /** 给更新图片 */
    public static final int UPDATE_PICTURES = 9;
    /** 完成 */
    public static final int FINISH = 10;
    /** 登录 */
    public static final int LOGIN = 2;
    /** facebook登录成功 */
    public static final int FACEBOOK_LOGIN_CODE = 0x0000face;

}
