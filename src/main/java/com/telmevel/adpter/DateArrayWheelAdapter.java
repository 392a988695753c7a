/*
 * Serves a fixed string array to a wheel view through WheelAdapter: items are read by index, the
 * count is the array length, and the maximum length is a separate value that defaults to 0.
 */
package com.telmevel.adpter;

import com.telmevel.view.WheelAdapter;

public class DateArrayWheelAdapter implements WheelAdapter {
	/** The default items length */
	public static final int DEFAULT_LENGTH = 0;

	// items
	String[] arrayList; // 条目
	// length
	private int length;

	public DateArrayWheelAdapter(String [] arrayList, int length) {
		this.arrayList = arrayList;
		this.length = length;
	}

	/**
	 * Constructor
	 * 
	 * @param arrayList
	 *            the items
	 */
	public DateArrayWheelAdapter(String [] arrayList) {
		this(arrayList, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// An index outside the array gives null instead of throwing.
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
