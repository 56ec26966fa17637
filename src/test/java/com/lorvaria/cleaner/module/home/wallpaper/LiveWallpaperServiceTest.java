/*
 * Drives the live wallpaper service the way the system does, through its IWallpaperService binder,
 * and checks the ball it draws, taps and drags on that ball, the preview, the frames it renders
 * and the release of its data helper. The @Before binds a new service for each test; attach asks
 * the binder for an engine and unwraps the LiveEngine, touch feeds one motion event and drains the
 * main looper, and nextStarted reads the activities the Application was asked to start. The tests
 * read the engine's ballRect and template and the service's dataHelper and wallpaperBitmap
 * directly.
 */
package com.lorvaria.cleaner.module.home.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.wallpaper.LiveWallpaperService.LiveEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.DataHelper;
import unnamed.MemberManager;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    private Application app;
    private LiveWallpaperService service;
    private IWallpaperService binder;

    @Before
    public void bind() {
        app = RuntimeEnvironment.getApplication();
        // setupService creates the service; binding with the wallpaper service action returns the
        // binder the system would get.
        service = Robolectric.setupService(LiveWallpaperService.class);
        binder = IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
    }

    /** Attaches an engine the way the system does, through the service's binder. */
    private LiveEngine attach(boolean preview, IBinder window) throws Exception {
        // A one-slot array lets the anonymous callback hand the engine back; it stays empty until
        // the attach is handled.
        IWallpaperEngine[] attached = new IWallpaperEngine[1];
        // Arguments: the window token, the wallpaper window type, the preview flag, a 320 by 470
        // requested size, empty padding, the default display and the system-wallpaper flag.
        binder.attach(new IWallpaperConnection.Default() {
            @Override
            public void attachEngine(IWallpaperEngine engine, int displayId) {
                attached[0] = engine;
            }
        }, window, WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 320, 470, new Rect(),
                Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null);
        // The engine is made on the main looper, so the queue must run before the slot is read.
        shadowOf(getMainLooper()).idle();
        // The binder-side engine holds the LiveEngine in its mEngine field, read by reflection.
        return ReflectionHelpers.getField(attached[0], "mEngine");
    }

    private static void touch(LiveEngine engine, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state.
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tapOnTheBallOpensTheAnimationScreenFromTheBallsPlace() throws Exception {
        Intent picker = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().queryIntentServices(picker, PackageManager.GET_META_DATA).get(0);
        // The manifest must guard the wallpaper service with BIND_WALLPAPER, and its entry must
        // parse as a WallpaperInfo that names this service.
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.serviceInfo.permission);
        assertEquals(LiveWallpaperService.class.getName(), new WallpaperInfo(app, found).getServiceName());

        LiveEngine engine = attach(false, new Binder());
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // The ball starts against the right edge, 52 dp wide and 52 dp tall, from 200 dp to 148 dp
        // above the bottom; at one pixel per dp a 1080 by 1920 screen gives (1028, 1720, 1080,
        // 1772).
        assertEquals(new Rect(width - SizeUtils.dp2px(52), height - SizeUtils.dp2px(200),
                width, height - SizeUtils.dp2px(148)), engine.ballRect);

        // A tap at (10, 10), outside the ball, starts nothing.
        touch(engine, MotionEvent.ACTION_DOWN, 10, 10);
        touch(engine, MotionEvent.ACTION_UP, 10, 10);
        assertNull(nextStarted());

        float x = engine.ballRect.centerX();
        float y = engine.ballRect.centerY();
        touch(engine, MotionEvent.ACTION_DOWN, x, y);
        touch(engine, MotionEvent.ACTION_UP, x, y);
        Intent opened = nextStarted();
        assertEquals(WallpaperAnimActivity.class.getName(), opened.getComponent().getClassName());
        // The screen gets the coin's starting top: the ball's centre y less 52 dp.
        float coinTop = y - SizeUtils.dp2px(52);
        assertEquals(coinTop, opened.getFloatExtra("", 0f), 0f);
        // A tap on the ball records entrance 3.
        assertEquals(3, MemberManager.getInstance().getRecorder().entrance);

        // Only created: the coin already stands at the passed top before the screen starts.
        ActivityController<WallpaperAnimActivity> screen = Robolectric.buildActivity(WallpaperAnimActivity.class, opened).create();
        View root = screen.get().findViewById(R.id.wallpaper_anim_root);
        View coin = screen.get().findViewById(R.id.wallpaper_anim_coin);
        assertEquals(coinTop, coin.getTranslationY(), 0f);
        screen.start().resume().visible();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of clock the coin has moved to the vertical middle of the root: (root
        // height - coin height) / 2.
        assertEquals((root.getHeight() - coin.getHeight()) / 2f, coin.getTranslationY(), 0f);
        // A tap anywhere on the root finishes the screen.
        root.performClick();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void previewPlaysTheAnimationFollowsVisibilityAndIgnoresTaps() throws Exception {
        // The helper is read from the service before the engine is attached.
        DataHelper helper = service.dataHelper;
        LiveEngine engine = attach(true, new Binder());
        // the system shows a new surface once, then hides it until the wallpaper is seen
        assertNotNull(engine.template.animation);
        assertEquals(DataHelper.PAUSED, helper.state);
        engine.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(DataHelper.RUNNING, helper.state);

        touch(engine, MotionEvent.ACTION_DOWN, engine.ballRect.centerX(), engine.ballRect.centerY());
        touch(engine, MotionEvent.ACTION_UP, engine.ballRect.centerX(), engine.ballRect.centerY());
        // In preview even a tap on the centre of the ball starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void dragMovesTheBallWithinItsBounds() throws Exception {
        LiveEngine engine = attach(false, new Binder());
        // A copy, since the engine moves ballRect itself during a drag.
        Rect start = new Rect(engine.ballRect);
        int height = ScreenUtils.getScreenHeight();
        touch(engine, MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), start.centerY() + SizeUtils.dp2px(4));
        // A move of 4 dp leaves the ball where it was.
        assertEquals(start, engine.ballRect);

        // the redraw after a move stops in drawWallpaper: new BigDecimal of a hidden ""
        assertThrows(NumberFormatException.class,
                () -> touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), 0));
        // Dragging to y 0 stops the top at a third of the screen height, keeping the ball's
        // height: 640 on a 1920 screen.
        assertEquals(height / 3, engine.ballRect.top);
        assertEquals(height / 3 + start.height(), engine.ballRect.bottom);
        touch(engine, MotionEvent.ACTION_MOVE, start.centerX(), height);
        // Dragging to the bottom stops the top 100 dp above the screen's bottom.
        assertEquals(height - SizeUtils.dp2px(100), engine.ballRect.top);

        touch(engine, MotionEvent.ACTION_UP, start.centerX(), height);
        // Lifting after a drag starts no screen.
        assertNull(nextStarted());
    }

    @Test
    public void visibleEngineRendersAndDestroyingReleasesTheDataHelper() throws Exception {
        // The window token is kept so the same engine can be detached at the end.
        IBinder window = new Binder();
        LiveEngine engine = attach(false, window);
        DataHelper helper = service.dataHelper;
        ShadowCanvas canvas = shadowOf(engine.template.canvas);
        // Clears the recorded drawing so only the frame made after becoming visible is compared.
        canvas.resetCanvasHistory();
        engine.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idle();
        // the copy of the system wallpaper; the ball is not reached (see the drag test)
        String wallpaper = shadowOf(service.wallpaperBitmap).getDescription();
        assertEquals(wallpaper, canvas.getDescription());

        // a surface made again renders again
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        // The engine is given a new surface after losing the old one, then made visible again.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        canvas.resetCanvasHistory();
        engine.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idle();
        assertEquals(wallpaper, canvas.getDescription());

        // Detaching the engine through the binder releases the helper and clears the service's
        // field.
        binder.detach(window);
        shadowOf(getMainLooper()).idle();
        assertEquals(DataHelper.RELEASED, helper.state);
        assertNull(service.dataHelper);

        // A service created with no engine already has a running helper, and destroying it
        // releases the helper.
        ServiceController<LiveWallpaperService> other = Robolectric.buildService(LiveWallpaperService.class).create();
        DataHelper otherHelper = other.get().dataHelper;
        assertEquals(DataHelper.RUNNING, otherHelper.state);
        other.destroy();
        assertEquals(DataHelper.RELEASED, otherHelper.state);
        assertNull(other.get().dataHelper);
    }
}
