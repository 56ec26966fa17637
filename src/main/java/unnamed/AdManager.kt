package unnamed

import android.app.Activity
import com.lorvaria.base.utils.LogUtils
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest

/**
 * 广告管理工具
 */

object AdManager {
    /**
     * 0 on load, 1 when loaded, 2 when shown, 3 when the load failed, 4 when the show failed.
     * After a close it stays 2, which requestAd treats like -1 and loads anew.
     */
    @JvmField
    var adState = -1 //-1,未加载；0，加载中；1，加载成功；2，展示中；3，加载失败；4，显示失败
    @JvmField
    var closeCallback: (() -> Unit)? = null
    @JvmField
    var adWorker: AdWorker? = null
    @JvmField
    var skipAd = false
    /**
     * Set when the ad is asked for before it can be shown; the listener then shows it or calls
     * closeCallback, and clears it.
     */
    @Volatile
    @JvmField
    var adPending = false //等待展示的广告
    @JvmStatic
    fun setAdPending(adPending: Boolean) {
        AdManager.adPending = adPending
    }
    @JvmStatic
    fun getAdWorker(): AdWorker? {
        return adWorker
    }
    @JvmStatic
    fun isAdPending(): Boolean {
        return adPending
    }
    fun setSkipAd(skipAd: Boolean) {
        this.skipAd = skipAd
    }

    /**
     * 拉取广告
     */

    fun requestAd(activity: Activity?) {
        // A null activity ends the call before anything is checked or logged.
        if (activity == null) {
            return
        }
        if (!AdConfig.oo000o0O()) {
            LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            return
        }
        if (skipAd) {
            // 不需加载广告【跳过广告】
            LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            return
        }
        if (AppPrefs.ooOOOOoO(activity) || NetworkUtils.oOo000O0()) {
            LogUtils.oOo000O0(
                StringDecoder2.o0OOoo("")
            )
            return
        }
        AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
        when (adState) {
            0 -> {
                // 正在加载中，加载完成后展示
                adPending = true
                LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            }

            1 -> {
                // Moved to 2 before showing, so a second request does not show the same ad twice.
                adState = 2
                //展示广告
                AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                adWorker?.oOoOOo0o(activity)
                LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            }

            3, 4 -> {
                // A failed ad is not loaded again here; only setAdState leads back to a load. The
                // host goes on through closeCallback, which may be null.
                AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                closeCallback?.invoke()
            }

            else -> {
                // Set before loadAd so that an ad loaded now is shown at once.
                adPending = true
                AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                loadAd(activity)
                LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            }
        }
    }

    fun setAdState(adState: Int) {
        AdManager.adState = adState
    }

    fun destroyAd() {
        // adState is left as it is; only the worker goes.
        adWorker?.o0Oooo0o()
        adWorker = null
    }

    fun getCloseCallback(): (() -> Unit)? {
        return closeCallback
    }

    fun setCloseCallback(closeCallback: (() -> Unit)?) {
        this.closeCallback = closeCallback
    }

    /**
     * 初始化广告
     *
     * @param activity
     */

    fun loadAd(activity: Activity?) {
        if (!AdConfig.oo000o0O()) {
            LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            return
        }
        if (skipAd) {
            // 不需加载广告【跳过广告】
            LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            return
        }
        if (activity == null) {
            return
        }
        if (AppPrefs.ooOOOOoO(activity) || NetworkUtils.oOo000O0()) {
            LogUtils.oOo000O0(
                StringDecoder2.o0OOoo("")
            )
            return
        }
        // The same checks as requestAd, plus this one.
        if (!AdConfig.oO00OOoO()) {
            LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            return
        }
        AdConfig.ooOOoO0O(false)
        adState = 0
        AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
        // At most one worker at a time; destroyAd clears it after a close.
        if (adWorker != null) {
            LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
            // 已初始化广告，无法再执行
            return
        } else {
            val scenedAdId =
                StringDecoder2.o0OOoo("")
            val sceneAdRequest = SceneAdRequest(scenedAdId)
            val appDownloadParams = AdWorkerParams()
            appDownloadParams.setBannerContainer(null)
            val adEventListener: AdEventListener = object : AdEventListener() {
                override fun onAdFailed(msg: String) {
                    super.onAdFailed(msg)
                    LogUtils.oOo000O0(StringDecoder2.o0OOoo("") + msg + ")")
                    AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                    adState = 3
                    //如果等待展示，直接回调关闭
                    val wasPending = adPending
                    if (wasPending) {
                        adPending = false
                        closeCallback?.invoke()
                    }
                }

                override fun onAdLoaded() {
                    LogUtils.oOo000O0(
                        StringDecoder2.o0OOoo("") +
                            adPending
                    )
                    AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                    // Goes to 1, then straight to 2 when waited for, so a later requestAd will not
                    // show it again.
                    adState = 1
                    //如果等待展示，则直接展示
                    if (adPending) {
                        adState = 2
                        // The activity loadAd was given, held by this listener.
                        adWorker?.oOoOOo0o(activity)
                    }
                }

                override fun onAdShowed() {
                    LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
                    super.onAdShowed()
                    AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    LogUtils.oOo000O0(StringDecoder2.o0OOoo(""))
                    AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                    adState = 4
                    //显示失败时，直接回调（加载上不管）
                    if (adPending) {
                        adPending = false
                        closeCallback?.invoke()
                    }
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                    LogUtils.oOo000O0(StringDecoder2.o0OOoo("") + errorInfo?.message + ')')
                    // Both show-failure events end the same way.
                    adState = 4
                    //显示失败时，直接回调（加载上不管）
                    if (adPending) {
                        adPending = false
                        closeCallback?.invoke()
                    }
                }

                override fun onAdClosed() {
                    LogUtils.oOo000O0(
                        StringDecoder2.o0OOoo("")
                    )
                    super.onAdClosed()
                    AdLogger.ooO0ooO(StringDecoder2.o0OOoo(""))
                    AnalyticsLogger.o0OOoo(StringDecoder2.o0OOoo(""))
                    //关闭后释放，下次请求重新加载
                    destroyAd()
                    closeCallback?.invoke()
                }
            }
            adWorker =
                AdWorker(activity, sceneAdRequest, appDownloadParams, adEventListener)
            // Stored before the load, so the callbacks reach this worker through adWorker.
            adWorker!!.oOooO000()
        }
    }
}
