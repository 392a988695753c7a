/*
 * Feeds a wheel view the items of a string array plus a fixed maximum length, 0 when none is
 * given.
 */
package com.telmevel.e_carry.adapter;

import com.telmevel.e_carry.view.WheelAdapter;

public class StringArrayWheelAdapter implements WheelAdapter {

	/**
	 * The default length
	 */
	public static final int DEFAULT_LENGTH = 0;
	String[] arrayList;
	private int length;

	public StringArrayWheelAdapter(String[] arrayList, int length) {
		this.arrayList = arrayList;
		this.length = length;
	}

	public StringArrayWheelAdapter(String[] arrayList) {
		this(arrayList, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// An index outside the array yields null instead of throwing.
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
