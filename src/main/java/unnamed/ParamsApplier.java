package unnamed;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * Lays the SDK's own (inner) attribution over the host's params: its channel.
 */
public final class ParamsApplier {

    private final SceneAdParams params;

    private ParamsApplier(SceneAdParams params) {
        this.params = params;
    }

    public static ParamsApplier with(SceneAdParams params) {
        return new ParamsApplier(params);
    }

    public void apply() {
        // Replaces whatever activity channel the host set, so call this after the host's params
        // are filled in.
        params.setActivityChannel(DeviceActivateManager.getInstance().getActivityChannel());
    }
}
