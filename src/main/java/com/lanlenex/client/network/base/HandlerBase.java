/*
 * Empty abstract base type that the request handler classes extend.
 */
package com.lanlenex.client.network.base;

public abstract class HandlerBase {
}
