/*
 * Connects each Butter Knife–bound field of ConfirmOrderSelf to its view under source by resource
 * id and clears those fields on unbind.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ConfirmOrderSelf_ViewBinding implements Unbinder {
    private ConfirmOrderSelf target;

    @UiThread
    public ConfirmOrderSelf_ViewBinding(ConfirmOrderSelf target, View source) {
        this.target = target;

        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_self, "field 'mParentLayout'", ViewGroup.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_self_name, "field 'mNameEdit'", EditText.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_self_phone, "field 'mPhoneEdit'", EditText.class);
        target.mYearPicker = Utils.findRequiredViewAsType(source, R.id.picker_self_year, "field 'mYearPicker'", NumberPicker.class);
        target.mMonthPicker = Utils.findRequiredViewAsType(source, R.id.picker_self_month, "field 'mMonthPicker'", NumberPicker.class);
        target.mDayPicker = Utils.findRequiredViewAsType(source, R.id.picker_self_day, "field 'mDayPicker'", NumberPicker.class);
        target.mHourPicker = Utils.findRequiredViewAsType(source, R.id.picker_self_hour, "field 'mHourPicker'", NumberPicker.class);
    }

    /**
     * Nulls each view reference and drops the target; a second call throws because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderSelf target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParentLayout = null;
        target.mNameEdit = null;
        target.mPhoneEdit = null;
        target.mYearPicker = null;
        target.mMonthPicker = null;
        target.mDayPicker = null;
        target.mHourPicker = null;
    }
}
