/*
 * Binding for MainFlashZone: the constructor finds the area layout and the countdown text in the
 * given view and fails if either id is absent or of the wrong type; unbind clears both fields. A
 * binding can be released once; a second unbind throws IllegalStateException.
 */
package com.lanlenex.client.ui.module.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class MainFlashZone_ViewBinding
        implements Unbinder {
    private MainFlashZone target;

    @UiThread
    public MainFlashZone_ViewBinding(
            MainFlashZone target,
            View source
    ) {
        this.target = target;

        target.FlashAtea = Utils.findRequiredViewAsType(
                source,
                R.id.Flash_Area,
                "field 'FlashAtea'",
                LinearLayout.class
        );

        target.FlashCountDown = Utils.findRequiredViewAsType(
                source,
                R.id.flash_CountDown_Time,
                "field 'FlashCountDown'",
                TextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        MainFlashZone target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so any later unbind fails at the
        // check above.
        this.target = null;

        target.FlashAtea = null;
        target.FlashCountDown = null;
    }
}
