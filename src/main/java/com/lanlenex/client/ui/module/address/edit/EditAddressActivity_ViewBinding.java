/*
 * Connects EditAddressActivity's annotated fields and click handler to its layout. The constructor
 * looks up each id in the view tree and casts it into the matching field. For the ten ids handled
 * by onViewClicked, it installs a debouncing listener that forwards the clicked view there. Views
 * that got listeners are kept in fields so unbind can detach them, after which it nulls every
 * bound field; a binding can be unbound once.
 */
package com.lanlenex.client.ui.module.address.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.telmevel.e_carry.R;

public class EditAddressActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind clears it, which marks this binding as spent.
     */
    private EditAddressActivity target;

    /**
     * Each field keeps one view given a listener in the constructor; unbind calls
     * setOnClickListener(null) on all ten, so all must have been assigned.
     */
    private View view2131230801;
    private View view2131230971;
    private View view2131230785;
    private View view2131230943;
    private View view2131230974;
    private View view2131230774;
    private   View view2131230752;
    private View view2131230753;
    private View view2131230818;
    private View view2131230817;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target)
    {
        // Binds against the window's decor view, so the content view must already be set, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source)
    {
        this.target = target;

        // Reused for every id that needs both a field and a listener: looked up, cast into the
        // field, stored for unbind, then given a listener.
        View view;
        // The description string only shows up in the error raised when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.text_view_bar_right_first, "field 'mTopBarFirstText' and method 'onViewClicked'");
        target.mTopBarFirstText = Utils.castView(view, R.id.text_view_bar_right_first, "field 'mTopBarFirstText'", TextView.class);
        view2131230971 = view;
        // Debounces rapid repeat clicks and passes the view on, so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Fields without click handling use the one-step lookup and cast.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_view_area, "field 'mAreaText' and method 'onViewClicked'");
        target.mAreaText = Utils.castView(view, R.id.text_view_area, "field 'mAreaText'", TextView.class);
        view2131230943 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_text_street, "field 'mStreetEdit' and method 'onViewClicked'");
        target.mStreetEdit = Utils.castView(view, R.id.edit_text_street, "field 'mStreetEdit'", EditText.class);
        view2131230785 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mConsigneeEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_consignee, "field 'mConsigneeEdit'", EditText.class);
        target.mIdEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_id, "field 'mIdEdit'", EditText.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_phone, "field 'mPhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.text_view_zip, "field 'textViewZip' and method 'onViewClicked'");
        target.textViewZip = Utils.castView(view, R.id.text_view_zip, "field 'textViewZip'", TextView.class);
        view2131230974 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", WheelPicker.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", WheelPicker.class);
        target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", WheelPicker.class);
        target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", WheelPicker.class);
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", RelativeLayout.class);
        target.layoutStreet = Utils.findRequiredViewAsType(source, R.id.layout_street, "field 'layoutStreet'", RelativeLayout.class);
        target.pasteButton = Utils.findRequiredViewAsType(source, R.id.paste_button, "field 'pasteButton'", Button.class);
        target.pasteNotice = Utils.findRequiredViewAsType(source, R.id.paste_notice, "field 'pasteNotice'", TextView.class);
        // Click-only ids: no activity field, just the stored view for detaching later.
        view = Utils.findRequiredView(source, R.id.text_view_tip, "method 'onViewClicked'");
        view2131230817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_area, "method 'onViewClicked'");
        view2131230818 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_street, "method 'onViewClicked'");
        view2131230753 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_area, "method 'onViewClicked'");
        view2131230752 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_street, "method 'onViewClicked'");
        view2131230774 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        EditAddressActivity target = this.target;
        // A second call fails here because the first one already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the rest so any repeat call stops at the guard above.
        this.target = null;

        // Nulling each field leaves the activity with no references to the bound views after
        // unbind.
        target.mTopBarFirstText = null;
        target.mTitleText = null;
        target.mAreaText = null;
        target.mStreetEdit = null;
        target.mConsigneeEdit = null;
        target.mIdEdit = null;
        target.mPhoneEdit = null;
        target.textViewZip = null;
        target.province = null;
        target.city = null;
        target.district = null;
        target.street = null;
        target.layoutArea = null;
        target.layoutStreet = null;
        target.pasteButton = null;
        target.pasteNotice = null;
        // Removing the listeners drops the views' hold on the anonymous classes, which reference
        // target.
        view2131230971.setOnClickListener(null);
        view2131230971 = null;
        view2131230943.setOnClickListener(null);
        view2131230943 = null;
        view2131230785.setOnClickListener(null);
        view2131230785 = null;
        view2131230974.setOnClickListener(null);
        view2131230974 = null;
        view2131230817.setOnClickListener(null);
        view2131230817 = null;
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230818.setOnClickListener(null);
        view2131230818 = null;
        view2131230753.setOnClickListener(null);
        view2131230753 = null;
        view2131230752.setOnClickListener(null);
        view2131230752 = null;
        view2131230774.setOnClickListener(null);
        view2131230774 = null;
    }
}
