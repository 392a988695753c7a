package com.telmevel.e_carry.util;

import com.telmevel.e_carry.bean.TextBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Texts the server defines (gift share title and content...), by id.
 */
public class TextDefUtils {

    public static final int GIFT_SHARE_TITLE = 1;
    public static final int GIFT_SHARE_CONTENT = 2;

    private static final Map<Integer, String> sTexts = new HashMap<Integer, String>();

    public static void SetMap(List<TextBean> texts) {
        if (texts == null) {
            return;
        }
        for (TextBean bean : texts) {
            sTexts.put(bean.id, bean.text);
        }
    }

    /** The text of an id; empty until the server has sent it. */
    public static String getString(int id) {
        String text = sTexts.get(id);
        return text == null ? "" : text;
    }
}
