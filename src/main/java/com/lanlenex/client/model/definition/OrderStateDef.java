/*
 * Order lifecycle states numbered 1 to 10. The two checks rely on that numeric order.
 */
package com.lanlenex.client.model.definition;

public class OrderStateDef {

    public static final int WAIT_PAY = 1;
    public static final int CANCEL = 2;
    public static final int CLOSE = 3;
    public static final int PAYING = 4;
    public static final int WAIT_DELIVERY = 5;
    public static final int WAIT_SELF = 6;
    public static final int WAIT_RECEIVE = 7;
    public static final int FINISH = 8;
    public static final int WAIT_REFUND = 9;
    public static final int REFUND = 10;

    /** 是否已付款 */
    public static boolean isPaySuccess (Integer state) {

        if (state != null) {

            // Inclusive range 5..8: WAIT_DELIVERY, WAIT_SELF, WAIT_RECEIVE and FINISH count as
            // paid, while PAYING (4) does not. Renumbering the states changes this result.
            return state >= WAIT_DELIVERY && state <= FINISH;
        }

        return false;
    }

    /** 是否退款中/已退款 */
    public static boolean isRefund (Integer state) {

        if (state != null) {

            // Only 9 and 10 pass. A null state skips this line and returns false.
            return state >= WAIT_REFUND && state <= REFUND;
        }

        return false;
    }
}
