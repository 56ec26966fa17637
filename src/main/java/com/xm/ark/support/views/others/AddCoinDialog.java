/*
 * Popup that shows how many coins were added. `open` puts the JSON in the intent as a string, and
 * `getContent` reads its `coin` back.
 */
package com.xm.ark.support.views.others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.views.BaseRewardDialog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CoinTextHelper;

/**
 * The "coins added" popup: shows the {@code coin} of the JSON it was opened with.
 */
public class AddCoinDialog extends BaseRewardDialog {

    private static final String KEY_DATA = "data";

    public AddCoinDialog() {
        super(R.string.scenesdk_add_coin_title);
    }

    public static void open(Context context, JSONObject json) {
        // `String.valueOf` turns a null JSON into "null", which `getContent` cannot parse, so it
        // shows 0.
        Intent intent = new Intent(context, AddCoinDialog.class).putExtra(KEY_DATA, String.valueOf(json));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AppUtils.startActivitySafely(context, intent);
    }

    @Override
    protected String getContent() {
        int coin;
        try {
            // `optInt` gives 0 for a missing or non-numeric coin. Example: {"coin":50} shows 50.
            coin = new JSONObject(getIntent().getStringExtra(KEY_DATA)).optInt("coin");
        } catch (JSONException e) {
            coin = 0;
        }
        return getString(R.string.scenesdk_add_coin_content, coin, CoinTextHelper.getCoinUnit());
    }
}
