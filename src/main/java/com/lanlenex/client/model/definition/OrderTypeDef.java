/*
 * Integer order fulfilment kinds. The value 2 is unused between SELF and NOW.
 */
package com.lanlenex.client.model.definition;

public class OrderTypeDef {

    public static final int SHIP = 0;
    public static final int SELF = 1;
    public static final int NOW = 3;
}
