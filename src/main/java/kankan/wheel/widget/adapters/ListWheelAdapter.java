package kankan.wheel.widget.adapters;

import android.content.Context;

import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

/**
 * Wheel adapter backed by a list
 *
 * @param <T> the element type
 */
public class ListWheelAdapter<T> extends AbstractWheelTextAdapter {

	// items
	private List<T> mList;

	/**
	 * Constructor
	 *
	 * @param context the current context
	 * @param list the items
	 */
	public ListWheelAdapter(Context context, List<T> list) {
		super(context);

		mList = list;
	}

	public List<T> getItems() {
		return mList;
	}

	/**
	 * Gets the string form of the item at the given index
	 *
	 * @param index the item index
	 * @return the item's string, or null if it can't be read
	 */
	public String getItemString(int index) {
		String resultString = null;
		// An empty or missing list yields null rather than an exception.
		if (!CollectionTool.isEmpty(mList)) {
			try {
				// Any failure, such as an index out of range or a null item, is swallowed and
				// yields null.
				resultString = mList.get(index).toString();
			} catch (Exception e) {}
		}

		return resultString;
	}

	@Override
	public CharSequence getItemText(int index) {
		// Unlike getItemString, this assumes the list is non-null; a null item still throws.
		if (index >= 0 && index < mList.size()) {
			T item = mList.get(index);
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return item.toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// A null list counts as zero items, so the wheel shows nothing rather than failing.
		return CollectionTool.isEmpty(mList) ? 0 : mList.size();
	}
}
