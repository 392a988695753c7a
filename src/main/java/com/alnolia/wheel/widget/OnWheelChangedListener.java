// Stand-in for the missing classes of com.alnolia.wheel (the in-tree renamed copy of android-wheel,
// which no registry serves): told when a wheel's current item changes.
package com.alnolia.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
