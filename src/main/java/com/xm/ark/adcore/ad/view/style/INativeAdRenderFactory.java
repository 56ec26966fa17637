package com.xm.ark.adcore.ad.view.style;

/**
 * Makes the custom render style of native ads, see AdWorkerParams.
 */
public interface INativeAdRenderFactory {
}
