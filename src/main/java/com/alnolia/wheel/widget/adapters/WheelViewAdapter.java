// Stand-in for the missing classes of com.alnolia.wheel (the in-tree renamed copy of android-wheel,
// which no registry serves): the items a WheelView shows.
package com.alnolia.wheel.widget.adapters;

public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);
}
