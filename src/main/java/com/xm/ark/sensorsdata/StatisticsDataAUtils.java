package com.xm.ark.sensorsdata;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkCore;
import unnamed.ReportManager;
import unnamed.StringDecoder2;

public class StatisticsDataAUtils {

	public static final List<String> knownManufacturers = new ArrayList<String>() {{
		add(StringDecoder2.decode(""));
		add(StringDecoder2.decode(""));
		add(StringDecoder2.decode(""));
	}};

	public static int pickFallbackValue(int action, int fallback, int value) {
		if (action == 0 || action == 2) {
			fallback = value;
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return fallback;
	}

	public static int pickValue(int configAction, int oldValue, int value) {
		if (configAction != 0 && configAction != 2) {
			oldValue = value;
		}
		if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return oldValue;
	}

	public static String getMatchedManufacturer() {
		String rawManufacturer = Build.MANUFACTURER;
		String manufacturer = rawManufacturer == null ? StringDecoder2.decode("") : rawManufacturer.trim();
		try {
			if (!TextUtils.isEmpty(manufacturer)) {
				for (String knownManufacturer : knownManufacturers) {
					if (knownManufacturer.equalsIgnoreCase(manufacturer)) {
						if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
							System.out.println("code to eat roast chicken");
						}
						return knownManufacturer;
					}
				}
			}
		} catch (Exception e) {
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			return manufacturer;
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return manufacturer;
	}

	public static void reportDeviceInfo() {
		try {
			JSONObject deviceInfoObj = new JSONObject();
			deviceInfoObj.put(StringDecoder2.decode(""), AdSdkCore.getPrdId());
			deviceInfoObj.put(StringDecoder2.decode(""), AdSdkCore.getCurrentProcessName());
			deviceInfoObj.put(StringDecoder2.decode(""), AppUtils.getAppName());
			ReportManager.getInstance().reportDevice(deviceInfoObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void reportAppInfo() {
		JSONObject deviceInfoObj = new JSONObject();
		try {
			deviceInfoObj.put(StringDecoder2.decode(""), AdSdkCore.getPrdId());
			deviceInfoObj.put(StringDecoder2.decode(""), AdSdkCore.getPrdId());
			deviceInfoObj.put(StringDecoder2.decode(""), AdSdkCore.getCurrentProcessName());
			deviceInfoObj.put(StringDecoder2.decode(""), AdSdkCore.getCurrentProcessName());
			deviceInfoObj.put(StringDecoder2.decode(""), AppUtils.getAppVersionCode());
			deviceInfoObj.put(StringDecoder2.decode(""), android.os.Build.VERSION.SDK_INT);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ReportManager.getInstance().reportApp(deviceInfoObj);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	public static void copyJsonFields(JSONObject source, JSONObject dest) {
		if (source == null) {
			if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}
			return;
		}
		try {
			Iterator<String> iterator = source.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				dest.put(key, source.get(key));
			}
		} catch (Exception e) {
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}

	public static void mergeJsonIgnoreCase(JSONObject source, JSONObject dest) {
		try {
			Iterator<String> iterator1 = source.keys();
			while (iterator1.hasNext()) {
				String key1 = iterator1.next();
				Iterator<String> iterator2 = dest.keys();
				while (iterator2.hasNext()) {
					String key2 = iterator2.next();
					if (TextUtils.isEmpty(key1) || !key1.toLowerCase().equals(key2.toLowerCase())) {
						continue;
					}
					dest.remove(key2);
					break;
				}
				dest.put(key1, source.get(key1));
			}
		} catch (Exception e) {
		}
		if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

}
