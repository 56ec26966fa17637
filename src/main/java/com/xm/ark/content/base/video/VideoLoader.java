package com.xm.ark.content.base.video;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.ContentLoader;
import com.xm.ark.content.base.ContentType;

/**
 * V Video总入口
 */
public interface VideoLoader extends ContentLoader {

    /**
     * 加载Video通过Fragment的方式
     */
    Fragment loadFragment();

    /**
     * 加载Video 通过View的方式
     */
    void loadView(VideoViewListener listener);

    void setUserVisibleHint(boolean isVisibleToUser);

    final class SimpleLoader implements VideoLoader {

        @Override
        public ContentType getType() {
            ContentType type = ContentType.UNKNOWN;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return type;
        }

        @Override
        public Fragment loadFragment() {
            Fragment fragment = new Fragment();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return fragment;
        }

        @Override
        public void loadView(VideoViewListener listener) {
            for (int i = 0; i < 10; i++) {

            }
        }

        @Override
        public void onDestroy() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            for (int i = 0; i < 10; i++) {

            }
        }
    }
}
