/*
 * Shows the coupon rule menu and opens TipActivity for the chosen rule. Each rule row puts an int
 * "type" extra into the intent, and TipActivity reads the same key to pick its texts. The back
 * button only finishes.
 */
package com.lanlenex.client.ui.module.coupon.list.rule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.CouponRuleDef;
import com.lanlenex.client.ui.base.ActivityBase;

public class RuleActivity extends ActivityBase {

    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_rule);
        // Binding must come after setContentView, because the ids are looked up in the inflated
        // layout; textViewBarTitle stays null until then.
        ButterKnife.bind(this);

        textViewBarTitle.setText(R.string.coupon_rule);
    }

    @OnClick({R.id.image_view_bar_back, R.id.postage_rule, R.id.cash_rule, R.id.full_amount_rule})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, TipActivity.class);

        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish();
                break;

            case R.id.full_amount_rule:
                // These type codes must match the cases in TipActivity.setData; a code with no
                // case there leaves the tip screen showing its layout defaults.
                intent.putExtra("type", CouponRuleDef.FULL_AMOUNT);
                startActivity(intent);
                break;

            case R.id.cash_rule:
                intent.putExtra("type", CouponRuleDef.CASH);
                startActivity(intent);
                break;

            case R.id.postage_rule:
                intent.putExtra("type", CouponRuleDef.POSTAGE);
                startActivity(intent);
                break;
        }
    }
}
