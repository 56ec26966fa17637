package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkCore;
import unnamed.CommonParams;
import unnamed.ModuleInfoRegistry;
import unnamed.RequestSigner;
import unnamed.StringDecoder2;

/**
 * 广告位接口请求管理类
 */
public class PositionConfigNetController extends BaseNetController {

    static {
        StringDecoder2.decode("");
    }

    public PositionConfigNetController(Context context) {
        super(context);
    }

    /**
     * 请求广告位配置
     */
    public void fetchPositionConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String positionConfigUrl;
        if (AdSdkCore.getSceneParams().isSupportGroupPackages()) {
            positionConfigUrl = getNewUrl(StringDecoder2.decode(""));
        } else {
            positionConfigUrl = getNewUrl(StringDecoder2.decode(""));
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(""), CommonParams.getInstance().getParamValue());
            SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
                    .requestBuilder(AdSdkCore.getApp())
                    .Url(positionConfigUrl)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                    .build();
            request.request();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * 广告位状态接口
     */
    public void fetchPositionStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getNewUrl(StringDecoder2.decode(""));
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
                .requestBuilder(AdSdkCore.getApp())
                .Url(url)
                .Json(null)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                .build();
        request.request();
    }

    /**
     * 广告位分组状态接口
     */
    public void fetchPositionList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), StringDecoder2.decode(""), StringDecoder2.decode(""));
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
                .requestBuilder(AdSdkCore.getApp())
                .Url(url)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                .build();
        request.request();
    }

    /**
     * 同步广告位配置
     */
    public void postPositionData(String positionConfigJson, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String positionConfigUrl;
        if (AdSdkCore.getSceneParams().isSupportGroupPackages()) {
            positionConfigUrl = getNewUrl(StringDecoder2.decode(""));
        } else {
            positionConfigUrl = getNewUrl(StringDecoder2.decode(""));
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(""), positionConfigJson);
            jsonObject.put(StringDecoder2.decode(""), CommonParams.getInstance().getParamValue());
            jsonObject.put(StringDecoder2.decode(""), RequestSigner.sign(positionConfigJson));
            ModuleInfoRegistry.ModuleInfo protocolConfig = ModuleInfoRegistry.getModuleInfo(StringDecoder2.decode(""));
            if (protocolConfig != null && protocolConfig.version >= 220) {
                jsonObject.put(StringDecoder2.decode(""), true);
            }
            SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
                    .requestBuilder(AdSdkCore.getApp())
                    .Url(positionConfigUrl)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                    .build();
            request.request();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * 广告位信息
     */
    public void fetchPositionInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url;
        if (AdSdkCore.getSceneParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder2.decode(""));
        } else {
            url = getNewUrl(StringDecoder2.decode(""));
        }
        JSONObject jsonObject = new JSONObject();
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
                .requestBuilder(AdSdkCore.getApp())
                .Url(url)
                .Json(jsonObject)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                .build();
        request.request();
    }

    /**
     * 广告位记录
     */
    public void fetchPositionRecord(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url;
        if (AdSdkCore.getSceneParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder2.decode(""));
        } else {
            url = getNewUrl(StringDecoder2.decode(""));
        }
        JSONObject jsonObject = new JSONObject();
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
                .requestBuilder(AdSdkCore.getApp())
                .Url(url)
                .Json(jsonObject)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
                .build();
        request.request();
    }

    /**
     * 获取接口名
     */
    @Override
    public String getFunName() {
        return StringDecoder2.decode("");
    }

    /**
     * 动态接口地址
     */
    @Override
    public String getNewUrl(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), path);
    }

    /**
     * 上传广告位分组状态
     */
    public void uploadPositionSupport(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), StringDecoder2.decode(""),
            StringDecoder2.decode(""));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(""), AdSdkCore.getSceneParams().isSupportGroupPackages());
            jsonObject.put(StringDecoder2.decode(""), CommonParams.getInstance().getParamValue());
        } catch (JSONException e) {
        }
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest
            .requestBuilder(AdSdkCore.getApp())
            .Url(url)
            .Json(jsonObject)
            .Success(listener)
            .Fail(errorListener)
            .Method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(30000, 3, 1f))
            .build();
        request.request();
    }
}
