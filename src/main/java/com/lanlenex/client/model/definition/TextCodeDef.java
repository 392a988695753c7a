package com.lanlenex.client.model.definition;

/**
 * Ids of the server texts that TextRepository.getText looks up.
 */
public class TextCodeDef {

    public static final int GIFT_SHARE_TITLE = 1;
    public static final int GIFT_SHARE_CONTENT = 2;
}
