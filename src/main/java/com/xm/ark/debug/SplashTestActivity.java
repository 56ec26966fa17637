package com.xm.ark.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xm.ark.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdEventListener;
import unnamed.StringDecoder2;

public class SplashTestActivity extends AppCompatActivity {

    private AdWorker mAdWorker;
    private TextView debugMessageTextView;

    public static void start(Context context, String sceneAdId) {
        Intent intent = new Intent(context, SplashTestActivity.class);
        intent.putExtra(StringDecoder2.decode(""), sceneAdId);
        context.startActivity(intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenead_activity_splash_test);
        debugMessageTextView = findViewById(R.id.debug_message);
        TextView testAdNum = findViewById(R.id.test_ad_num);
        String sceneAdId = getIntent().getStringExtra(StringDecoder2.decode(""));

        testAdNum.setText(StringDecoder2.decode("") + sceneAdId);

        FrameLayout adContainer = findViewById(R.id.fl_ad_container);

        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);

        SceneAdRequest request = new SceneAdRequest(sceneAdId);
        mAdWorker = new AdWorker(this, request, params, new AdEventListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdLoaded() {
                if (mAdWorker != null) {
                    mAdWorker.show(SplashTestActivity.this);
                    debugMessageTextView.setText(mAdWorker.getDebugMessage());
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                if (mAdWorker != null) {
                    debugMessageTextView.setText(mAdWorker.getDebugMessage());
                }
                for (int i = 0; i < 10; i++) {}
            }
        });
        mAdWorker.load();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdWorker != null) {
            mAdWorker.destroy();
            mAdWorker = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
