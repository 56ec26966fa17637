package com.xm.ark.sensorsdata;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.JSONUtils;
import com.xm.ark.encode.AESUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkCore;
import unnamed.StringDecoder2;

public class SensorsDataUploadNetController extends BaseNetController {

    public static final String UPLOAD_KEY = StringDecoder2.decode("");


    public SensorsDataUploadNetController(Context context) {
        super(context);
    }


    public void uploadJson(JSONObject jsonObject, Response.Listener<JSONObject> success,
                           Response.ErrorListener fail) {
        String url = getHostCommerceNew(StringDecoder2.decode(""));

        JSONObject upJson = new JSONObject();
        try {
            upJson.put(StringDecoder2.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONUtils.formatJson(upJson.toString());

        DefaultRetryPolicy policy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 3, 1.0f);
        requestBuilder().Url(url).Json(upJson).retryPolicy(policy).Success(success).Fail(fail).Method(Request.Method.POST).build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String getFunName() {
        String funName = StringDecoder2.decode("");
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return funName;
    }


    public void uploadJsonWithFlag(JSONObject jsonObject, Response.Listener<JSONObject> success,
                                   Response.ErrorListener fail) {
        String url = getHostCommerceNew(StringDecoder2.decode(""));

        JSONObject upJson = new JSONObject();
        try {
            upJson.put(StringDecoder2.decode(""), true);
            upJson.put(StringDecoder2.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONUtils.formatJson(upJson.toString());

        DefaultRetryPolicy policy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 3, 1.0f);
        requestBuilder().Url(url).Json(upJson).retryPolicy(policy).Success(success).Fail(fail).Method(Request.Method.POST).build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public void uploadEncrypted(String token, JSONObject jsonObject, Response.Listener<JSONObject> success,
                                Response.ErrorListener fail) {
        String url = getHostCommerceNew(StringDecoder2.decode(""));

        JSONObject upJson = new JSONObject();

        try {
            upJson.put(StringDecoder2.decode(""), token);
            if (jsonObject != null) {
                String secret = AESUtils.encrypt(jsonObject.toString());
                upJson.put(StringDecoder2.decode(""), secret);
                upJson.put(StringDecoder2.decode(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // encryption failed: send the plain object instead
            try {
                upJson.put(StringDecoder2.decode(""), jsonObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        if (AdSdkCore.isDebug() && jsonObject != null) {
            try {
                JSONObject debugJson = new JSONObject();
                debugJson.put(StringDecoder2.decode(""), token);
                debugJson.put(StringDecoder2.decode(""), jsonObject);
                JSONUtils.formatJson(debugJson.toString());
            } catch (Exception e) {

            }
        }

        DefaultRetryPolicy policy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 3, 1.0f);
        requestBuilder().Url(url).Json(upJson).retryPolicy(policy).Success(success).Fail(fail).Method(Request.Method.POST).build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
