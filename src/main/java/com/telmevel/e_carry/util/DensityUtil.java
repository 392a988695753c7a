package com.telmevel.e_carry.util;

import android.content.Context;

/**
 * dp to pixels for a context's screen.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
