package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;

public class KsSplashAdapter extends BaseSplashAdapter {
 public KsSplashScreenAd splashAd;
 public KsSplashAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerListener, AdWorkerParams adWorkerParams, String sdkSupplierId) {
  super(ctx, adSource, positionConfigItem, adWorkerListener, adWorkerParams, sdkSupplierId);
 }
 private void loadSplashAd() {
  KsAdSDK.getLoadManager().loadSplashScreenAd(getLoadBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
   @Override
   public void onError(int code, String msg) {
    String message = StringDecoder2.decode("") + code + StringDecoder2.decode("") + msg;
    loadNext();
    loadFailStat(code + StringDecoder2.decode("") + msg);
   }

   @Override
   public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
    String message = StringDecoder2.decode("") + ad;
    if (ad == null) {
     loadNext();
     loadFailStat(StringDecoder2.decode(""));
     return;
    }
    splashAd = ad;
    if (adListener != null) {
     adListener.onAdLoaded();
    }
   }

   @Override
   public void onRequestResult(int adNumber) {

   }
  });
 }

 @Override
 public void startLoad() {
  post(this::loadSplashAd);
 }

 @Override
 public Object getAdvertisersInformation() throws Throwable {
  Class adClass = splashAd.getClass();
  AdInfo model = null;
  Field adTemplate = adClass.getDeclaredField(StringDecoder2.decode(""));
  adTemplate.setAccessible(true);
  AdTemplate adTemplate1 = (AdTemplate) adTemplate.get(splashAd);

  if (adTemplate1 != null && adTemplate1.adInfoList.size() > 0) {
   model = adTemplate1.adInfoList.get(0);
  }
  return model;
 }

 @Override
 public void doShow(Activity activity) {
  if (splashAd == null) {
   return;
  }
  if (params == null) {
   return;
  }

  ViewGroup bannerContainer = params.getBannerContainer();
  if (bannerContainer == null) {
   return;
  }
  addSplashView(activity, bannerContainer);
 }

 @Override
 public boolean isSupportCalculateECPM() {
  return true;
 }

 /**
  * 添加开屏广告
  *
  * @param activity activity
  */
 public final void addSplashView(final Activity activity, final ViewGroup bannerContainer) {
  View mView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {

   @Override
   public void onAdClicked() {
    StringDecoder2.decode("");
    if (adListener != null) {
     adListener.onAdClicked();
    }
   }

   @Override
   public void onAdShowError(int code, String extra) {
    String message = StringDecoder2.decode("") + code + StringDecoder2.decode("") + extra;
    if (adListener != null) {
     adListener.onAdShowFailed();
    }
   }

   @Override
   public void onAdShowStart() {
    StringDecoder2.decode("");
    if (adListener != null) {
     adListener.onAdShowed();
    }
   }

   @Override
   public void onAdShowEnd() {
    StringDecoder2.decode("");
    if (adListener != null) {
     adListener.onAdClosed();
    }
   }

   @Override
   public void onSkippedAd() {
    StringDecoder2.decode("");
    if (adListener != null) {
     adListener.onAdClosed();
    }
   }

   @Override
   public void onDownloadTipsDialogShow() {

   }

   @Override
   public void onDownloadTipsDialogDismiss() {

   }

   @Override
   public void onDownloadTipsDialogCancel() {

   }
  });
  if (mView != null) {
   bannerContainer.addView(mView);
  }
 }

}
