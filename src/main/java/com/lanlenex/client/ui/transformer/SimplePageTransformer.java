/*
 * Turns each page about its vertical axis by 60 degrees per position unit. A page right of centre
 * hinges on its left edge, and a page left of centre on its right edge.
 */
package com.lanlenex.client.ui.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class SimplePageTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(@NonNull View page, float position) {
		int pageWidth = page.getWidth();
		if (position <= 1 && position > 0) {
			page.setPivotX(0);
		} else if (position < 0 && position >= -1) {
			page.setPivotX(pageWidth);
		} else {
			page.setPivotX(0);
		}
		// Example with position -0.5: -30 degrees about the right edge. Pages beyond ±1 keep pivot
		// 0 and turn past 60 degrees.
		float rotationY = 60 * position;
		page.setRotationY(rotationY);
	}
}
