package com.dalvarex.blurdemo.util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in Java: three box-blur passes of the given radius, each horizontal then vertical,
 * which come close to a Gaussian blur.
 */
public class FastBlur {

	/**
	 * Returns the blurred bitmap: the given one itself when canReuseInBitmap is true and it is
	 * mutable, otherwise a blurred copy. A radius below 1 blurs nothing.
	 */
	public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
		Bitmap bitmap;
		if (canReuseInBitmap && sentBitmap.isMutable()) {
			bitmap = sentBitmap;
		} else {
			bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		if (radius < 1) {
			return bitmap;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		if (w == 0 || h == 0) {
			return bitmap;
		}
		int[] pixels = new int[w * h];
		int[] work = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int pass = 0; pass < 3; pass++) {
			boxBlur(pixels, work, h, w, radius, 1, w);
			boxBlur(work, pixels, w, h, radius, w, 1);
		}
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/**
	 * Averages each pixel of every line with the radius pixels on either side of it along the
	 * line (edge pixels repeat past the ends), from src into dst. A line has len pixels, step
	 * apart; lines start lineStep apart.
	 */
	private static void boxBlur(int[] src, int[] dst, int lines, int len, int radius, int step,
			int lineStep) {
		int size = radius * 2 + 1;
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			int a = 0, r = 0, g = 0, b = 0;
			for (int i = -radius; i <= radius; i++) {
				int p = src[start + clamp(i, len) * step];
				a += p >>> 24;
				r += (p >> 16) & 0xff;
				g += (p >> 8) & 0xff;
				b += p & 0xff;
			}
			for (int i = 0; i < len; i++) {
				dst[start + i * step] = ((a / size) << 24) | ((r / size) << 16) | ((g / size) << 8)
						| (b / size);
				int out = src[start + clamp(i - radius, len) * step];
				int in = src[start + clamp(i + radius + 1, len) * step];
				a += (in >>> 24) - (out >>> 24);
				r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
				g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
				b += (in & 0xff) - (out & 0xff);
			}
		}
	}

	private static int clamp(int i, int len) {
		return i < 0 ? 0 : (i >= len ? len - 1 : i);
	}
}
