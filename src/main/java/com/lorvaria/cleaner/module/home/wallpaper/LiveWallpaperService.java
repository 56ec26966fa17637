package com.lorvaria.cleaner.module.home.wallpaper;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.MoneyManager;
import unnamed.MemberManager;
import unnamed.NetManager;
import unnamed.WallpaperBitmapProvider;
import unnamed.DataHelper;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.StringCrypto;

public class LiveWallpaperService extends WallpaperService {


    public static final String logTag = StringCrypto.decrypt("");


    public DataHelper dataHelper;

    public AtomicBoolean drawing = new AtomicBoolean(false);


    public Bitmap wallpaperBitmap;

    public LiveWallpaperService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(logTag, StringCrypto.decrypt("") + Thread.currentThread().getName());
        dataHelper = new DataHelper();
        dataHelper.start();
        wallpaperBitmap = WallpaperBitmapProvider.getInstance().getWallpaperBitmap();
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine(LiveWallpaperService.this);
    }

    public class LiveEngine extends Engine {
        public Rect ballRect;


        public SurfaceViewTemplate template;

        public boolean destroyed = false;

        public float touchDownY = 0f;
        public boolean dragging = false;
        public boolean moved = false;

        public final Context context;

        public LiveEngine(Context context) {
            ballRect = new Rect();
            this.context = context;
        }


        public final void createTemplate() {
            if (template != null) {
                template.releaseAnimation();
                template = null;
            }
            template = new SurfaceViewTemplate(context);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));

            createTemplate();

            ballRect = new Rect();
            ballRect.left = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(52);
            ballRect.top = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200);
            ballRect.right = ballRect.left + SizeUtils.dp2px(52);
            ballRect.bottom = ballRect.top + SizeUtils.dp2px(52);

            if (!isPreview()) {
                WallpaperBitmapProvider.getInstance().init(LiveWallpaperService.this);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            destroyed = false;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            destroyed = true;
            LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
            if (dataHelper != null) {
                dataHelper.release();
                dataHelper = null;
            }
        }

        public final boolean isTouchOnBall(MotionEvent event) {
            //抛出其他位置触摸事件
            if (event.getY() < ballRect.top - hitPadding || event.getY() > ballRect.bottom + hitPadding || event.getX() < ballRect.left - hitPadding || event.getX() > ballRect.right + hitPadding) {
                return false;
            }
            return true;
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (isPreview()) { //预览模式下不触发事件
                return;
            }


            int touchEventAction = event.getActionMasked();
            if (touchEventAction == MotionEvent.ACTION_DOWN) {
                event.getX();
                touchDownY = event.getY();
                dragging = isTouchOnBall(event);
            }
            if (touchEventAction == MotionEvent.ACTION_MOVE && dragging) {

                float yDelta = event.getY() - touchDownY;
                //不处理抖动
                int ballHeight = ballRect.height();
                int ballTop = (int) event.getY();
                moved = true;
                if (Math.abs(yDelta) < SizeUtils.dp2px(5)) {
                    //抖动太小忽略
                    moved = false;
                    LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
                    return;
                }

                if (ballTop < ScreenUtils.getScreenHeight() / 3) {
                    ballTop = ScreenUtils.getScreenHeight() / 3;
                }

                if (ballTop > ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100)) {
                    ballTop = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100);
                }
                ballRect.top = ballTop;
                ballRect.bottom = ballRect.top + ballHeight;

                SurfaceHolder holder = getSurfaceHolder();
                if (holder != null) {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt("") + ballRect.toString());
                        drawWallpaper(canvas);
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            if (touchEventAction == MotionEvent.ACTION_UP) {
                if (isTouchOnBall(event) && !moved) {
                    LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
                    AnalyticsLogger.log(StringCrypto.decrypt(""));
                    MemberManager.getInstance().getRecorder().record(3);
                    Intent intent = new Intent(getApplicationContext(), WallpaperAnimActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra(StringCrypto.decrypt(""), Float.valueOf(ballRect.centerY()).floatValue() - SizeUtils.dp2px(52));
                    try {
                        Context context = getApplicationContext();
                        PushAutoTrackHelper.hookIntentGetActivity(context, 100099, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100099, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 100099, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                        pendingIntent.send();
                    } catch (Exception e) {
                        getApplicationContext().startActivity(intent);
                    }

                    /**
                     * 壁纸里的大金币点击
                     */
                    EventTracker.INSTANCE.track(StringCrypto.decrypt(""), StringCrypto.decrypt(""),
                            StringCrypto.decrypt(""),
                            StringCrypto.decrypt(""),
                            StringCrypto.decrypt("")
                    );

                }

                //触摸仍然只是点击click，重置为不拖拽
                dragging = false;
                moved = false;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt("") + visible);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (template != null && visible) {
                        if (!destroyed) { //surface 销毁后不再渲染
                            template.renderFrame();
                        }
                    }

                    if (isPreview()) {
                        if (dataHelper != null) {
                            if (visible) {
                                dataHelper.resume();
                            } else {
                                dataHelper.pause();
                            }
                        }
                    }
                }
            });
        }

        public final void drawWallpaper(Canvas canvas) {
            Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ballPaint.reset();
            Bitmap bitmap = WallpaperBitmapProvider.getInstance().getBackgroundBitmap();
            if (bitmap == null) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                bitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
            }
            canvas.drawBitmap(bitmap, 0, 0, null);

            Bitmap drawBall = loadBitmapOf(LiveWallpaperService.this, R.drawable.ic_blue_ball);
            MoneyManager moneyManager = MoneyManager.INSTANCE;

            int priceCompare = moneyManager.getBalance().compareTo(new BigDecimal(StringCrypto.decrypt("")));
            if (priceCompare == 1 || priceCompare == 0) {
                //钱够了，再检查状态
                NetManager netManager = NetManager.INSTANCE;
                if (netManager.matches(AppConfig.getInstance().getCurrentState(), netManager.getExpected())) {
                    drawBall = loadBitmapOf(LiveWallpaperService.this, R.drawable.ic_red_ball);
                }
            }

            canvas.drawBitmap(drawBall, ballRect.left, ballRect.top, ballPaint);

            ballPaint.setTextSize(SizeUtils.dp2px(14));
            ballPaint.setColor(Color.parseColor(StringCrypto.decrypt("")));
            String moneyText = moneyManager.getBalance().intValue() + StringCrypto.decrypt("");
            canvas.drawText(moneyText, ballRect.right - SizeUtils.dp2px(38), ballRect.centerY(), ballPaint);

        }

        /**
         * 控制动画
         */
        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {

            public LottieDrawable animation;
            public SurfaceHolder holder;
            public Canvas canvas;

            public SurfaceViewTemplate(Context context) {
                this(context, null);
            }

            public SurfaceViewTemplate(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            public SurfaceViewTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }


            @Override
            public SurfaceHolder getHolder() {
                return LiveEngine.this.getSurfaceHolder();
            }

            public void renderFrame() {
                LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));

                try {
                    holder = getHolder();
                    holder.addCallback(this);
                    canvas = holder.lockCanvas();

                    //渲染过后再开始绘制
                    if (isPreview()) {
                        LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
                        drawStaticWallpaper();

                        startAnimation();
                    }
                    if (!isPreview()) {
                        LiveWallpaperService.LiveEngine.this.drawWallpaper(canvas);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                        }
                    }
                }
            }

            private void drawAnimationFrame(SurfaceHolder surfaceViewHolder, ValueAnimator animator) {
                //保证预览状态下才执行lockCanvas
                if (isPreview() && LiveEngine.this.isVisible() && !destroyed) {
                    if (drawing.compareAndSet(false, true)) {
                        try {
                            //渲染开始
                            canvas = surfaceViewHolder.lockCanvas();
                            setWallpaperBitmap(LiveWallpaperService.this, WallpaperBitmapProvider.getInstance().getWallpaperBitmap());
                            canvas.drawBitmap(getWallpaperBitmap(LiveWallpaperService.this), 0, 0, null);
                            canvas.save();
                            canvas.translate(SizeUtils.dp2px(55), SizeUtils.dp2px(80));
                            animation.draw(canvas);
                            canvas.restore();
                            surfaceViewHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            drawing.set(false);
                        }
                    }
                }
            }

            public final void startAnimation() {
                canvas.save();
                canvas.translate(SizeUtils.dp2px(55), SizeUtils.dp2px(80));
                animation = new LottieDrawable();
                animation.enableMergePathsForKitKatAndAbove(true);
                animation.setCallback(this);
                animation.setImagesAssetsFolder(StringCrypto.decrypt(""));
                animation.setBounds(0, 0, SizeUtils.dp2px(260), SizeUtils.dp2px(359));
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(getContext(), StringCrypto.decrypt(""));
                animation.setComposition(result.getValue());
                animation.setRepeatCount(ValueAnimator.INFINITE);
                SurfaceHolder surfaceViewHolder = holder;
                animation.addAnimatorUpdateListener((animator) -> {
                    drawAnimationFrame(surfaceViewHolder, animator);
                });
                animation.draw(canvas);
                canvas.restore();
                animation.start();
            }

            public final void drawStaticWallpaper() {
                setWallpaperBitmap(LiveWallpaperService.this, WallpaperBitmapProvider.getInstance().getWallpaperBitmap());
                canvas.drawBitmap(getWallpaperBitmap(LiveWallpaperService.this), 0, 0, null);
            }

            public void releaseAnimation() {
                super.onDetachedFromWindow();
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.removeAllUpdateListeners();
                    animation = null;
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                LogUtils.d(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.removeAllUpdateListeners();
                    animation = null;
                }
            }
        }
    }

    public final Bitmap loadBitmap(@DrawableRes final int resId) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(getResources(), resId, options);
        // 设置为 false，表示解码位图将被缩放。
        options.inJustDecodeBounds = false;
        options.inDensity = options.outWidth;
        options.inTargetDensity = SizeUtils.dp2px(52);

        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public static Bitmap loadBitmapOf(LiveWallpaperService service, int id) {
        return service.loadBitmap(id);
    }

    public static DataHelper setDataHelper(LiveWallpaperService service, DataHelper dataHelper) {
        service.dataHelper = dataHelper;
        return dataHelper;
    }

    public static DataHelper getDataHelper(LiveWallpaperService service) {
        return service.dataHelper;
    }

    public static Bitmap setWallpaperBitmap(LiveWallpaperService service, Bitmap wallpaperBitmap) {
        service.wallpaperBitmap = wallpaperBitmap;
        return wallpaperBitmap;
    }

    public static Bitmap getWallpaperBitmap(LiveWallpaperService service) {
        return service.wallpaperBitmap;
    }

    public static AtomicBoolean getDrawing(LiveWallpaperService service) {
        return service.drawing;
    }

    public static final int hitPadding = SizeUtils.dp2px(8);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataHelper != null) {
            dataHelper.release();
            dataHelper = null;
        }
        LogUtils.d(logTag, StringCrypto.decrypt(""));
    }
}
