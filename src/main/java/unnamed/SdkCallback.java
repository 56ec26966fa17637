package unnamed;

/**
 * The app's callbacks for the ad SDK; the app here overrides none.
 */
public class SdkCallback {
}
