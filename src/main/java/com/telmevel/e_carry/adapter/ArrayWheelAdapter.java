/*
 * Adapts a list of brand beans to a wheel picker. Each index maps to that brand's name, and the
 * maximum label length is fixed at construction.
 */
package com.telmevel.e_carry.adapter;

import com.telmevel.e_carry.bean.HKDingZhiBrand;
import com.telmevel.e_carry.view.WheelAdapter;

import java.util.ArrayList;

public class ArrayWheelAdapter implements WheelAdapter {

    /**
     * A length of 0 is passed when the caller does not give one.
     */
    public static final int DEFAULT_LENGTH = 0;

    ArrayList<HKDingZhiBrand> arrayList;

    private int length;
    public ArrayWheelAdapter(ArrayList<HKDingZhiBrand> arrayList, int length) {
        this.arrayList = arrayList;
        this.length = length;
    }

    public ArrayWheelAdapter(ArrayList<HKDingZhiBrand> arrayList) {
        this(arrayList,DEFAULT_LENGTH);
    }

    @Override
    public String getItem(int index) {
        // Indexes outside 0..size-1 return null instead of throwing, e.g. index 5 on a three-item
        // list.
        if(index>=0&&index<arrayList.size()){
            return arrayList.get(index).name;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return arrayList.size();
    }

    @Override
    public int getMaximumLength() {
        // Returns the constructor's value unchanged; it is not computed from the names.
        return length;
    }
}
