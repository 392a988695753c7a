/*
 * Shows the explanation for one coupon rule kind chosen in RuleActivity. onCreate binds the views,
 * reads the int "type" extra into mType, and then fills the title, description and example from
 * it. initData must run before setData, because setData switches only on mType.
 */
package com.lanlenex.client.ui.module.coupon.list.rule;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CouponRuleDef;
import com.lanlenex.client.ui.base.ActivityBase;

public class TipActivity extends ActivityBase {
    private int mType;

    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;

    @BindView(R.id.textview_description)
    TextView textviewDescription;

    @BindView(R.id.textview_example)
    TextView textviewExample;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_rule_tip);
        ButterKnife.bind(this);

        initData();
        setData();
    }

    private void initData() {
        // -1 comes back when the intent carries no "type" extra, and setData treats it as nothing
        // to show.
        mType = getIntent().getIntExtra("type", -1);
    }

    private void setData() {
        // Type 3 selects the full-amount texts, 4 the cash texts and 5 the postage texts. For -1
        // or any other value no text is set, so the three views keep what the layout gives them.
        switch (mType){
            case -1:
                break;

            case CouponRuleDef.FULL_AMOUNT:
                textViewBarTitle.setText(R.string.coupon_rule_full_amount);
                textviewDescription.setText(R.string.coupon_discount_description);
                textviewExample.setText(R.string.coupon_discount_example);
                break;

            case CouponRuleDef.CASH:
                textViewBarTitle.setText(R.string.coupon_rule_cash);
                textviewDescription.setText(R.string.coupon_cash_description);
                textviewExample.setText(R.string.coupon_cash_example);
                break;

            case CouponRuleDef.POSTAGE:
                textViewBarTitle.setText(R.string.coupon_rule_postage);
                textviewDescription.setText(R.string.coupon_freight_description);
                textviewExample.setText(R.string.coupon_freight_example);
                break;
        }

    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
