// Part of android-wheel, kankan.wheel.widget: wheel items taken from an array.
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Serves the array's elements as wheel texts by index, each as itself when already a CharSequence,
 * otherwise through String.valueOf.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // A null array or an index outside it gives null, which WheelView skips when drawing.
        if (items == null || index < 0 || index >= items.length) {
            return null;
        }
        T item = items[index];
        // A null element becomes the text "null".
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
