package unnamed;

import android.widget.TextView;

import com.xm.ark.support.R;

/**
 * The texts that name the SDK's coins. The coin unit is the string {@code sceneadsdk_coin_unit},
 * which a host app may give another name; the texts are written with the default unit.
 */
public final class CoinTextHelper {

    /**
     * Must be the unit the texts are written with, or formatRewardText changes nothing.
     */
    private static final String DEFAULT_COIN_UNIT = "金币";

    private CoinTextHelper() {
    }

    public static String getCoinUnit() {
        return AdSdkCore.getApp().getString(R.string.sceneadsdk_coin_unit);
    }

    /**
     * Sets "my coins" as the title.
     */
    public static void bindTitle(TextView titleTv) {
        // The title string takes the coin unit as its format argument.
        titleTv.setText(titleTv.getContext().getString(R.string.sceneadsdk_my_coin_title, getCoinUnit()));
    }

    /**
     * Puts the coin unit in place of the default one in a text; its format arguments stay.
     */
    public static String formatRewardText(String text) {
        // Every match is replaced: with the unit "钻石", "领取100金币" becomes "领取100钻石". With the
        // default unit the text is unchanged.
        return text.replace(DEFAULT_COIN_UNIT, getCoinUnit());
    }
}
