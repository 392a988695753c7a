package com.telmevel.e_carry.util;

import android.view.View;

/**
 * Finds a view under an inflated root.
 */
public class ViewUtils {

    public static View findViewById(View root, int id) {
        return root.findViewById(id);
    }
}
