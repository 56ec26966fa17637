package com.xm.ark.content.base;

/**
 * <p>
 * 初始化参数
 * <p>
 */
public final class ContentParams {


    public ContentKeyConfig keyConfig;
    public boolean debug;

    public static Builder newBuilder() {
        return new Builder();
    }

    public ContentKeyConfig getContentKeyConfig() {
        return keyConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    public ContentParams() {

    }


    public static class Builder {
        public ContentKeyConfig keyConfig;
        public boolean debug;


        public Builder() {

        }


        public Builder keyConfig(ContentKeyConfig keyConfig) {
            this.keyConfig = keyConfig;

            return this;
        }


        public Builder debug(boolean debug) {
            this.debug = debug;


            return this;
        }



        public ContentParams build() {
            ContentParams contentParams = new ContentParams();
            contentParams.keyConfig = keyConfig;
            contentParams.debug = debug;

            return contentParams;
        }

    }
}
