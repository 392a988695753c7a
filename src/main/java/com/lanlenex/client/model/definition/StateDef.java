/*
 * Two-state integer flag using only 0 and 1.
 */
package com.lanlenex.client.model.definition;

public class StateDef {

    public static final int DISABLE = 0;
    public static final int ENABLE = 1;
}
