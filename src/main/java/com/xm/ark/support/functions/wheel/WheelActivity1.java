/*
 * Screen that hosts the wheel fragment made by the support service and passes on the ad path from
 * its intent.
 */
package com.xm.ark.support.functions.wheel;

import android.os.Bundle;

import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import java.io.Serializable;

import unnamed.StringDecoder2;

/**
 * 转盘: the screen of the wheel, hosting a {@link WheelFragment} with the ad path it was started with.
 */
public class WheelActivity1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would rebuild it and lose its state.
        if (savedInstanceState == null) {
            Serializable path = getIntent().getSerializableExtra(StringDecoder2.decode(""));
            // A missing extra, or one that is not a `SceneAdPath`, reaches the fragment as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ModuleService.getService(ISupportService.class)
                            .generateWheelFragment(path instanceof SceneAdPath ? (SceneAdPath) path : null))
                    .commit();
        }
    }
}
