/*
 * Integer states for a turntable play cycle, numbered 0 to 3 with no gaps.
 */
package com.lanlenex.client.model.definition;

/**
 * 转盘 逻辑控制
 */
public class LotteryPlayStateDef {

    public static final int END = 2;
    public static final int AGAIN = 1;
    public static final int FIRST = 0;
    public static final int CANT = 3;
}
