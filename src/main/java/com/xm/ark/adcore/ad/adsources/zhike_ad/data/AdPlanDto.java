package com.xm.ark.adcore.ad.adsources.zhike_ad.data;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

import java.io.Serializable;

import unnamed.StringDecoder2;
import unnamed.WebPageOpener;

/**
 * Ad plan data. The time and brand checks in the accessors never hold on a real device
 * and only guard console output.
 */
public class AdPlanDto implements Serializable {

    @JSONField(name = "planId")
    private String planId;
    @JSONField(name = "prdId")
    private String prdId;
    @JSONField(name = "adType")
    private int adType;
    @JSONField(name = "materialId")
    private String materialId;
    @JSONField(name = "creativeId")
    private String creativeId;
    @JSONField(name = "appName")
    private String appName;
    @JSONField(name = "downloadLink")
    private String downloadLink;
    @JSONField(name = "packageName")
    private String packageName;
    @JSONField(name = "adStyle")
    private int adStyle;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "icon")
    private String icon;
    @JSONField(name = "imageUrl")
    private String imageUrl;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "adTag")
    private String adTag;
    @JSONField(name = "promotionPrdEcpm")
    private double promotionPrdEcpm;
    @JSONField(name = "commonAdDownloadInfo")
    private CommonAdDownloadInfo commonAdDownloadInfo;
    @JSONField(name = "statisticsAdBean")
    private StatisticsAdBean statisticsAdBean;


    public boolean effectiveDownload() {
        boolean effective = !TextUtils.isEmpty(downloadLink) && !TextUtils.isEmpty(packageName);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return effective;
    }

    public String makeDownLoadLaunch() {
        if (commonAdDownloadInfo == null) {
            CommonAdDownloadInfo info = new CommonAdDownloadInfo();
            info.setAppName(appName);
            info.setPackageName(packageName);
            info.setNeedNotify(false);
            info.setDownloadUrl(downloadLink);
            commonAdDownloadInfo = info;
        }
        String data = WebPageOpener.combine(StringDecoder2.decode(""), JSON.toJSONString(this));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    public String getPlanId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.planId;
    }

    public String getPrdId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.prdId;
    }

    public int getAdType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.adType;
    }

    public String getMaterialId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this.materialId;
    }

    public String getCreativeId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.creativeId;
    }

    public String getAppName() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this.appName;
    }

    public String getDownloadLink() {
        for (int i = 0; i < 10; i++) {}
        return this.downloadLink;
    }

    public String getPackageName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.packageName;
    }

    public int getAdStyle() {
        for (int i = 0; i < 10; i++) {}
        return this.adStyle;
    }

    public String getTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.title;
    }

    public String getIcon() {
        for (int i = 0; i < 10; i++) {}
        return this.icon;
    }

    public String getImageUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.imageUrl;
    }

    public String getRemark() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.remark;
    }

    public String getAdTag() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.adTag;
    }

    public double getPromotionPrdEcpm() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this.promotionPrdEcpm;
    }

    public CommonAdDownloadInfo getCommonAdDownloadInfo() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this.commonAdDownloadInfo;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this.statisticsAdBean;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAdType(int adType) {
        this.adType = adType;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        for (int i = 0; i < 10; i++) {}
    }

    public void setAppName(String appName) {
        this.appName = appName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        for (int i = 0; i < 10; i++) {}
    }

    public void setRemark(String remark) {
        this.remark = remark;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setPromotionPrdEcpm(double promotionPrdEcpm) {
        this.promotionPrdEcpm = promotionPrdEcpm;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCommonAdDownloadInfo(CommonAdDownloadInfo commonAdDownloadInfo) {
        this.commonAdDownloadInfo = commonAdDownloadInfo;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setStatisticsAdBean(StatisticsAdBean statisticsAdBean) {
        this.statisticsAdBean = statisticsAdBean;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + this.getPlanId() + StringDecoder2.decode("") + this.getPrdId() + StringDecoder2.decode("") + this.getAdType() + StringDecoder2.decode("") + this.getMaterialId() + StringDecoder2.decode("") + this.getCreativeId() + StringDecoder2.decode("") + this.getAppName() + StringDecoder2.decode("") + this.getDownloadLink() + StringDecoder2.decode("") + this.getPackageName() + StringDecoder2.decode("") + this.getAdStyle() + StringDecoder2.decode("") + this.getTitle() + StringDecoder2.decode("") + this.getIcon() + StringDecoder2.decode("") + this.getImageUrl() + StringDecoder2.decode("") + this.getRemark() + StringDecoder2.decode("") + this.getAdTag() + StringDecoder2.decode("") + this.getPromotionPrdEcpm() + StringDecoder2.decode("") + this.getCommonAdDownloadInfo() + StringDecoder2.decode("") + this.getStatisticsAdBean() + StringDecoder2.decode("");
    }

    public boolean canEqual(Object other) {
        boolean result = other instanceof AdPlanDto;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getAdType();
        result = result * 59 + this.getAdStyle();
        long $promotionPrdEcpm = Double.doubleToLongBits(this.getPromotionPrdEcpm());
        result = result * 59 + (int) ($promotionPrdEcpm ^ $promotionPrdEcpm >>> 32);
        Object $planId = this.getPlanId();
        result = result * 59 + ($planId == null ? 43 : $planId.hashCode());
        Object $prdId = this.getPrdId();
        result = result * 59 + ($prdId == null ? 43 : $prdId.hashCode());
        Object $materialId = this.getMaterialId();
        result = result * 59 + ($materialId == null ? 43 : $materialId.hashCode());
        Object $creativeId = this.getCreativeId();
        result = result * 59 + ($creativeId == null ? 43 : $creativeId.hashCode());
        Object $appName = this.getAppName();
        result = result * 59 + ($appName == null ? 43 : $appName.hashCode());
        Object $downloadLink = this.getDownloadLink();
        result = result * 59 + ($downloadLink == null ? 43 : $downloadLink.hashCode());
        Object $packageName = this.getPackageName();
        result = result * 59 + ($packageName == null ? 43 : $packageName.hashCode());
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        Object $icon = this.getIcon();
        result = result * 59 + ($icon == null ? 43 : $icon.hashCode());
        Object $imageUrl = this.getImageUrl();
        result = result * 59 + ($imageUrl == null ? 43 : $imageUrl.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $adTag = this.getAdTag();
        result = result * 59 + ($adTag == null ? 43 : $adTag.hashCode());
        Object $commonAdDownloadInfo = this.getCommonAdDownloadInfo();
        result = result * 59 + ($commonAdDownloadInfo == null ? 43 : $commonAdDownloadInfo.hashCode());
        Object $statisticsAdBean = this.getStatisticsAdBean();
        result = result * 59 + ($statisticsAdBean == null ? 43 : $statisticsAdBean.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AdPlanDto)) {
            return false;
        } else {
            AdPlanDto other = (AdPlanDto) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getAdType() != other.getAdType()) {
                return false;
            } else if (this.getAdStyle() != other.getAdStyle()) {
                return false;
            } else if (Double.compare(this.getPromotionPrdEcpm(), other.getPromotionPrdEcpm()) != 0) {
                return false;
            } else {
                Object this$planId = this.getPlanId();
                Object other$planId = other.getPlanId();
                if (this$planId == null) {
                    if (other$planId != null) {
                        return false;
                    }
                } else if (!this$planId.equals(other$planId)) {
                    return false;
                }

                Object this$prdId = this.getPrdId();
                Object other$prdId = other.getPrdId();
                if (this$prdId == null) {
                    if (other$prdId != null) {
                        return false;
                    }
                } else if (!this$prdId.equals(other$prdId)) {
                    return false;
                }

                Object this$materialId = this.getMaterialId();
                Object other$materialId = other.getMaterialId();
                if (this$materialId == null) {
                    if (other$materialId != null) {
                        return false;
                    }
                } else if (!this$materialId.equals(other$materialId)) {
                    return false;
                }

                Object this$creativeId = this.getCreativeId();
                Object other$creativeId = other.getCreativeId();
                if (this$creativeId == null) {
                    if (other$creativeId != null) {
                        return false;
                    }
                } else if (!this$creativeId.equals(other$creativeId)) {
                    return false;
                }

                Object this$appName = this.getAppName();
                Object other$appName = other.getAppName();
                if (this$appName == null) {
                    if (other$appName != null) {
                        return false;
                    }
                } else if (!this$appName.equals(other$appName)) {
                    return false;
                }

                Object this$downloadLink = this.getDownloadLink();
                Object other$downloadLink = other.getDownloadLink();
                if (this$downloadLink == null) {
                    if (other$downloadLink != null) {
                        return false;
                    }
                } else if (!this$downloadLink.equals(other$downloadLink)) {
                    return false;
                }

                Object this$packageName = this.getPackageName();
                Object other$packageName = other.getPackageName();
                if (this$packageName == null) {
                    if (other$packageName != null) {
                        return false;
                    }
                } else if (!this$packageName.equals(other$packageName)) {
                    return false;
                }

                Object this$title = this.getTitle();
                Object other$title = other.getTitle();
                if (this$title == null) {
                    if (other$title != null) {
                        return false;
                    }
                } else if (!this$title.equals(other$title)) {
                    return false;
                }

                Object this$icon = this.getIcon();
                Object other$icon = other.getIcon();
                if (this$icon == null) {
                    if (other$icon != null) {
                        return false;
                    }
                } else if (!this$icon.equals(other$icon)) {
                    return false;
                }

                Object this$imageUrl = this.getImageUrl();
                Object other$imageUrl = other.getImageUrl();
                if (this$imageUrl == null) {
                    if (other$imageUrl != null) {
                        return false;
                    }
                } else if (!this$imageUrl.equals(other$imageUrl)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                Object this$adTag = this.getAdTag();
                Object other$adTag = other.getAdTag();
                if (this$adTag == null) {
                    if (other$adTag != null) {
                        return false;
                    }
                } else if (!this$adTag.equals(other$adTag)) {
                    return false;
                }

                Object this$commonAdDownloadInfo = this.getCommonAdDownloadInfo();
                Object other$commonAdDownloadInfo = other.getCommonAdDownloadInfo();
                if (this$commonAdDownloadInfo == null) {
                    if (other$commonAdDownloadInfo != null) {
                        return false;
                    }
                } else if (!this$commonAdDownloadInfo.equals(other$commonAdDownloadInfo)) {
                    return false;
                }

                Object this$statisticsAdBean = this.getStatisticsAdBean();
                Object other$statisticsAdBean = other.getStatisticsAdBean();
                if (this$statisticsAdBean == null) {
                    if (other$statisticsAdBean != null) {
                        return false;
                    }
                } else if (!this$statisticsAdBean.equals(other$statisticsAdBean)) {
                    return false;
                }

                return true;
            }
        }
    }
}
