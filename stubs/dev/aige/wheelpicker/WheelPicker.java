// Stand-in for the dev.aige WheelPicker (not served by any registry here): the same wheel as the
// com.aigestudio one, under the package the view binding names; a layout that declares this class
// serves both the binding and the ButterKnife lookups of com.aigestudio.wheelpicker.WheelPicker.
package dev.aige.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

public class WheelPicker extends com.aigestudio.wheelpicker.WheelPicker {

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
