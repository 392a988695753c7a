/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.lanlenex.client.model.json.common;

import java.io.Serializable;

public class Common implements Serializable {}
