/*
 * Callback for scroll position changes, with one overload for each of two scroll view types.
 */
package com.telmevel.e_carry.view;

public interface ScrollViewListener {
	void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx,
			int oldy);
	void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx,
			int oldy);
}
