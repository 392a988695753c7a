/*
 * Integer image-source choices, 1 and 2; neither uses 0.
 */
package com.lanlenex.client.model.definition;

public class PicturesDef {

    /** 拍照 */
    public static final int TAKE_PICTURES = 1;
    /** 选择照片 */
    public static final int CHOOSE_PICTURES = 2;
}
