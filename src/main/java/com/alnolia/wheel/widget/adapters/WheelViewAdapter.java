// Part of com.alnolia.wheel, the app's own wheel widget: the items a WheelView shows.
package com.alnolia.wheel.widget.adapters;

public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);
}
