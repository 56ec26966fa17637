package sdkserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xm.ark.base.net.NetSeverUtils;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in on a free port for one test and points the SDK at it.
 */
public class SdkServerRule extends ExternalResource {

    public SdkServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port.
        server = SdkServer.start(0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getUrl());
    }

    @Override
    protected void after() {
        // Cleared so that no later test reaches a stopped server.
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (the answers of the server arrive there).
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of about 10 ms, some 5 s, before the wait fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
