/*
 * Integer codes for cart screens in three groups: display mode, quantity direction and delivery
 * type.
 */
package com.lanlenex.client.model.definition;

/***
 * ##########################
 * Cart Function Type
 */
public class CartDef {

    /**
     * Values repeat across groups: EDIT and ADD are both 1, and SHOW, SUBTRACT and CHN are all 0.
     * A bare value does not reveal its group.
     */
    public static final int EDIT = 1;
    public static final int SHOW = 0;
    public static final int ADD = 1;
    public static final int SUBTRACT = 0;
    public static final int CHN = 0;
    public static final int TWN = 2;
    public static final int CHNPOST = 1;
    public static final int SFE = 3;
    public static final int NOW = 4;
    public static final int SELF = 5;
}
