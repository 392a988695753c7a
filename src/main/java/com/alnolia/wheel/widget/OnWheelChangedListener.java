// Part of com.alnolia.wheel, the app's own wheel widget: told when a wheel's current item changes.
package com.alnolia.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
