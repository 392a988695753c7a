/*
 * Feeds a wheel selector from a list of HKDingZhiBrand entries. Each index shows the brand's name,
 * any index outside the list yields null, and the reported maximum length is whatever the caller
 * passes, or 0 by default.
 */
package com.telmevel.adpter;

import com.telmevel.bean.HKDingZhiBrand;
import com.telmevel.view.WheelAdapter;

import java.util.ArrayList;

public class ArrayWheelAdapter implements WheelAdapter {

	public static final int DEFAULT_LENGTH = 0;

	// adapter items
	ArrayList<HKDingZhiBrand> arrayList;

	// length
	private int length;

	/**
	 * Constructor
	 * 
	 * @param arrayList
	 *            the items
	 * @param length
	 *            the max length of item
	 */
	public ArrayWheelAdapter( ArrayList<HKDingZhiBrand>  arrayList, int length) {
		this.arrayList = arrayList;
		this.length = length;
	}

	/**
	 * Constructor
	 * 
	 * @param arrayList
	 *            the items
	 */
	public ArrayWheelAdapter( ArrayList<HKDingZhiBrand>  arrayList) {
		this(arrayList, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// Indexes below 0 or at or beyond the size return null instead of throwing.
		if (index >= 0 && index < arrayList.size()) {
			HKDingZhiBrand hkDingZhiBrand = arrayList.get(index);
			return hkDingZhiBrand.name;
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return arrayList.size();
	}

	@Override
	public int getMaximumLength() {
		// Returns the stored length as given; nothing here checks it against the names' lengths.
		return length;
	}
}
