package com.xm.ark.content.base.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * Fragment that loads its data lazily through a proxy
 * </br>{@link LazyLoadProxyFragment}
 */
public abstract class LazyLoadFragment extends Fragment {
    /**
     * Set by onViewCreated. Together with isActivityCreated it makes the proxy become prepared
     * once both callbacks have run, whichever of the two comes last.
     */
    private boolean isViewCreated = false;

    /**
     * Set by onActivityCreated. Checked in onViewCreated so that the proxy is prepared even when
     * the view is created after the activity callback.
     */
    private boolean isActivityCreated = false;
    /**
     * proxy class
     */
    private LazyLoadProxyFragment proxy = new LazyLoadProxyFragment(this) {
        /**
         * lazy invoke
         * </br>{@link #lazyFetchData()}
         */
        @Override
        public void lazyFetchData() {
            LazyLoadFragment.this.lazyFetchData();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        /**
         * forwards to the fragment
         * </br>{@link #onVisible()}
         */
        @Override
        public void onInvisible() {
            LazyLoadFragment.this.onInvisible();
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        /**
         * forwards to the fragment
         * </br>{@link #onInvisible()}
         */
        @Override
        public void onVisible() {
            LazyLoadFragment.this.onVisible();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    /**
     * Prepares the proxy here only if the view already exists. Otherwise onViewCreated prepares it
     * later, so preparation never happens before the view is created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        if (isViewCreated) {
            proxy.onActivityCreated();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // 埋点，该 Fragment 页面暂停显示
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The proxy calls setUserVisibleHint(true) back on this fragment when the hint is already
        // true. This lets a page that was visible before its view was ready fetch its data on
        // resume.
        proxy.onResume();
        // 埋点，该 Fragment 页面开始显示
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Marks the view as created and prepares the proxy if the activity callback has already run.
     * Either order of the two callbacks ends with the proxy prepared.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 已创建实体view
        isViewCreated = true;
        // proxy控制
        if (isActivityCreated) {
            proxy.onActivityCreated();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Every change of the hint is forwarded, and the proxy reads getUserVisibleHint itself. The
     * super call must therefore come first, so the proxy sees the new value.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        proxy.setUserVisibleHint();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Hidden state is only tracked here. It does not reach the proxy, so onVisible and onInvisible
     * are not called for show or hide.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * lazy invoke
     * </br>called only once, the first time the fragment is prepared and visible
     * </br>{@link #onVisible()}
     * </br>{@link #onInvisible()}
     */
    @Keep
    public abstract void lazyFetchData();

    /**
     * called when the fragment becomes visible
     * </br>{@link #onInvisible()}
     * </br>{@link #lazyFetchData()}
     */
    @Keep
    public abstract void onVisible();

    /**
     * called when the fragment becomes invisible
     * </br>{@link #onVisible()}
     * </br>{@link #lazyFetchData()}
     */
    @Keep
    public abstract void onInvisible();
}
