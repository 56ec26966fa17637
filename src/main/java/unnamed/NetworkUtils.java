package unnamed;

/**
 * The distribution settings this build ships with: its channel, and whether it is the build sent
 * for store review (audit mode), which starts no keep-alive.
 */
public final class NetworkUtils {

    private static final String CHANNEL = "official";

    /**
     * Fixed at build time; when true, no keep-alive is started.
     */
    private static final boolean AUDIT_MODE = false;

    private NetworkUtils() {
    }

    public static String getChannel() {
        return CHANNEL;
    }

    public static boolean isAuditMode() {
        return AUDIT_MODE;
    }
}
