/*
 * Binds two static native methods to a library loaded when the class first initializes.
 */
package com.dalvarex.blurdemo.jni;

import android.graphics.Bitmap;

public class ImageBlur {

	public static native void blurBitMap(Bitmap bitmap, int r);

	static {
		System.loadLibrary("JNI_ImageBlur");
	}

	public static native void blurIntArray(int[] pixels, int w, int h, int r);
}
