/*
 * Maps a list position to a string resource id using two parallel lists. getType scans
 * positionList and returns the nameList entry at the same index. If the position is absent, it
 * returns 0, which is never a valid Android resource id. Both lists must stay the same length and
 * order.
 */
package com.lanlenex.client.model.definition;

import com.telmevel.e_carry.R;

import java.util.Arrays;
import java.util.List;

public class QuestionTypeDef {
    public static final List<Integer> nameList = Arrays.asList (
            R.string.tag4,
            R.string.tag5,
            R.string.tag6,
            R.string.tag9,
            R.string.tag10);
    public static final List<Integer> positionList = Arrays.asList (
            4,
            5,
            6,
            9,
            10);

    public static final int HOT = 0;
    public static final int NEW = 1;

    public static Integer getType (int pos) {

        int size = positionList.size ();
        for(int i=0; i< size;i++){
            // The list element is unboxed, so == compares values here, not object identity.
            // Example: pos 6 is found at index 2 and returns R.string.tag6, while pos 7 falls
            // through to 0.
            if (positionList.get (i) == pos){
                return nameList.get (i);
            }
        }

        return 0;
    }
}
