/*
 * Bottom popup with three choices that reports which one was tapped as the result code and then
 * closes. The hk_carem button gives 1, hk_xiangce gives 4 and cancel gives 0. A touch that no
 * child view consumes finishes the window without setting a result, so the caller gets the default
 * cancelled code, which is also 0.
 */
package com.telmevel.e_carry.activitywindowsbase;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.base.WindowsBaseAct;

public class SelectPicPopupWindow extends WindowsBaseAct implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hk_my_dialog);
        findViewById(R.id.hk_carem).setOnClickListener(this);
        findViewById(R.id.hk_xiangce).setOnClickListener(this);
        findViewById(R.id.hk_carem_cancel).setOnClickListener(this);
    }

    /**
     * Any touch that reaches the activity closes it. Returning true marks the event as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hk_carem:
                setResult(1);
                break;
            case R.id.hk_xiangce:
                setResult(4);
                break;
            case R.id.hk_carem_cancel:
                setResult(0);
                break;
        }
        finish();
    }
}
