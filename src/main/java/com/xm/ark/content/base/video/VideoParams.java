package com.xm.ark.content.base.video;

import android.os.Build;

public final class VideoParams {

    public VideoListener listener;
    public VideoClickListener clickListener;
    public VideoADExpandListener videoADExpandListener;
    public VideoExpandListener videoExpandListener;

    public boolean playVisibility;
    public boolean titleVisibility;
    public boolean bottomVisibility;
    public boolean closeVisibility;
    public boolean detailCloseVisibility;
    public int detailAdBottomOffset;
    public boolean detailDarkMode;

    public String contentId;


    private VideoParams() {
    }

    public VideoClickListener getClickListener() {
        for (int i = 0; i < 10; i++) {

        }
        return clickListener;
    }

    public VideoListener getListener() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public boolean isPlayVisibility() {
        for (int i = 0; i < 10; i++) {

        }
        return playVisibility;
    }

    public boolean isTitleVisibility() {
        for (int i = 0; i < 10; i++) {

        }
        return titleVisibility;
    }

    public boolean isBottomVisibility() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bottomVisibility;
    }

    public boolean isCloseVisibility() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return closeVisibility;
    }

    public boolean isDetailCloseVisibility() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return detailCloseVisibility;
    }

    public int getDetailAdBottomOffset() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return detailAdBottomOffset;
    }

    public boolean isDetailDarkMode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return detailDarkMode;
    }

    public String getContentId() {
        for (int i = 0; i < 10; i++) {

        }
        return contentId;
    }

    public VideoADExpandListener getVideoADExpandListener() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return videoADExpandListener;
    }

    public VideoExpandListener getVideoExpandListener() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return videoExpandListener;
    }

    public static Builder newBuilder(String contentId) {
        Builder builder = new Builder(contentId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    public static class Builder {
        public VideoListener listener;
        public VideoClickListener clickListener;
        public VideoADExpandListener videoADExpandListener;
        public VideoExpandListener videoExpandListener;
        public boolean playVisibility = true;
        public boolean titleVisibility = true;
        public boolean bottomVisibility = true;
        public boolean detailCloseVisibility = true;
        public boolean closeVisibility = true;
        public int detailAdBottomOffset;
        public boolean detailDarkMode = false;

        public final String contentId;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder bottomVisibility(boolean bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder clickListener(VideoClickListener clickListener) {
            this.clickListener = clickListener;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder playVisibility(boolean playVisibility) {
            this.playVisibility = playVisibility;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder titleVisibility(boolean titleVisibility) {
            this.titleVisibility = titleVisibility;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder closeVisibility(boolean closeVisibility) {
            this.closeVisibility = closeVisibility;

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder detailCloseVisibility(boolean detailCloseVisibility) {
            this.detailCloseVisibility = detailCloseVisibility;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder detailAdBottomOffset(int detailAdBottomOffset) {
            this.detailAdBottomOffset = detailAdBottomOffset;

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder detailDarkMode(boolean detailDarkMode) {
            this.detailDarkMode = detailDarkMode;

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder listener(VideoListener listener) {
            this.listener = listener;

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder videoADExpandListener(VideoADExpandListener videoADExpandListener) {
            this.videoADExpandListener = videoADExpandListener;

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder videoExpandListener(VideoExpandListener videoExpandListener) {
            this.videoExpandListener = videoExpandListener;

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public VideoParams build() {
            VideoParams params = new VideoParams();
            VideoParams.setListener(params, listener);
            VideoParams.setClickListener(params, clickListener);
            VideoParams.setPlayVisibility(params, playVisibility);
            VideoParams.setTitleVisibility(params, titleVisibility);
            VideoParams.setBottomVisibility(params, bottomVisibility);
            VideoParams.setCloseVisibility(params, closeVisibility);
            VideoParams.setDetailCloseVisibility(params, detailCloseVisibility);
            VideoParams.setDetailAdBottomOffset(params, detailAdBottomOffset);
            VideoParams.setDetailDarkMode(params, detailDarkMode);
            VideoParams.setContentId(params, contentId);
            VideoParams.setVideoADExpandListener(params, videoADExpandListener);
            VideoParams.setVideoExpandListener(params, videoExpandListener);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return params;
        }
    }

    public static String setContentId(VideoParams params, String contentId) {
        params.contentId = contentId;
        for (int i = 0; i < 10; i++) {

        }
        return contentId;
    }

    public static VideoADExpandListener setVideoADExpandListener(VideoParams params, VideoADExpandListener videoADExpandListener) {
        params.videoADExpandListener = videoADExpandListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return videoADExpandListener;
    }

    public static VideoExpandListener setVideoExpandListener(VideoParams params, VideoExpandListener videoExpandListener) {
        params.videoExpandListener = videoExpandListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return videoExpandListener;
    }

    public static VideoListener setListener(VideoParams params, VideoListener listener) {
        params.listener = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    public static VideoClickListener setClickListener(VideoParams params, VideoClickListener clickListener) {
        params.clickListener = clickListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return clickListener;
    }

    public static boolean setPlayVisibility(VideoParams params, boolean playVisibility) {
        params.playVisibility = playVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return playVisibility;
    }

    public static boolean setTitleVisibility(VideoParams params, boolean titleVisibility) {
        params.titleVisibility = titleVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return titleVisibility;
    }

    public static boolean setBottomVisibility(VideoParams params, boolean bottomVisibility) {
        params.bottomVisibility = bottomVisibility;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bottomVisibility;
    }

    public static boolean setCloseVisibility(VideoParams params, boolean closeVisibility) {
        params.closeVisibility = closeVisibility;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return closeVisibility;
    }

    public static boolean setDetailCloseVisibility(VideoParams params, boolean detailCloseVisibility) {
        params.detailCloseVisibility = detailCloseVisibility;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return detailCloseVisibility;
    }

    public static int setDetailAdBottomOffset(VideoParams params, int detailAdBottomOffset) {
        params.detailAdBottomOffset = detailAdBottomOffset;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return detailAdBottomOffset;
    }

    public static boolean setDetailDarkMode(VideoParams params, boolean detailDarkMode) {
        params.detailDarkMode = detailDarkMode;
        for (int i = 0; i < 10; i++) {

        }
        return detailDarkMode;
    }

}
