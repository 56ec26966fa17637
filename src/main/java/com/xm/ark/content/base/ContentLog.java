package com.xm.ark.content.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.base.utils.toast.ToastUtils;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

public final class ContentLog {

    public static boolean debugEnabled;

    public ContentLog() {
        throw new RuntimeException(ContentLog.class.getSimpleName()
                + StringDecoder2.decode(""));
    }

    public static void d(String message) {
        d(StringDecoder2.decode(""), message);
    }

    public static void debug(boolean isDebug) {
        debugEnabled = isDebug;
    }

    public static void developD(String message) {
        developD(StringDecoder2.decode(""), message);
    }

    public static void developE(String message) {
        developE(StringDecoder2.decode(""), message);
    }

    public static void e(String message) {
        e(StringDecoder2.decode(""), message);
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    public static void notSupport(String tag, String message) {
        if (debugEnabled) {
            ToastUtils.showSingleToast(AdSdkCore.getApp(), message);
        }
        e(tag, message);
    }

    /**
     * Returns the first stack frame that follows the frames of this class.
     */
    @Nullable
    public static StackTraceElement findCallerElement() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String thisClassName = ContentLog.class.getName();
        boolean foundThisClass = false;
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            boolean isThisClass = className.equals(thisClassName);

            if (foundThisClass && !isThisClass) {
                return element;
            }

            foundThisClass = isThisClass;
        }

        return null;
    }

    /**
     * Prefixes the tag with the SDK tag and appends the caller's file name and line number.
     */
    @NonNull
    public static String prefixTag(@Nullable String tag) {
        String internalTag = tag;
        if (TextUtils.isEmpty(internalTag)) {
            internalTag = StringDecoder2.decode("");
        } else if (!tag.startsWith(StringDecoder2.decode(""))) {
            internalTag = StringDecoder2.decode("")
                    + StringDecoder2.decode("") + tag;
        }

        StackTraceElement element = findCallerElement();
        if (element != null) {
            internalTag = internalTag.concat(StringDecoder2.decode("")).concat(element.getFileName())
                    .concat(StringDecoder2.decode("")).concat(String.valueOf(element.getLineNumber()))
                    .concat(StringDecoder2.decode(""));
        }

        return internalTag;
    }

    public static void d(String tag, String message) {
        if (!debugEnabled) {

            return;
        }

        prefixTag(tag);
    }

    public static void developE(Throwable throwable) {
        developE(StringDecoder2.decode(""), throwable);
    }


    public static void e(String tag, String message) {
        if (!debugEnabled) {

            return;
        }

        prefixTag(tag);
    }


    public static void e(String tag, Throwable throwable) {
        if (!debugEnabled) {

            return;
        }

        if (TextUtils.isEmpty(throwable.getMessage())) {
            throwable.printStackTrace();
        } else {
            prefixTag(tag);
            throwable.getMessage();
        }
    }

    public static void e(Throwable throwable) {
        e(StringDecoder2.decode(""), throwable);
    }


    public static void developD(String tag, String message) {
    }


    public static void developE(String tag, String message) {
    }

    public static void developE(String tag, Throwable throwable) {
    }

    public static void notSupport(String message) {
        if (debugEnabled) {
            ToastUtils.showSingleToast(AdSdkCore.getApp(), message);
        }
        e(StringDecoder2.decode(""), message);
    }
}
