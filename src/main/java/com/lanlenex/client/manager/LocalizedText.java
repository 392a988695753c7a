/*
 * Maps a string resource to hard-coded text in one of four languages. The resource's value serves
 * as a lookup key made of a base name plus a suffix, and setText returns the fixed text matching
 * that key.
 */
package com.lanlenex.client.manager;

import com.lanlenex.client.tool.ResourceTool;

public class LocalizedText {
    private static LocalizedText mInstance = null;

    public static synchronized LocalizedText getInstance() {
        if (mInstance == null) {
            mInstance = new LocalizedText();
        }
        return mInstance;
    }

    /**
     * Example: a resource whose value is "private_title_en" returns "Password", and
     * "private_title_tw" returns "密碼".
     */
    public String setText(int resIDString) {
        // Switching on a String calls hashCode on it, so a null value from ResourceTool.getString
        // throws NullPointerException here.
        switch (ResourceTool.getString(resIDString)) {

            // Each base name has four cases: _tw returns Traditional Chinese, _ml Simplified
            // Chinese, _en English and _vn Vietnamese text.
            case "set_edit_private_tw":
                return "設置密碼";
            case "set_edit_private_ml":
                return "设置密码";
            case "set_edit_private_en":
                return "Set Password";
            case "set_edit_private_vn":
                return "Đặt mật khẩu";

            case "search_name_phone_tw":
                return "姓名或電話";
            case "search_name_phone_ml":
                return "姓名或电话";
            case "search_name_phone_en":
                return "Name or Phone number";
            case "search_name_phone_vn":
                return "Tên hoặc số điện thoại";

            case "self_name_hint_tw":
                return "請填寫姓名";
            case "self_name_hint_ml":
                return "请填写姓名";
            case "self_name_hint_en":
                return "Fill in name";
            case "self_name_hint_vn":
                return "Xin hãy viết tên của bạn";

            case "private_text_repeat_tw":
                return "重複密碼";
            case "private_text_repeat_ml":
                return "重复密码";
            case "private_text_repeat_en":
                return "Repeat password";
            case "private_text_repeat_vn":
                return "Lặp lại mật khẩu";

            case "private_prompt_tw":
                return "請輸入您的密碼";
            case "private_prompt_ml":
                return "请输入您的密码";
            case "private_prompt_en":
                return "Enter your password";
            case "private_prompt_vn":
                return "Xin vui lòng nhập mật khẩu";

            case "private_err_length_tw":
                return "密碼長度不正確！";
            case "private_err_length_ml":
                return "密码长度不正确！";
            case "private_err_length_en":
                return "Password length is incorrect!";
            case "private_err_length_vn":
                return "Định dạng không chính xác!";

            case "private_title_tw":
                return "密碼";
            case "private_title_ml":
                return "密码";
            case "private_title_en":
                return "Password";
            case "private_title_vn":
                return "mật khẩu";

            case "new_private_tw":
                return "新密碼";
            case "new_private_ml":
                return "新密码";
            case "new_private_en":
                return "New Password";
            case "new_private_vn":
                return "Mật khẩu mới";
        }
        // Any value without a case, including an unknown suffix, yields an empty string rather
        // than null.
        return "";
    }

}
