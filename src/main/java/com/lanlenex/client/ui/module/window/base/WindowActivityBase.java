package com.lanlenex.client.ui.module.window.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lanlenex.client.ui.base.InjectActivityBase;

/**
 * Activity shown as a window at the bottom of the screen over the screen that opened it; the
 * subclass sets its content, then calls initView (which binds its views).
 */
public abstract class WindowActivityBase extends InjectActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
