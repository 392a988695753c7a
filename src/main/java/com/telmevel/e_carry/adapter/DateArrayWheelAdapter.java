/*
 * Feeds a fixed string array to a wheel, returning null for any index outside the array, and
 * reports a maximum length taken from the constructor or defaulting to 0.
 */
package com.telmevel.e_carry.adapter;

import com.telmevel.e_carry.view.WheelAdapter;

public class DateArrayWheelAdapter implements WheelAdapter {
	// items
	String[] arrayList;
	// max length
	private int length;

	// default max length
	public static final int DEFAULT_LENGTH = 0;

	public DateArrayWheelAdapter(String[] arrayList, int length) {
		this.arrayList = arrayList;
		this.length = length;
	}

	public DateArrayWheelAdapter(String[] arrayList) {
		this(arrayList, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// Indexes below 0 or at or past the array length return null instead of throwing.
		if (index >= 0 && index < arrayList.length) {
			return arrayList[index];
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return arrayList.length;
	}

	@Override
	public int getMaximumLength() {
		return length;
	}
}
