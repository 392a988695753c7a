/*
 * The text span Decorator adds to every calendar day: day numbers in bold.
 */
package com.lanlenex.client.ui.module.hotel.calendar;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class DecoratorText extends StyleSpan {

    public DecoratorText() {
        super(Typeface.BOLD);
    }
}
