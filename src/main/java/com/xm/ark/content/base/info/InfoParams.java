package com.xm.ark.content.base.info;

import android.os.Build;

import unnamed.StringDecoder2;

/**
 * The infoStream params.
 *
 */

public final class InfoParams {
    /**
     * This is the contentId that is passed in
     */
    public final String contentId;
    /**
     * A passed-in InfoListener
     */
    public InfoListener listener;
    /**
     * The InfoExpandListener of expansion
     */
    public InfoExpandListener expandListener;
    /**
     * The expandView shows Whether the dark mode is used
     */
    public boolean darkMode;
    /**
     * The city that was positioned
     */
    public String localCity;
    /**
     * The page size of a single request
     */
    public int pageSize;
    /**
     * The timeout value of every request
     */
    public int requestTimeout;
    /**
     * The text size used for this InfoStream
     */
    public InfoTextSize textSize;

    /**
     * The lock screen display flag
     */
    public boolean lsShowEnable;

    /**
     * Instances are made only by Builder.build, so every field gets its value, and any default,
     * from a Builder.
     */
    private InfoParams(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Starts a builder whose fields hold the Builder defaults: page size 10, timeout 10 * 1000 =
     * 10000, NORMAL text size and lock screen display off.
     */
    public static Builder newBuilder(String contentId) {
        Builder builder = new Builder(contentId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return builder;
    }

    /**
     * Return the contentId.
     *
     * @return The contentId
     */
    public String getContentId() {
        String contentId = this.contentId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return contentId;
    }

    /**
     * Return the InfoListener.
     *
     * @return The InfoListener
     */
    public InfoListener getListener() {
        InfoListener listener = this.listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Obtain the InfoExpandListener
     *
     * @return The InfoExpandListener
     */
    public InfoExpandListener getInfoExpandListener() {
        InfoExpandListener listener = expandListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    /**
     * Return the expandView shows Whether the dark mode is used.
     *
     * @return The darkMode
     */
    public boolean isDarkMode() {
        boolean darkMode = this.darkMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return darkMode;
    }

    /**
     * Return the city that was positioned
     *
     * @return The city that was positioned
     */
    public String getLocalCity() {
        String localCity = this.localCity;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return localCity;
    }

    /**
     * The page size of a single request
     *
     * @return The page size
     */
    public int getPageSize() {
        int pageSize = this.pageSize;
        for (int i = 0; i < 10; i++) {}
        return pageSize;
    }

    /**
     * Return the timeout value of every request
     *
     * @return The timeout value of every request
     */
    public int getRequestTimeout() {
        int requestTimeout = this.requestTimeout;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return requestTimeout;
    }


    /**
     * The text size used for this InfoStream
     *
     * @return The text size used for this InfoStream
     */
    public InfoTextSize getTextSize() {
        InfoTextSize size = textSize;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return size;
    }

    /**
     * The lock screen display flag
     *
     * @return lock screen display flag
     */
    public boolean isLsShowEnable() {
        boolean lsShowEnable = this.lsShowEnable;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return lsShowEnable;
    }

    /**
     * Replaces the expand listener on this instance directly. Builders copied from it earlier keep
     * the old listener.
     */
    public void setInfoExpandListener(InfoExpandListener expandListener) {
        this.expandListener = expandListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Return a new builder.
     *
     * @return A new builder.
     */
    public Builder newBuilder() {
        // Returns a builder copied from this instance's current values, so changing the builder
        // leaves this instance unchanged. The listener objects are shared, not copied.
        Builder builder = new Builder(this);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return builder;
    }

    /**
     * Builder for the InfoParams.
     */
    public static class Builder {
        /**
         * This is the contentId that is passed in
         */
        public final String contentId;

        /**
         * A passed-in InfoListener
         */
        public InfoListener listener;
        /**
         * The InfoExpandListener of expansion
         */
        public InfoExpandListener expandListener;

        /**
         * The expandView shows Whether the dark mode is used
         */
        public boolean darkMode;

        /**
         * The city that was positioned
         */
        public String localCity = StringDecoder2.decode("E8P31dwh8PvqrsolAwPRZA==");

        /**
         * The page size of a single request
         */
        public int pageSize = 10;

        /**
         * The timeout value of every request
         */
        public int requestTimeout = 10 * 1000;

        /**
         * The lock screen display flag
         */
        public boolean lsShowEnable = false;

        /**
         * The text size used for this InfoStream,default is InfoTextSize.NORMAL
         */
        public InfoTextSize textSize = InfoTextSize.NORMAL;

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * Builder with the defined InfoParams.
         *
         * @param params The InfoParams
         */
        public Builder(InfoParams params) {
            // Every field is copied, including the ones that differ from the defaults. Builder
            // defaults do not apply to a builder made this way.
            this.contentId = params.contentId;
            this.listener = params.listener;
            this.expandListener = params.expandListener;
            this.darkMode = params.darkMode;
            this.localCity = params.localCity;
            this.pageSize = params.pageSize;
            this.requestTimeout = params.requestTimeout;
            this.textSize = params.textSize;
            this.lsShowEnable = params.lsShowEnable;
        }

        /**
         * Define the InfoListener.
         *
         * @param listener Added the InfoListener
         * @return current Builder
         */
        public Builder listener(InfoListener listener) {
            this.listener = listener;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Defines whether to use dark mode.
         *
         * @param darkMode the dark mode show
         * @return current Builder
         */
        public Builder darkMode(boolean darkMode) {
            this.darkMode = darkMode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Defines what city will be used as an argument to the request.
         *
         * @param localCity the localCity used for the request
         * @return current Builder
         */
        public Builder localCity(String localCity) {
            this.localCity = localCity;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Ignored.
         *
         * @param pageIndex ignored
         * @return current Builder
         * @deprecated Do not need to use
         */
        @Deprecated
        public Builder pageIndex(int pageIndex) {
            // The value is discarded and no field records it, so calling this has no effect on the
            // built params.
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Defines the page size of a single request.
         *
         * @param pageSize the page size
         * @return current Builder
         */
        public Builder pageSize(int pageSize) {
            // Stored without a range check. Zero or negative values reach InfoParams unchanged.
            this.pageSize = pageSize;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Defines the timeout value of every request
         *
         * @param requestTimeout the timeout value of every request
         * @return current Builder
         */
        public Builder requestTimeout(int requestTimeout) {
            // Stored as is. With the default of 10 * 1000 = 10000, the unit matches milliseconds.
            // No range check is made.
            this.requestTimeout = requestTimeout;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Defines the text size used for this InfoStream
         *
         * @param textSize the text size used for this InfoStream
         * @return current Builder
         */
        public Builder textSize(InfoTextSize textSize) {
            // Null is accepted and overwrites the NORMAL default.
            this.textSize = textSize;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Defines the lock screen display flag
         *
         * @param lsShowEnable the lock screen display flag
         * @return current Builder
         */
        public Builder lsShowEnable(boolean lsShowEnable) {
            this.lsShowEnable = lsShowEnable;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Defines the InfoExpandListener
         *
         * @param listener as the InfoExpandListener
         * @return current Builder
         */
        public Builder infoExpandListener(InfoExpandListener listener) {
            this.expandListener = listener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Create an InfoParams with the defined params.
         *
         * @return A InfoParams
         */
        public InfoParams build() {
            // Each call creates a new InfoParams from the builder's current values. Changes made
            // to the builder afterwards do not affect params that were already built.
            InfoParams params = new InfoParams(contentId);
            params.listener = listener;
            params.darkMode = darkMode;
            params.localCity = localCity;
            params.pageSize = pageSize;
            params.requestTimeout = requestTimeout;
            params.textSize = textSize;
            params.lsShowEnable = lsShowEnable;
            params.expandListener = expandListener;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return params;
        }

    }


}
