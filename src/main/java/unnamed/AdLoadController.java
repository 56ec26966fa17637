package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * Ad load controller.
 */
public interface AdLoadController {

    int getPriority();

    void load(AdLoader newer, Callback callback);

    void setCallback(Callback callback);

    public interface Callback {
        void onResult(String reason);
    }
}
