/*
 * Integer codes telling whether an action adds something new or edits something existing.
 */
package com.lanlenex.client.model.definition;

public class ActionDef {

    public static final int ADD = 0;
    public static final int EDIT = 1;
}
