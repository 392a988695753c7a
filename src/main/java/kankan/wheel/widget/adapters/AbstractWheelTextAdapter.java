// Part of android-wheel, kankan.wheel.widget: base of adapters whose wheel items are texts.
package kankan.wheel.widget.adapters;

import android.content.Context;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public abstract CharSequence getItemText(int index);
}
