/*
 * Shows a static screen with a titled top bar whose back arrow closes the activity. onCreate
 * inflates the view binding, attaches the back handler and sets the title text.
 */
package com.lanlenex.client.ui.module.mine.setting.OrderSafe;

import android.app.Activity;
import android.os.Bundle;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityRegisterOrderSafeBinding;

public class UserOrderSafeActivity extends Activity {

    ActivityRegisterOrderSafeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRegisterOrderSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClickListeners();
        binding.commonTopBar.textViewTitle.setText(R.string.order_share_safe_title);
    }

    private void setClickListeners() {
        // Back only finishes this activity; nothing is saved or returned to the caller.
        binding.commonTopBar.imageViewBarBack.setOnClickListener(v->finish());
    }
}
