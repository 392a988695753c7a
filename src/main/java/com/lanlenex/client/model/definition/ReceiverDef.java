/*
 * Shared string name for an order-related receiver.
 */
package com.lanlenex.client.model.definition;

public class ReceiverDef {

    public static final String ORDER = "orderReceiver";
}
