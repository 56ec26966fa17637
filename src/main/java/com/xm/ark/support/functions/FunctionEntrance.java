package com.xm.ark.support.functions;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.promote.IPromoteCallback;
import com.xm.ark.support.functions.promote.PromoteManager;
import com.xm.ark.support.functions.setting.SettingBean;

import unnamed.WebPageOpener;
import unnamed.StringDecoder2;

/**
 * 应用功能页面的跳转入口
 */

public class FunctionEntrance {

    /**
     * 跳转到魔法商店页面
     */
    public static void launchMagicStore(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getBaseHost() + StringDecoder2.decode(""));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 跳转到支付页面
     */
    public static void launchCallPayPage(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getHost2() + StringDecoder2.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到APP用户协议页面
     */
    public static void launchAgreementPage(Context context) {
        IModuleSceneAdService adConfigService = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = adConfigService.getPrdId();
        String channel = adConfigService.getCurChannel();
        String configAgreementPageUrl = adConfigService.getAgreementPageUrl();
        String pageUrl = NetSeverUtils.getHost2() + StringDecoder2.decode("") + prdId + StringDecoder2.decode("") + channel;
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + (!TextUtils.isEmpty(configAgreementPageUrl) ? configAgreementPageUrl : pageUrl) + StringDecoder2.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到APP应用权限信息页面
     */
    public static void appPermissionsPage(Context context) {
        IModuleSceneAdService adConfigService = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = adConfigService.getPrdId();
        String channel = adConfigService.getCurChannel();
        String pageUrl = NetSeverUtils.getHost2() + StringDecoder2.decode("") + prdId + StringDecoder2.decode("") + channel;
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + pageUrl + StringDecoder2.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到APP应用第三方SDK页面
     */
    public static void relyThirdSDKPage(Context context) {
        IModuleSceneAdService adConfigService = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = adConfigService.getPrdId();
        String channel = adConfigService.getCurChannel();
        String pageUrl = NetSeverUtils.getHost2() + StringDecoder2.decode("") + prdId + StringDecoder2.decode("") + channel;
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + pageUrl + StringDecoder2.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到宝箱页面
     */
    public static void launchTreasureActivity(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getBaseHost() + StringDecoder2.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到刮刮卡页面
     */
    public static void launchScratchCard(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getBaseHost() + StringDecoder2.decode(""));

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 跳转到用户数据清单页面
     */
    public static void launchUserDataList(Context context) {
        IModuleSceneAdService adConfigService = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = adConfigService.getPrdId();
        String channel = adConfigService.getCurChannel();
        String pageUrl = NetSeverUtils.getHost2() + StringDecoder2.decode("") + prdId + StringDecoder2.decode("") + channel;
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + pageUrl + StringDecoder2.decode(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 转盘页面入口，当前不执行跳转
     */
    public static void launchWheelActivity(Context context) {

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到金币提现页面
     */
    public static void launchWithDrawActivity(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getHost2() + StringDecoder2.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 跳转到软件设置页面
     */
    public static void launchSettingActivity(Context context, SettingBean settingBean) {
        String settingUrl = NetSeverUtils.getHost2() + StringDecoder2.decode("");
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + settingUrl + StringDecoder2.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 跳转到新成语页面
     */
    public static void launchNewIdiomActivity(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getBaseHost() + StringDecoder2.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 跳转到老虎机页面
     */
    public static void launchFruitMachine(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getBaseHost() + StringDecoder2.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * 跳转到隐私政策页面
     */
    public static void launchPolicyPage(Context context) {
        IModuleSceneAdService adConfigService = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = adConfigService.getPrdId();
        String channel = adConfigService.getCurChannel();
        String configPolicyPageUrl = adConfigService.getPolicyPageUrl();
        String pageUrl = NetSeverUtils.getHost2() + StringDecoder2.decode("") + prdId + StringDecoder2.decode("") + channel;
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + (!TextUtils.isEmpty(configPolicyPageUrl) ? configPolicyPageUrl : pageUrl) + StringDecoder2.decode(""));

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 跳转到用户反馈页面
     */
    public static void launchUserFeedBackActivity(Context context) {
        WebPageOpener.openUrl(context, StringDecoder2.decode("") + NetSeverUtils.getHost2() + StringDecoder2.decode(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取推广链接
     */
    public static void getPromoteLink(Context context, int type, IPromoteCallback callback) {
        PromoteManager.getInstance(context).getLink(type, callback);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 跳转到推广链接页
     */
    public static void launchPromoteLinkPage(Context context, int type) {
        PromoteManager.getInstance(context).jumpLink(type);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
