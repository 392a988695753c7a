/*
 * View base with a helper that marks text views as selected, which a marquee TextView needs before
 * it will scroll.
 */
package com.lanlenex.client.ui.base;

import android.widget.TextView;

public abstract class InjectMarqueeViewBase extends InjectViewBase {


    public void setMarqueeTextSelected(TextView ...list){
        for(TextView textView : list){
            textView.setSelected(true);
        }
    }
}
