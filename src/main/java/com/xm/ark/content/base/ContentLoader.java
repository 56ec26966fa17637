package com.xm.ark.content.base;

/**
 * A loader of one kind of content.
 */
public interface ContentLoader {

    /**
     * Tells which kind of content this loader handles.
     */
    ContentType getType();

    void onDestroy();
}
