/*
 * Loads images into Android views through Glide, with one method for each pairing of source and
 * look. The sources are a server path resolved by UrlManager.getImageUrl, a value appended to a
 * base read from the api.base.url system property, a drawable resource id, or a Uri; the looks are
 * fit-center, rounded corners, circle crop and blur, each with or without the memory cache.
 * Callers get the shared instance from getInstance and call one loader per view, and each Glide
 * loader builds its own RequestOptions, so calls share no request state. Two helpers turn a Bitmap
 * or a File into bytes, and the downloadImage overloads send server images through Universal Image
 * Loader instead, setting up its global loader on first use.
 */
package com.lanlenex.client.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Singleton wrapper around Glide requests. Every loader returns without doing anything when the
 * context is null.
 */
public final class ImageManager {

    /**
     * Set only by getInstance and never cleared, so every later call returns this same object.
     */
    private static ImageManager mInstance;

    /**
     * Synchronized so two threads making the first call at once cannot each create an instance;
     * the class holds no other fields, so the instance carries no state of its own.
     */
    public synchronized static ImageManager getInstance(){
        if (mInstance == null) {
            mInstance = new ImageManager();
        }

        return mInstance;
    }

    /**
     * 使用image进行资源转化，压缩bitmap，返回压缩过后的byte[]
     */
    public byte[] getImageByte(Bitmap image) {
        byte[] bitmapByte;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes to JPEG at quality 65 on the 0 to 100 scale, so the result is compressed file
        // bytes rather than raw pixels and its size depends on the picture's content; JPEG has no
        // alpha channel, so transparent areas do not survive.
        image.compress(Bitmap.CompressFormat.JPEG, 65, baos);
        bitmapByte = baos.toByteArray();

        return bitmapByte;
    }

    public byte[] getFileByte(File file) {
        // The buffer is sized from the file length at call time, cast to int. When opening or
        // reading fails, null is returned instead of the array.
        byte[] bs = new byte[(int) file.length()];
        // read picture to byte[]
        try (FileInputStream fis = new FileInputStream(file)) {
            fis.read(bs);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is only printed, so a caller must check for null; a readable empty
            // file gives a zero-length array, not null.
            return null;
        }

        return bs;
    }

    /**
     * 加载Bitmap
     */
    @SuppressLint("CheckResult")
    public void loadImage(Context context, String url, ImageView view) {

        if (context == null) return;

        // Binds the request to the application context, so Glide does not tie it to the caller's
        // activity or fragment lifecycle. skipMemoryCache(true) makes each call read from disk or
        // network, RESOURCE stores the decoded and resized result re-encoded as WEBP at quality
        // 40, and RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha: a 1000x1000 image
        // uses about 2 MB instead of 4 MB.
        Glide.with(context.getApplicationContext())
                .asDrawable()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .load(UrlManager.getImageUrl(url))
                .into(view);
    }

    /**
     * Same options as the String loadImage, but it uses the banner drawable for placeholder and
     * error, does not call fitCenter, cross-fades from the placeholder to the result, and follows
     * the caller's context lifecycle.
     */
    @SuppressLint("CheckResult")
    public void IndexBannerBackgroundloadImage(Context context, String url, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .asDrawable()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.index_topbanner_bg)
                        .error(R.drawable.index_topbanner_bg))
                .load(UrlManager.getImageUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Unlike loadImage it decodes as ARGB_8888, which keeps transparency at 4 bytes per pixel, and
     * sizeMultiplier(0.8f) requests 80% of the target size on each side: a 500x300 view gets a
     * 400x240 load.
     */
    @SuppressLint("CheckResult")
    public void loadgif(Context context, String url, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .asDrawable()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .sizeMultiplier(0.8f)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .load(UrlManager.getImageUrl(url))
                .into(view);
    }

    /**
     * 加载圆角的Bitmap
     */
    @SuppressLint("CheckResult")
    public void loadImageRoundedCorners(Context context, String url, ImageView view, int radius) {

        if (context == null) return;

        // The second apply adds a bitmap transform that rounds all four corners by radius pixels
        // with a margin of 0; the first apply supplies caching, decoding and placeholder settings.
        Glide.with(context.getApplicationContext())
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(radius, 0,
                                RoundedCornersTransformation.CornerType.ALL)))
                .into(view);
    }

    /**
     * Same request as the String loadImageRoundedCorners, except the memory cache is read and
     * filled, and the request follows the caller's context lifecycle rather than the
     * application's.
     */
    @SuppressLint("CheckResult")
    public void loadImageRoundedCornersCache(Context context, String url, ImageView view, int radius) {

        if (context == null) return;

        Glide.with(context)
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(radius, 0,
                                RoundedCornersTransformation.CornerType.ALL)))
                .into(view);
    }

    /**
     * 模糊的Bitmap
     */
    @SuppressLint("CheckResult")
    public void loadImageBlur(Context context, String url, ImageView view) {

        if (context == null) return;

        // BlurTransformation(25) blurs with radius 25. Glide keys its resource cache on the
        // transformation too, so the blurred bitmap kept on disk is reused only for the same URL
        // with the same blur.
        Glide.with(context)
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(view);
    }

    /**
     * Memory-cached form of loadImageBlur, so a repeat load of the same path into a view of the
     * same size can reuse the blurred bitmap without decoding it again.
     */
    @SuppressLint("CheckResult")
    public void loadImageBlurCache(Context context, String url, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(view);

    }

    /**
     * 加载普通的bitmap图，但是开启缓存
     */
    @SuppressLint("CheckResult")
    public void loadImageCache(Context context, String url, ImageView view) {

        if (context == null) return;

        // asBitmap yields a static Bitmap, so an animated source shows only its first frame;
        // unlike loadImage the memory cache is used and no WEBP encode format is set.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .into(view);
    }

    /**
     * 加载圆形的Bitmap
     */
    @SuppressLint("CheckResult")
    public void loadCircleImage(Context context, String url, ImageView view) {

        if (context == null) return;

        // circleCrop scales the image to fill the target, then masks it to a circle whose diameter
        // is the target's shorter side.
        Glide.with(context)
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .circleCrop())
                .into(view);
    }

    /**
     * Memory-cached form of loadCircleImage for the same server path.
     */
    public void loadCircleImageCache(Context context, String url, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .circleCrop())
                .into(view);
    }

    /**
     * 加载Bitmap，返回成功或者失败
     */
    @SuppressLint("CheckResult")
    public void loadImage(Context context, String url, ImageView view, ILoadDataListener<Boolean> listener) {

        if (context == null) return;

        // Reports the outcome to the listener for each request: false when loading fails, true
        // when a resource is ready.
        Glide.with(context)
                .load(UrlManager.getImageUrl(url))
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The second argument is 0 in both handlers, so only the Boolean carries
                        // the result.
                        listener.callback(false, 0);

                        // Returning false from both handlers lets Glide go on as usual, showing
                        // the error drawable on failure or setting the image on the view on
                        // success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        listener.callback(true, 0);

                        return false;
                    }
                })
                .into(view);
    }

    /**
     * Builds the address itself instead of calling UrlManager: the api.base.url property, or a
     * fixed default when it is unset, then rest/file/image?path= and the text of url, so img/1.png
     * becomes that base followed by rest/file/image?path=img/1.png and a null url appends the text
     * null. A call whose argument has the static type String resolves to the String overload
     * instead, so this one runs only for other argument types.
     */
    public void loadImage(Context context, Object url, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .load(System.getProperty("api.base.url", "http://api.shop.example/") + "rest/file/image?path=" + url)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //此方法将会缓存从原始图片减小过大小的图片
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img))
                .into(view);

    }

    @SuppressLint("CheckResult")
    public void loadImage(Context context, int urlResId, ImageView view) {

        if (context == null) return;

        // Resource-id loaders use DiskCacheStrategy.NONE, so nothing is written to disk and the
        // drawable is decoded from the app package whenever the memory cache misses.
        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .into(view);
    }

    @SuppressLint("CheckResult")
    public void loadgif(Context context, int urlResId, ImageView view) {

        if (context == null) return;

        // asGif makes the load fail, and the error drawable show, when the resource is not an
        // animated GIF; unlike the String loadgif no placeholder is set.
        Glide.with(context).asGif()
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .sizeMultiplier(0.8f)
                        .error(R.drawable.good_img)
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .into(view);
    }

    /**
     * Resource-id form of loadImageRoundedCorners; radius is in pixels, so 16 rounds each corner
     * with a 16 px arc.
     */
    @SuppressLint("CheckResult")
    public void loadImageRoundedCorners(Context context, int urlResId, ImageView view, int radius) {

        if (context == null) return;

        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(radius, 0,
                                RoundedCornersTransformation.CornerType.ALL)))
                .into(view);
    }

    /**
     * Same as the resource-id loadImageRoundedCorners, but the rounded result is read from and
     * kept in the memory cache.
     */
    @SuppressLint("CheckResult")
    public void loadImageRoundedCornersCache(Context context, int urlResId, ImageView view, int radius) {

        if (context == null) return;

        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(radius, 0,
                                RoundedCornersTransformation.CornerType.ALL)))
                .into(view);
    }

    /**
     * Resource-id form of loadImageBlur, with the same blur radius of 25 and nothing stored on
     * disk.
     */
    @SuppressLint("CheckResult")
    public void loadImageBlur(Context context, int urlResId, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(view);
    }

    /**
     * Memory-cached form of the resource-id blur loader.
     */
    @SuppressLint("CheckResult")
    public void loadImageBlurCache(Context context, int urlResId, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(view);

    }

    /**
     * 加载普通的bitmap图，但是开启缓存
     */
    @SuppressLint("CheckResult")
    public void loadImageCache(Context context, int urlResId, ImageView view) {

        if (context == null) return;

        // Uses the application context, like the String loadImageCache, so the request is not tied
        // to the caller's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .into(view);
    }

    /**
     * Like every other loader in this class, returns without doing anything when the context is
     * null.
     */
    @SuppressLint("CheckResult")
    public void loadCircleImage(Context context, int urlResId, ImageView view) {

        if (context == null) return;

        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .circleCrop())
                .into(view);
    }

    /**
     * Memory-cached form of the resource-id loadCircleImage.
     */
    public void loadCircleImageCache(Context context, int urlResId, ImageView view) {

        if(context == null) return;

        Glide.with(context)
                .load(urlResId)
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .circleCrop())
                .into(view);
    }

    @SuppressLint("CheckResult")
    public void loadUriImage(Context context, Uri uri, ImageView view) {

        if(context == null) return;

        // The Uri is handed to Glide as given, with no URL building; memory caching is on and disk
        // caching is off.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .skipMemoryCache(false) //不跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .into(view);
    }

    @SuppressLint("CheckResult")
    public void loadImageBackground(Context context, int urlResId, View view) {

        if (context == null) return;

        // Accepts any View, not only ImageView, so instead of into(view) it uses a target that
        // sets the drawable as the background. That target has no view to measure and so asks for
        // the resource at its original size.
        Glide.with(context)
                .asDrawable()
                .apply(new RequestOptions()
                        .skipMemoryCache(false)  //不跳过内存缓存
                        .encodeFormat(Bitmap.CompressFormat.WEBP)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .error(R.drawable.good_img)
                        .format(DecodeFormat.PREFER_RGB_565))
                .load(urlResId)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Glide calls this on the main thread once the drawable is ready; it
                        // replaces whatever background the view had.
                        view.setBackground(resource);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadRegisterImage(Context context, String key, ImageView view) {

        if (context == null) return;

        // Requests the image for key from the rest/captcha/one path under the api.base.url base.
        // Both caches are skipped, so each call fetches a fresh image even for the same key.
        // thumbnail(0.1f) also requests a copy at a tenth of the size and shows it until the full
        // image arrives: for a 200x80 view that is 20x8.
        Glide.with(context)
                .asBitmap()
                .load(System.getProperty("api.base.url", "http://api.shop.example/") + "rest/captcha/one?key=" + key)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)  //跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存到SD卡
                        .encodeQuality(40)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.good_img)
                        .error(R.drawable.good_img)
                        .fitCenter())
                .thumbnail(0.1f)
                .into(view);
    }

    /**
     * Uses the default display options and reports to no listener.
     */
    public void downloadImage(String url, ImageView view) {
        downloadImage(url, view, null, null);
    }

    /**
     * Passes null options, so Universal Image Loader falls back to its configured default display
     * options.
     */
    public void downloadImage(String url, ImageView view, ImageLoadingListener listener) {
        downloadImage(url, view, null, listener);
    }

    /**
     * Loads a server image into the view with Universal Image Loader (options and listener may be
     * null); the loader is set up on first use.
     */
    public void downloadImage(String url, ImageView view, DisplayImageOptions options, ImageLoadingListener listener) {
        // ImageLoader is one instance for the whole process; the isInited check means only the
        // first call sets it up, using the default configuration built from the view's application
        // context, and later calls keep that configuration.
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        // Resolves the path through UrlManager.getImageUrl, as the Glide String loaders do, so
        // both libraries request the same address for a given path.
        loader.displayImage(UrlManager.getImageUrl(url), view, options, listener);
    }
}
