/*
 * Turns the wrapped fragment's user-visible hint into onVisible/onInvisible callbacks and a single
 * lazyFetchData call, gated by a prepared flag. onActivityCreated only marks readiness, so nothing
 * fetches until setUserVisibleHint is later called with the hint true.
 */
package com.xm.ark.content.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment的proxy类
 *
 */
public abstract class LazyLoadProxyFragment {

    /**
     * 是否进行预处理(指已获取了ActivityCreate)
     */
    public Boolean isPrepared = false;

    /**
     * 是否对用户可见
     */
    public Boolean userVisible = false;

    /**
     * 是否为第一次调用(针对ViewPager+Fragment场景)
     */
    public Boolean isFirst = true;

    public Fragment fragment;

    public LazyLoadProxyFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 是否准备完毕并是第一次
     */
    public final void fetchDataIfReady() {
        if (isPrepared && userVisible) {
            if (isFirst) {
                lazyFetchData();
                // Cleared only after lazyFetchData returns, so later visible hints call onVisible
                // but never fetch again.
                isFirst = false;
            }
        }
    }

    /**
     * 初始化数据完毕，准备完毕
     */
    public void onActivityCreated() {
        // No fetch happens here, so data loads only on the next visible hint.
        isPrepared = true;
    }

    public void onResume() {
        if (fragment.getUserVisibleHint()) {
            //resume时如果用户可见，走setUserVisibleHint中判断方法
            fragment.setUserVisibleHint(true);
        }
    }

    /**
     * 判断当前Fragment是否对用户可见(针对ViewPager+Fragment适配)
     */
    public void setUserVisibleHint() {
        //显示时且view和数据都准备好的时候可以开始加载数据
        if (fragment.getUserVisibleHint()) {
            userVisible = true;

            // 准备完毕，才通知可见
            if (isPrepared) {
                // Before preparation, a visible hint records userVisible without calling
                // onVisible.
                onVisible();
            }

            fetchDataIfReady();
        } else {
            userVisible = false;
            // Called on every false hint, even when not prepared or already invisible.
            onInvisible();
        }
    }

    public abstract void lazyFetchData();

    public abstract void onVisible();

    public abstract void onInvisible();

}
