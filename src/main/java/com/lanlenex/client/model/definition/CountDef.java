/*
 * Number of items requested for each list load: twenty.
 */
package com.lanlenex.client.model.definition;

public class CountDef {

    public static final int LOAD_COUNT = 20;
}
