/*
 * Connects a BuyWindow to its layout. The constructor looks up each view by id in source, stores
 * it in the window's fields and routes clicks to the window's handlers, and unbind undoes both.
 * Ten radio buttons all call onViewClicked with the clicked view, so the window tells them apart
 * by that argument. The subtract, add, confirm and close views each call their own no-argument
 * method. Construction must run on the UI thread, and unbind may run only once per binding.
 */
package com.lanlenex.client.ui.module.window.buy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.view.InnerGridView;

public class BuyWindow_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value is how a second unbind is detected.
     */
    private BuyWindow target;

    /**
     * The fourteen clickable views are kept here only so unbind can remove their listeners later.
     */
    private View chinaRadioClickView;
    private View chinaPostRadioClickView;
    private View taiwanRadioClickView;
    private View sfeRadioClickView;
    private View selfRadioClickView;
    private View nowRadioClickView;
    private View massRadioClickView;
    private View isChClickView;
    private View isHkClickView;
    private View isMoClickView;
    private View subtractCountView;
    private View addCountView;
    private View confirmView;
    private View closeView;

    /**
     * Lookups run in order and each required lookup throws if its id is absent, so a failure
     * partway through leaves the earlier window fields already set.
     */
    @UiThread
    public BuyWindow_ViewBinding(BuyWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts the view, so a view of the wrong class
        // throws instead of being stored.
        target.mProductImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mProductImage'", ImageView.class);
        target.mPriceText = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPriceText'", TextView.class);
        target.mStockText = Utils.findRequiredViewAsType(source, R.id.text_view_stock, "field 'mStockText'", TextView.class);
        target.mSelectModelLayout = Utils.findRequiredViewAsType(source, R.id.layout_select_model, "field 'mSelectModelLayout'", ViewGroup.class);
        target.mModelGridView = Utils.findRequiredViewAsType(source, R.id.grid_view_model, "field 'mModelGridView'", InnerGridView.class);
        // Reused as scratch for each clickable view, because each needs the found view both for
        // the cast and for attaching the listener.
        View view;
        // The description string only feeds the exception message when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.radio_china, "field 'mShipChinaRadio' and method 'onViewClicked'");
        target.mShipChinaRadio = Utils.castView(view, R.id.radio_china, "field 'mShipChinaRadio'", RadioButton.class);
        chinaRadioClickView = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners. A second tap on any bound view before the re-enable post runs on the main
        // thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can tell which of the ten
                // radio buttons fired.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_china_post, "field 'radioChinaPost' and method 'onViewClicked'");
        target.radioChinaPost = Utils.castView(view, R.id.radio_china_post, "field 'radioChinaPost'", RadioButton.class);
        chinaPostRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_taiwan, "field 'mShipTaiwanRadio' and method 'onViewClicked'");
        target.mShipTaiwanRadio = Utils.castView(view, R.id.radio_taiwan, "field 'mShipTaiwanRadio'", RadioButton.class);
        taiwanRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_sfe, "field 'radioSfe' and method 'onViewClicked'");
        target.radioSfe = Utils.castView(view, R.id.radio_sfe, "field 'radioSfe'", RadioButton.class);
        sfeRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_self, "field 'mSelfRadio' and method 'onViewClicked'");
        target.mSelfRadio = Utils.castView(view, R.id.radio_self, "field 'mSelfRadio'", RadioButton.class);
        selfRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_now, "field 'radioNow' and method 'onViewClicked'");
        target.radioNow = Utils.castView(view, R.id.radio_now, "field 'radioNow'", RadioButton.class);
        nowRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_mass, "field 'radioMass' and method 'onViewClicked'");
        target.radioMass = Utils.castView(view, R.id.radio_mass, "field 'radioMass'", RadioButton.class);
        massRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound without click listeners. otherView is a RadioGroup, unlike
        // the single radio buttons around it.
        target.mBuyCountEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_buy_count, "field 'mBuyCountEdit'", EditText.class);
        target.productModel = Utils.findRequiredViewAsType(source, R.id.product_model, "field 'productModel'", TextView.class);
        target.otherView = Utils.findRequiredViewAsType(source, R.id.otherView, "field 'otherView'", RadioGroup.class);
        // The isCH, isHK and isMO buttons share the same onViewClicked handler as the shipping
        // radios above.
        view = Utils.findRequiredView(source, R.id.isCH, "field 'isCH' and method 'onViewClicked'");
        target.isCH = Utils.castView(view, R.id.isCH, "field 'isCH'", RadioButton.class);
        isChClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isHK, "field 'isHK' and method 'onViewClicked'");
        target.isHK = Utils.castView(view, R.id.isHK, "field 'isHK'", RadioButton.class);
        isHkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isMO, "field 'isMO' and method 'onViewClicked'");
        target.isMO = Utils.castView(view, R.id.isMO, "field 'isMO'", RadioButton.class);
        isMoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click is bound for this view. No window field is set, so the window cannot
        // reach this view through a field.
        view = Utils.findRequiredView(source, R.id.image_view_subtract_count, "method 'subtractBuyCount'");
        subtractCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subtractBuyCount();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_add_count, "method 'addBuyCount'");
        addCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBuyCount();
            }
        });
        // Clicks here call confirm on the window. Rapid repeat taps are dropped by the debouncer.
        view = Utils.findRequiredView(source, R.id.text_view_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        // Clicks here call close on the window.
        view = Utils.findRequiredView(source, R.id.text_view_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyWindow target = this.target;
        // A second call fails here, so a window can be unbound only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before anything else, so even if a later step throws, another
        // unbind call still fails at the check above.
        this.target = null;

        // Nulling the window's view fields means the window no longer reaches the layout's views
        // after unbind.
        target.mProductImage = null;
        target.mPriceText = null;
        target.mStockText = null;
        target.mSelectModelLayout = null;
        target.mModelGridView = null;
        target.mShipChinaRadio = null;
        target.radioChinaPost = null;
        target.mShipTaiwanRadio = null;
        target.radioSfe = null;
        target.mSelfRadio = null;
        target.radioNow = null;
        target.radioMass = null;
        target.mBuyCountEdit = null;
        target.productModel = null;
        target.otherView = null;
        target.isCH = null;
        target.isHK = null;
        target.isMO = null;

        // Each listener captured the window, so removing them stops a late click from calling
        // handlers on a window whose fields are now null.
        chinaRadioClickView.setOnClickListener(null);
        chinaRadioClickView = null;
        chinaPostRadioClickView.setOnClickListener(null);
        chinaPostRadioClickView = null;
        taiwanRadioClickView.setOnClickListener(null);
        taiwanRadioClickView = null;
        sfeRadioClickView.setOnClickListener(null);
        sfeRadioClickView = null;
        selfRadioClickView.setOnClickListener(null);
        selfRadioClickView = null;
        nowRadioClickView.setOnClickListener(null);
        nowRadioClickView = null;
        massRadioClickView.setOnClickListener(null);
        massRadioClickView = null;
        isChClickView.setOnClickListener(null);
        isChClickView = null;
        isHkClickView.setOnClickListener(null);
        isHkClickView = null;
        isMoClickView.setOnClickListener(null);
        isMoClickView = null;
        // The four method-only views are released the same way as the radio buttons.
        subtractCountView.setOnClickListener(null);
        subtractCountView = null;
        addCountView.setOnClickListener(null);
        addCountView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
