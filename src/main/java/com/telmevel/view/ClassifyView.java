/*
 * LinearLayout subclass with only a code-only constructor and no added behavior.
 */
package com.telmevel.view;

import android.content.Context;
import android.widget.LinearLayout;

public class ClassifyView extends LinearLayout {

	public ClassifyView(Context context) {
		super(context);
	}
}
