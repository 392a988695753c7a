// Part of android-wheel, kankan.wheel.widget: the items a WheelView shows.
package kankan.wheel.widget.adapters;

public interface WheelViewAdapter {

    int getItemsCount();

    CharSequence getItemText(int index);
}
