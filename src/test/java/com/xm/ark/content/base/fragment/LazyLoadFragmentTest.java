/*
 * Checks LazyLoadFragment through a subclass that only counts calls. lazyFetchData runs once, the
 * first time the fragment is both added and user-visible. onVisible and onInvisible fire on each
 * change of the visibility hint. ThreadCompat is also checked: run uses a thread other than the
 * caller's, and runInUi posts to the main looper after the given delay.
 */
package com.xm.ark.content.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.content.base.utils.ThreadCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LazyLoadFragmentTest {

    public static class CountingFragment extends LazyLoadFragment {
        /**
         * Counters the tests read. All calls arrive on the main thread here.
         */
        int fetches;
        int visible;
        int invisible;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A plain empty view is enough; what matters is the counting in the callbacks.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void lazyFetchData() {
            fetches++;
        }

        @Override
        public void onVisible() {
            visible++;
        }

        @Override
        public void onInvisible() {
            invisible++;
        }
    }

    private static CountingFragment add(CountingFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow applies the add synchronously, so the counts can be checked right after.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "lazy").commitNow();
        return fragment;
    }

    @Test
    public void visibleFragmentFetchesOnceWhenShownAndReportsEachChange() {
        CountingFragment fragment = add(new CountingFragment());
        assertEquals(1, fragment.fetches);
        assertEquals(1, fragment.visible);

        // Hiding and showing again gives visible 2 and invisible 1, but the fetch count stays 1
        // because data loads only once.
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);

        assertEquals(1, fragment.fetches);
        assertEquals(2, fragment.visible);
        assertEquals(1, fragment.invisible);
    }

    @Test
    public void hiddenFragmentWaitsUntilItIsVisible() {
        CountingFragment fragment = new CountingFragment();
        // With the hint false before the add, adding does not fetch.
        fragment.setUserVisibleHint(false);
        add(fragment);
        assertEquals(0, fragment.fetches);

        // The first true hint after the add triggers the fetch that was held back.
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.fetches);
    }

    @Test
    public void threadCompatRunsOnAWorkerAndDelaysOnTheMainThread() throws Exception {
        AtomicReference<Thread> worker = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);
        // The latch lets the test wait up to 5 s for the other thread to run the task.
        ThreadCompat.run(() -> {
            worker.set(Thread.currentThread());
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(worker.get() != Thread.currentThread());

        boolean[] inUi = {false};
        // With a 1000 ms delay, 999 ms of virtual time does not run the task; 1 more does, on the
        // main looper.
        ThreadCompat.runInUi(() -> inUi[0] = Looper.myLooper() == Looper.getMainLooper(), 1000);
        shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
        assertEquals(false, inUi[0]);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue(inUi[0]);
    }
}
