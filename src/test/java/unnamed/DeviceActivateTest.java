package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sdkserver.ActivateEndpoints;
import sdkserver.SdkServerRule;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivateTest {

    /**
     * The rule starts a new server on a free port for each test and points the SDK host property
     * at it; setUp takes the server's activation endpoints from it.
     */
    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects every prejudge answer in arrival order, so an index tells which request was
     * answered.
     */
    private final List<PrejudgeNatureBean> prejudged = new ArrayList<>();

    private ActivateEndpoints server;

    @Before
    public void setUp() {
        AdSdkCore.getSceneParams().setEnableInnerAttribution(true);
        // Nulling the static instances makes the next getInstance call unable to hand back an
        // object built, and holding results, from an earlier test.
        DeviceActivateManager.instance = null;
        AccountCancelManager.instance = null;
        AdControlHub.instance = null;
        server = serverRule.server.activate;
    }

    /**
     * Runs only the tasks already posted to the main looper; it does not wait for server answers,
     * which is what SdkServerRule.await is for.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutNetworkTheAnswerIsMinusOneAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network leaves the device offline; both asserts below read the callbacks
        // without idling, so the -1 answers must be delivered synchronously.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DeviceActivateManager.getInstance().requestPrejudge(prejudged::add, true);
        assertEquals(-1, prejudged.get(0).code);
        List<DeviceActivateBean> activated = new ArrayList<>();
        DeviceActivateManager.getInstance().requestActivateWithCallback(1, activated::add);
        assertEquals(-1, activated.get(0).code);
    }

    @Test
    public void prejudgeAtTheServerIsRetriedOnceThenKeptForLater() throws Exception {
        server.usePrejudge = true;
        server.activityChannel = "c1";
        // Waits until the control switches are loaded, so the manager sees usePrejudge before the
        // first request.
        SdkServerRule.await(AdControlHub.getInstance()::isReady);
        DeviceActivateManager manager = DeviceActivateManager.getInstance();

        manager.requestPrejudge(prejudged::add, true);
        idle();
        // The request is held: nothing answers until the state change below releases it.
        assertTrue(prejudged.isEmpty());
        // One failure followed by a 200 answer shows that a single failed call is retried.
        serverRule.server.failNext("device/prejudge", 1);
        manager.postStateChange(4);
        SdkServerRule.await(() -> prejudged.size() == 1);
        assertEquals(200, prejudged.get(0).code);
        assertEquals("c1", prejudged.get(0).activityChannel);
        assertFalse(prejudged.get(0).isNatureChannel);

        manager.requestPrejudge(prejudged::add, false);
        assertEquals("c1", prejudged.get(1).activityChannel);
        // The server still holds a single prejudge request, so the call passing false was answered
        // from the kept result.
        assertEquals(1, server.prejudges.size());

        serverRule.server.failNext("device/prejudge", 2);
        // Two failures use up the one retry and give 500, and passing true made the manager ask
        // the server again despite the kept 200.
        manager.requestPrejudge(prejudged::add, true);
        SdkServerRule.await(() -> prejudged.size() == 3);
        assertEquals(500, prejudged.get(2).code);
    }

    @Test
    public void loginByTheDeviceLetsTheActivationDecide() throws Exception {
        serverRule.server.failNext("user/loginByAdHead", 1);
        DeviceActivateManager.getInstance().requestPrejudge(prejudged::add, true);
        SdkServerRule.await(() -> prejudged.size() == 1);
        assertEquals(-2, prejudged.get(0).code);
        DeviceActivateManager.getInstance().requestPrejudge(prejudged::add, true);
        // The second -2 comes without idling, so the failure was kept rather than asked again.
        assertEquals(-2, prejudged.get(1).code);

        DeviceActivateManager.instance = null;
        server.activityChannel = "c2";
        DeviceActivateManager manager = DeviceActivateManager.getInstance();
        // A fresh manager moved to state 3 answers the prejudge with the activation result:
        // exactly one login and one activation reach the endpoint lists.
        manager.postStateChange(3);
        manager.requestPrejudge(prejudged::add, true);
        SdkServerRule.await(() -> prejudged.size() == 3);
        assertEquals(200, prejudged.get(2).code);
        assertEquals("c2", prejudged.get(2).activityChannel);
        assertEquals(1, server.logins.size());
        assertEquals(1, server.activations.size());
    }

    @Test
    public void withoutSceneParamsTheActivationAnswerStillComes() throws Exception {
        SceneAdParams params = AdSdkCore.getSceneParams();
        // Clears the scene params for this test only; the finally block restores them so later
        // tests keep them.
        AdSdkCore.init(app, null);
        try {
            server.activityChannel = "c4";
            DeviceActivateManager manager = DeviceActivateManager.getInstance();
            manager.postStateChange(4);
            manager.onLoginResult(true);
            idle();
            List<DeviceActivateBean> activated = new ArrayList<>();
            manager.requestActivateWithCallback(1, activated::add);
            SdkServerRule.await(() -> activated.size() == 1);
            assertEquals("c4", activated.get(0).activityChannel);
        } finally {
            AdSdkCore.init(app, params);
        }
    }

    @Test
    public void activationWithCallbackIsAppliedReportedAndKept() throws Exception {
        server.activityChannel = "c3";
        server.status = 2;
        // Only code 7 is listed, so of the two codes reported below only 7 reaches the server.
        server.customizeCodeList = Arrays.asList("7");
        // With the app's own package listed, the bean below is expected to be natural, even though
        // the server marks channel c3 as not natural.
        server.packageNameList = Collections.singletonList(app.getPackageName());
        DeviceActivateManager manager = DeviceActivateManager.getInstance();
        manager.postStateChange(4);
        manager.onLoginResult(true);
        idle();
        List<DeviceActivateBean> activated = new ArrayList<>();
        manager.requestActivateWithCallback(1, activated::add);
        SdkServerRule.await(() -> activated.size() == 1 && server.statuses.size() == 1);
        DeviceActivateBean bean = activated.get(0);
        assertEquals(200, bean.code);
        assertEquals("c3", bean.activityChannel);
        assertTrue(bean.isNatureChannel);
        assertEquals(2, server.statuses.get(0).getIntValue("status"));
        // A second activation request follows the first on its own; the test waits for it before
        // going on.
        SdkServerRule.await(() -> server.activations.size() == 2);

        manager.requestActivateWithCallback(1, activated::add);
        // The same object comes back, so a repeat activation is answered from the kept bean
        // without a new request.
        assertSame(bean, activated.get(1));

        manager.requestPrejudgeForCode(8, "a");
        manager.requestPrejudgeForCode(7, "a");
        SdkServerRule.await(() -> server.customizeCodes.size() == 1);
        assertEquals(7, server.customizeCodes.get(0).getIntValue("code"));

        DeviceActivateManager.instance = null;
        // A fresh manager still reports the nature flag and the attribution success, so both were
        // persisted rather than held only in the discarded instance.
        assertTrue(DeviceActivateManager.getInstance().hasSavedNatureFlag());
        assertTrue(DeviceActivateManager.getInstance().isAttributionSuccess);
    }
}
