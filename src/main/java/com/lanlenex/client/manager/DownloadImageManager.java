/*
 * A Runnable that fetches one image with Glide, blocking until it arrives, writes it to the given
 * file as a PNG, and then reports the bitmap or the failure on the main thread.
 */
package com.lanlenex.client.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Downloads one image and saves it as a PNG file; run it on its own thread.
 */
public class DownloadImageManager implements Runnable {

    private final String mUrl;
    private final Context mContext;
    private final int mWidth;
    private final int mHeight;
    private final File mFile;
    private final ImagedownLoadCallBack mCallBack;

    /**
     * A width or height of 0 keeps the image's own size.
     */
    public DownloadImageManager(String url, Context context, int width, int height, File file,
                                ImagedownLoadCallBack callBack) {
        mUrl = url;
        mContext = context;
        // Glide reads SIZE_ORIGINAL as no resizing, so 0 or a negative size keeps the source's
        // size in that dimension.
        mWidth = width <= 0 ? Target.SIZE_ORIGINAL : width;
        mHeight = height <= 0 ? Target.SIZE_ORIGINAL : height;
        mFile = file;
        mCallBack = callBack;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // get() blocks the calling thread until Glide finishes, which is why run must not be
            // called on the main thread.
            bitmap = Glide.with(mContext).asBitmap().load(mUrl).submit(mWidth, mHeight).get();
            File dir = mFile.getParentFile();
            if (dir != null && !dir.exists())
                dir.mkdirs();
            // Try-with-resources closes the file even when compress throws.
            try (FileOutputStream out = new FileOutputStream(mFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            // Any exception from the download or the file write ends in a failed callback, even
            // when the bitmap itself was fetched.
            bitmap = null;
        }

        if (mCallBack == null)
            return;
        // The callbacks run on the main thread, where they may show a toast.
        final Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result != null)
                    mCallBack.onDownLoadSuccess(result);
                else
                    mCallBack.onDownLoadFailed();
            }
        });
    }

    public interface ImagedownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
