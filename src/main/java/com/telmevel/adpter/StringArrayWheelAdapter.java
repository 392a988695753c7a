package com.telmevel.adpter;

import com.telmevel.view.WheelAdapter;

/**
 * Wheel adapter over a fixed string array.
 */
public class StringArrayWheelAdapter implements WheelAdapter{
	/**
	 * 0 means no maximum item length is given.
	 */
	public static final int DEFAULT_LENGTH = 0;
	String arrayList[] ;
	private int length;
	 // Constructor
    /**
     *
     * @param arr    the list of items
     */
    public StringArrayWheelAdapter(String[] arr) {
        this(arr, DEFAULT_LENGTH);
    }
    /**
     * Constructor
     * @param arr the list of items
     * @param length the max length of an item
     */
    public StringArrayWheelAdapter(String[] arr, int length) {
        this.arrayList = arr;
        this.length = length;
    }
	@Override
	public String getItem(int index) {
		 // Out-of-range indexes return null instead of throwing.
		 if (index >= 0 && index < arrayList.length) 
			return arrayList[index];			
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
