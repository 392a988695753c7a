/*
 * Integer lottery kinds.
 */
package com.lanlenex.client.model.definition;

public class LotteryTypeDef {

    public static final int RED_ENVELOPE = 1;
    public static final int TURNTABLE = 0;
    /**
     * REWARD and ORDER_TURNTABLE both equal 3. A value of 3 cannot tell them apart, and both
     * cannot be cases in one switch.
     */
    public static final int REWARD = 3;
    public static final int ORDER_TURNTABLE = 3;
    public static final int PLAY_AGAIN = 4;
}
