/*
 * Turns on text selection in every constructor, right after the superclass has applied any XML
 * attributes, so the view is selectable however it is created or inflated.
 */
package com.telmevel.e_carry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose text can be selected and copied.
 */
public class CusTextView extends TextView {

    public CusTextView(Context context) {
        super(context);
        setTextIsSelectable(true);
    }

    public CusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }

    public CusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTextIsSelectable(true);
    }
}
