package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide,
                        @NonNull Lifecycle lifecycle,
                        @NonNull RequestManagerTreeNode treeNode,
                        @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> getBitmapRequest() {
        GlideRequest<Bitmap> result = (GlideRequest<Bitmap>) super.asBitmap();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> getDrawableRequest() {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.asDrawable();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> getGifRequest() {
        GlideRequest<GifDrawable> result =  (GlideRequest<GifDrawable>) super.asGif();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> getFileRequest() {
        GlideRequest<File> result = (GlideRequest<File>) super.asFile();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @NonNull
    public synchronized GlideRequestManager applyOptionsSync(@NonNull RequestOptions options) {
        GlideRequestManager result = (GlideRequestManager) super.applyDefaultRequestOptions(options);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return result;
    }

    @NonNull
    @Override
    public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        GlideRequestManager result = applyOptionsSync(options);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }


    @NonNull
    public synchronized GlideRequestManager setDefaultOptionsSync(@NonNull RequestOptions overrideOptions) {
        GlideRequestManager result = (GlideRequestManager) super.setDefaultRequestOptions(overrideOptions);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @NonNull
    @Override
    public RequestManager setDefaultRequestOptions(@NonNull RequestOptions overrideOptions) {
        GlideRequestManager result = setDefaultOptionsSync(overrideOptions);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @NonNull
    public GlideRequestManager addDefaultListener(RequestListener<Object> listener) {
        GlideRequestManager result = (GlideRequestManager) super.addDefaultRequestListener(listener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @NonNull
    @Override
    public RequestManager addDefaultRequestListener(RequestListener listener) {
        GlideRequestManager result = addDefaultListener(listener);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().applyOptions(toSet));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> asType(@NonNull Class<ResourceType> resourceClass) {
        GlideRequest<ResourceType> result = new GlideRequest<>(glide, this, resourceClass, context);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadDrawable(@Nullable Drawable drawable) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_3(drawable);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_2(bitmap);
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_5(uri);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadFile(@Nullable File file) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_6(file);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_7(resourceId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadString(@Nullable String s) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_4(s);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> loadUrl(@Nullable URL url) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_8(url);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadBytes(@Nullable byte[] model) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_9(model);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadObject(@Nullable Object model) {
        GlideRequest<Drawable> result = (GlideRequest<Drawable>) super.load_10(model);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnlyRequest() {
        GlideRequest<File> result = (GlideRequest<File>) super.downloadOnly();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> downloadObject(@Nullable Object model) {
        GlideRequest<File> result = (GlideRequest<File>) super.download(model);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_3(@Nullable Drawable drawable) {
        GlideRequest<Drawable> result = loadDrawable(drawable);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_2(@Nullable Bitmap bitmap) {
        GlideRequest<Drawable> result = loadBitmap(bitmap);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_5(@Nullable Uri uri) {
        GlideRequest<Drawable> result = loadUri(uri);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_6(@Nullable File file) {
        GlideRequest<Drawable> result = loadFile(file);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_7(@DrawableRes @Nullable @RawRes Integer resourceId) {
        GlideRequest<Drawable> result = loadResourceId(resourceId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_4(@Nullable String s) {
        GlideRequest<Drawable> result = loadString(s);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @Deprecated
    @Override
    public RequestBuilder load_8(@Nullable URL url) {
        GlideRequest<Drawable> result = loadUrl(url);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_9(@Nullable byte[] model) {
        GlideRequest<Drawable> result = loadBytes(model);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder load_10(@Nullable Object model) {
        GlideRequest<Drawable> result = loadObject(model);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder downloadOnly() {
        GlideRequest<File> result = downloadOnlyRequest();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        GlideRequest result = asType(resourceClass);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asBitmap() {
        GlideRequest<Bitmap> result = getBitmapRequest();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asDrawable() {
        GlideRequest<Drawable> result = getDrawableRequest();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asFile() {
        GlideRequest<File> result = getFileRequest();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder asGif() {
        GlideRequest<GifDrawable> result = getGifRequest();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder download(@Nullable Object model) {
        GlideRequest<File> result = downloadObject(model);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable Bitmap bitmap) {
        GlideRequest<Drawable> result = loadBitmap(bitmap);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable Drawable drawable) {
        GlideRequest<Drawable> result = loadDrawable(drawable);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable Uri uri) {
        GlideRequest<Drawable> result = loadUri(uri);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable File file) {
        GlideRequest<Drawable> result = loadFile(file);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        GlideRequest<Drawable> result = loadResourceId(resourceId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable String string) {
        GlideRequest<Drawable> result = loadString(string);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @CheckResult
    @Deprecated
    @Override
    public Object load(@Nullable URL url) {
        GlideRequest<Drawable> result = loadUrl(url);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable byte[] model) {
        GlideRequest<Drawable> result = loadBytes(model);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @CheckResult
    @NonNull
    @Override
    public Object load(@Nullable Object model) {
        GlideRequest<Drawable> result = loadObject(model);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}
