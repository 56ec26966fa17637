package com.xm.ark.content.base;

/**
 * The keys of the content platforms, handed to the content SDK with {@link ContentParams}.
 */
public class ContentKeyConfig {
}
