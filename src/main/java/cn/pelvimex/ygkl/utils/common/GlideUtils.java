/*
 * Lazily created singleton around Glide. Each loader builds a RequestOptions with a placeholder
 * and error drawable, a disk-cache strategy and, for some, a fixed size, a centre crop, a circle
 * crop or rounded corners. It then loads a resource id, URL string or file into the given view;
 * loadFileImage is static and needs no instance. The remaining methods pause or resume requests
 * tied to a context, clear Glide's disk cache on a new thread, and clear its memory cache on the
 * calling thread.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.pelvimex.ygkl.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.raphets.roundimageview.RoundImageView;

public class GlideUtils {

    /**
     * Holds the one instance, created on the first getInstance call.
     */
    private static GlideUtils mInstance;

    /**
     * Private, so instances come only from getInstance.
     */
    private GlideUtils() {

    }

    public static GlideUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (GlideUtils.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtils();
                }

            }
        }
        return mInstance;

    }

    /**
     * 图片加载
     */
    public void LoadResImgage(Context context, int res,ImageView imageView) {
        // RESOURCE keeps only the decoded, transformed result on disk, not the original data.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(res).apply(options).into(imageView);
    }

    /**
     *  GIF图片加载  加载资源里的GIF图片
     * @param context
     * @param res
     * @param imageView
     */
    public void LoadResGifImgage(Context context, int res,ImageView imageView){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // asGif makes Glide decode the resource as an animated GIF rather than a still bitmap.
        Glide.with(context).asGif().load(res).apply(options).into(imageView);
    }

    public void loadImage(Context context, String imgUrl, final ImageView imageView, boolean isFade) {
        // The grey default shows while loading and stays in place if the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_icon_gray)
                .placeholder(R.drawable.default_icon_gray)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (isFade) {
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        }
    }
    /**
     * The caller's resourceId serves as both the placeholder and the error image.
     */
    public void loadImage(Context context, String imgUrl, final ImageView imageView,int resourceId) {
        RequestOptions options = new RequestOptions()
                .error(resourceId)
                .placeholder(resourceId)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * Builds the same request as the resourceId overload of loadImage, and no transform is added.
     */
    public void loadImageTopCir(Context context, String imgUrl, final ImageView imageView,int resourceId) {
        RequestOptions options = new RequestOptions()
                .error(resourceId)
                .placeholder(resourceId)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }
    /**
     * A null or empty path returns without starting a load, so the view keeps whatever it showed
     * and no placeholder appears. Otherwise the path is read as a local File.
     */
    public static void loadFileImage(Context context, String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path)) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_icon_gray)
                    .placeholder(R.drawable.default_icon_gray)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).load(new File(path)).apply(options).into(imageView);
        }
    }
    /**
     * Loads the full image with the grey defaults, and no separate thumbnail request is made.
     */
    public void loadThumbnailImage(Context context, ImageView imageView, String imgUrl) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_icon_gray)
                .placeholder(R.drawable.default_icon_gray)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }
    /**
     * 按指定尺寸加载图片
     */
    public void loadOverrideImage(Context context, ImageView imageView, String imgUrl,int withSize,int heightSize) {
        // override decodes the image to withSize by heightSize pixels instead of the view's
        // measured size.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_icon_gray)
                .placeholder(R.drawable.default_icon_gray)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(withSize, heightSize);
        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }


    public void loadCutOverrideImageNoCircle(Context context, ImageView imageView, String imgUrl,int defaultResoure, int withSize, int heightSize) {
        // The override is applied first, then the centre crop: a 400 by 400 source for a 200 by
        // 100 target is scaled to 200 by 200, and the middle 200 by 100 is kept.
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(withSize,heightSize)
                .centerCrop();
        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }

    /**
     * Same options as loadCutOverrideImageNoCircle; only the target view type differs.
     */
    public void loadCutOverrideImageCircle(Context context, RoundImageView imageView, String imgUrl,int defaultResoure, int withSize, int heightSize) {
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(withSize,heightSize)
                .centerCrop();
        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }
    /**
     * Without an override, the centre crop fits the view's own size.
     */
    public void loadCutOverrideImage(Context context, RoundImageView imageView, String imgUrl,int defaultResoure) {
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop();
        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }
    /**
     * Same request as loadThumbnailImage: grey defaults and no transform.
     */
    public void loadBlurImage(Context context, ImageView imageView, String imgUrl) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_icon_gray)
                .placeholder(R.drawable.default_icon_gray)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(imgUrl)
               .apply(options).into(imageView);
    }




    /**
     * 加载带圆形默认图的图片
     */
    public void loadCircleImage(Context context, ImageView imageView, String imgUrl) {
        // Only the default drawable is round; the loaded image gets no circle transform.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.round_default_icon)
                .placeholder(R.drawable.round_default_icon)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(imgUrl)
               .apply(options).into(imageView);
    }
    /**
     * 加载圆形带默认图的图片
     */
    public void loadCircleImage(Context context, ImageView imageView, String imgUrl,int defaultResoure) {
        // CropCircleTransformation cuts the image to a circle. ALL caching stores both the
        // original data and the transformed result, so other transforms of the same URL can reuse
        // the download.
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .transform(new CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imgUrl)
               .apply(options).into(imageView);
    }

    public void loadBlurCircleImage(Context context, ImageView imageView, String imgUrl) {


    }

    /**
     * Plain load with the caller's default drawable and ALL disk caching, and no transform is
     * applied.
     */
    public void loadCornerImage(Context context, ImageView imageView, String imgUrl, int defaultResoure, RoundedCornersTransformation.CornerType c) {
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl)
               .apply(options).into(imageView);
    }
    /**
     * 加载圆角图片
     */
     public void loadCornerImage(Context context, ImageView imageView, String imgUrl, int defaultResoure, RoundedCornersTransformation.CornerType c,int radius) {
        // Corners of the given radius, with a margin of 0, are rounded only where c selects. The
        // image is not centre-cropped first.
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(radius,0,c));

        Glide.with(context).load(imgUrl)
               .apply(options).into(imageView);
     }
    public void loadCornerImageWithImg(Context context, ImageView imageView, String imgUrl, int defaultResoure, RoundedCornersTransformation.CornerType c,int radius) {
        // CenterCrop runs before the rounding, so the corners fall on the cropped edges that are
        // actually shown. In the other order, the crop could cut the rounded corners away.
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(radius,0,c)));

        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }
    /**
     * 加载圆角图片
     */
    public void loadCornerImage(Context context, ImageView imageView, String imgUrl, int defaultResoure, RoundedCornersTransformation.CornerType c,int width,int height) {
        // The image is resized to width by height, cropped to the centre, and given 12-pixel corners
        // on the chosen side.
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(width, height)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(12,0,c)));

        // Uses RESOURCE caching, so only the sized, cropped and rounded result is kept on disk.
        Glide.with(context).load(imgUrl)
                .apply(options).into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadCornerImage(Context context, ImageView imageView, int imgRes, int defaultResoure, RoundedCornersTransformation.CornerType c,int radius) {
        // Resource-id counterpart of loadCornerImageWithImg, using RESOURCE rather than ALL
        // caching.
        RequestOptions options = new RequestOptions()
                .error(defaultResoure)
                .placeholder(defaultResoure)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(radius,0,c)));

        Glide.with(context).load(imgRes)
                .apply(options).into(imageView);
    }
    /**
     * 加载圆角图片
     */
    public void loadBlurCornerImage(Context context, ImageView imageView, String imgUrl) {
        // Crops to the centre and rounds the corners by 12 pixels with the two-argument
        // constructor's default corner type. No blur transform is applied.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_icon_gray)
                .placeholder(R.drawable.default_icon_gray)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(12,0)));
        Glide.with(context).load(imgUrl)
               .apply(options).into(imageView);
    }

    /**
     * The options are applied before the model is set, and the default image here is a mipmap
     * rather than the grey drawable. Corners are rounded by 12.
     */
    public void loadGifImage(Context context, ImageView imageView, String imgUrl) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.kjdefault_firstpage_top)
                .placeholder(R.mipmap.kjdefault_firstpage_top)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCornersTransformation(12,0));
        Glide.with(context).asGif()
                .apply(options)
                .load(imgUrl)
                .into(imageView);
    }

    /**
     * 加载圆角GIF图片
     */
    public void loadGifThumbnailImage(Context context, ImageView imageView, String imgUrl) {
        // Through asGif, the centre crop and the 12-pixel rounding are applied to the GIF's
        // frames.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_icon_gray)
                .placeholder(R.drawable.default_icon_gray)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(12,0)));
        Glide.with(context).asGif()
                .load(imgUrl)
                .apply(options).into(imageView);
    }



    /**
     * CORNER_RADIUS matches the literal 12 in the rounded loaders, but they do not read it, so
     * changing one leaves the other unchanged.
     */
    static class Contants {
        public static final float THUMB_SIZE = 0.5f;
        public static final int CORNER_RADIUS = 12;
        public static final int BLUR_VALUE = 20;
    }

    /**
     * Pausing and resuming act on the request manager for the given context, so the same context
     * must be passed here as to pauseRequests.
     */
    public void resumeRequests(Context context) {
        Glide.with(context)
                .resumeRequests();
    }

    /**
     * 暂停加载任务
     */
    public void pauseRequests(Context context) {
        // Paused requests are kept rather than dropped, and they restart only when resumeRequests
        // is called with the same context.
        Glide.with(context)
                .pauseRequests();
    }



    /**
     * 清理磁盘缓存，需要在子线程中执行
     */
    public void clearDiskCache(final Context context) {
        // Each call starts a new thread and returns at once, before the cache is empty. Glide
        // rejects clearDiskCache on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 清理内存缓存，需要在UI线程中执行
     */
    public void clearMemory(Context context) {
        // Runs synchronously on the caller's thread, and Glide requires the main thread for this
        // call.
        Glide.get(context).clearMemory();
    }

}
