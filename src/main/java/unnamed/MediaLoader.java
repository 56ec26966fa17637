package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvaria.base.CommonApp;

import java.io.File;

public class MediaLoader {

    public static void loadLottie(final Context context, final LottieAnimationView lottieAnimationView, Object resId, boolean isRepeat) {
        try {
            if (resId instanceof Integer) {
                Glide.with(context).load(resId).into(lottieAnimationView);
            } else {
                String resUrl = resId.toString();
                if (!TextUtils.isEmpty(resUrl) && lottieAnimationView != null) {
                    final LoadResult<AnimComposition> composition = CompositionLoader.loadSync(
                            CommonApp.getInstance().getContext(), resUrl
                    );
                    if (isRepeat) {
                        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    }
                    lottieAnimationView.setComposition(composition.getValue());
                    lottieAnimationView.playAnimation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    public static void loadImage(Context context, ImageView targetView, String resUrl) {
        if (isContextDestroyed(context)) {
            return;
        }
        if (TextUtils.isEmpty(resUrl) || targetView == null) {
            return;
        }
        if (resUrl.toLowerCase().endsWith(".gif")) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(resUrl).apply(options).into(targetView);
        } else {
            Glide.with(context).load(resUrl).into(targetView);
        }
    }

    /**
     * 循环播放 Lottie 动画
     */
    public static void loadLottieRepeat(Context context, LottieAnimationView targetView, Object resId) {
        loadLottie(context, targetView, resId, true);
    }


    /**
     * 即可以加载网络urL图片,可以加载本地资源图片,可以加载动画
     */
    public static void loadAny(Context context, LottieAnimationView targetView, Object resId) {
        if (isContextDestroyed(context)) {
            return;
        }
        if (resId instanceof Integer) {
            Glide.with(context).load(resId).into(targetView);
        } else {
            String resUrl = resId.toString();
            if (!TextUtils.isEmpty(resUrl) && targetView != null) {
                if (resUrl.toLowerCase().endsWith(".json")) {  /** json方式 */
                    targetView.setAnimationFromUrl(resUrl);
                    targetView.setRepeatCount(-1);
                    targetView.playAnimation();
                } else if (resUrl.toLowerCase().endsWith(".zip")) {
                    /* zip 包方式 */
                    targetView.setAnimationFromUrl(resUrl);
                    targetView.setRepeatCount(-1);
                    targetView.playAnimation();
                } else {
                    /* 普通图片 */
                    loadImage(context, targetView, resUrl);
                }
            }
        }
    }

    public static void loadRoundedFile(Context context, float radius, File resId, ImageView targetView) {
        if (context != null && resId != null && resId.exists() && targetView != null) {
            RequestOptions options = new RequestOptions();
            options = options.bitmapTransform(new RoundedCorners(DisplayUtils.dp2px(radius)));
            Glide.with(context)
                    .asBitmap()
                    .load(resId)
                    .apply(options)
                    .into(targetView);
        }
    }
}
