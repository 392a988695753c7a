/*
 * Integer codes for hotel filter choices. The two type codes, 101 and 102, sit apart from the
 * selection codes 1 and 2.
 */
package com.lanlenex.client.model.definition;

public class HotelSelectDef {

    public static final int HOTEL_TYPE = 102;
    public static final int ROOM_TYPE = 101;
    public static final int SELECT_DATE = 1;
    public static final int SELECT_PRICES = 2;
}
