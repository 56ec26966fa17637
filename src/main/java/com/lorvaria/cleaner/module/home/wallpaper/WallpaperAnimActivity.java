package com.lorvaria.cleaner.module.home.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lorvaria.cleaner.R;

import unnamed.StringCrypto;

/**
 * The screen a tap on the wallpaper's coin opens: the coin starts where the wallpaper showed it
 * (the float extra {@link LiveWallpaperService} puts) and moves to the middle of the screen.
 * A tap anywhere closes it.
 */
public class WallpaperAnimActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_anim);
        View root = findViewById(R.id.wallpaper_anim_root);
        View coin = findViewById(R.id.wallpaper_anim_coin);
        // the key the service puts the coin's top under
        coin.setTranslationY(getIntent().getFloatExtra(StringCrypto.decrypt(""), 0f));
        // A tap anywhere closes the screen, also while the coin is still moving.
        root.setOnClickListener(v -> finish());
        // Runs after layout, when the sizes are known; e.g. root 1080x1920 and coin 200x200 end at
        // translation -440, 860.
        root.post(() -> coin.animate()
                .translationX((coin.getWidth() - root.getWidth()) / 2f)
                .translationY((root.getHeight() - coin.getHeight()) / 2f)
                .setDuration(600)
                .start());
    }
}
