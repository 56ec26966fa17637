/*
 * Checks that the static launchers of FunctionEntrance open CommonWebViewActivity with the right
 * URL, against a local SDK server provided by SdkServerRule whose URL serves as the host. Before
 * each test, setUp initialises AdSdkCore with the shared params; setters called on that same
 * object later, such as the agreement URL, take effect without another init. Promote links come
 * from the server asynchronously, so that test polls with SdkServerRule.await until a launch or a
 * callback shows up.
 */
package com.xm.ark.support.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.web.CommonWebViewActivity;
import com.xm.ark.support.functions.promote.IPromoteCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import sdkserver.SdkServerRule;
import unnamed.AdSdkCore;

@RunWith(RobolectricTestRunner.class)
public class FunctionEntranceTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private final SceneAdParams params = new SceneAdParams();

    @Before
    public void setUp() {
        params.setPrdId("cleaner");
        params.setChannel("store");
        AdSdkCore.init(app, params);
    }

    /** The url of the web page the last call opened. */
    private String opened() {
        // Pops the next launch, asserts that it is the web page, and returns the URL extra it
        // carries.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(CommonWebViewActivity.KEY_URL);
    }

    @Test
    public void pagesOpenTheirUrlsInTheWebPage() {
        // the paths are hidden strings (""): the pages open the host, the product's with its id and channel
        String host = serverRule.server.getUrl();
        // These nine launchers open the server URL unchanged; launchSettingActivity takes a second
        // argument, so it is wrapped in a lambda that passes null.
        List<Consumer<Context>> hostPages = Arrays.asList(FunctionEntrance::launchMagicStore,
                FunctionEntrance::launchCallPayPage, FunctionEntrance::launchTreasureActivity,
                FunctionEntrance::launchScratchCard, FunctionEntrance::launchWithDrawActivity,
                context -> FunctionEntrance.launchSettingActivity(context, null),
                FunctionEntrance::launchNewIdiomActivity, FunctionEntrance::launchFruitMachine,
                FunctionEntrance::launchUserFeedBackActivity);
        for (Consumer<Context> page : hostPages) {
            page.accept(app);
            assertEquals(host, opened());
        }
        // These five append the product id and then the channel to the host with no separator, so
        // prdId "cleaner" and channel "store" give host + "cleanerstore".
        List<Consumer<Context>> productPages = Arrays.asList(FunctionEntrance::launchAgreementPage,
                FunctionEntrance::launchPolicyPage, FunctionEntrance::appPermissionsPage,
                FunctionEntrance::relyThirdSDKPage, FunctionEntrance::launchUserDataList);
        for (Consumer<Context> page : productPages) {
            page.accept(app);
            assertEquals(host + "cleanerstore", opened());
        }
        // Once an agreement URL is set, it replaces the one built from the host.
        params.setAgreementPageUrl("http://agreement/");
        FunctionEntrance.launchAgreementPage(app);
        // peek leaves the intent queued, so opened can still pop and check it, and the same intent
        // is then used to build the web page.
        Intent page = shadowOf(app).peekNextStartedActivity();
        assertEquals("http://agreement/", opened());
        // The WebView is expected to be the first child of the content view, and it has loaded the
        // URL by the end of setup.
        ViewGroup content = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get()
                .findViewById(android.R.id.content);
        assertEquals("http://agreement/", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        // The wheel launcher starts nothing here.
        FunctionEntrance.launchWheelActivity(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void promoteLinksComeFromTheServer() throws Exception {
        // Only id 3 is mapped to a link, so a request for id 4 ends in onFail.
        serverRule.server.promote.links.put(3, "http://promote/3");
        FunctionEntrance.launchPromoteLinkPage(app, 3);
        SdkServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("http://promote/3", opened());

        // Slot 0 receives the link from onSuccess and slot 1 the message from onFail; an array
        // lets the anonymous callback write values that the polling lambdas then read.
        String[] result = new String[2];
        IPromoteCallback callback = new IPromoteCallback() {
            @Override
            public void onSuccess(String link) {
                result[0] = link;
            }

            @Override
            public void onFail(String msg) {
                result[1] = msg;
            }
        };
        // The test waits for the failure of id 4 before asking for id 3, so the two replies cannot
        // interleave.
        FunctionEntrance.getPromoteLink(app, 4, callback);
        SdkServerRule.await(() -> result[1] != null);
        FunctionEntrance.getPromoteLink(app, 3, callback);
        SdkServerRule.await(() -> result[0] != null);
        assertEquals("http://promote/3", result[0]);
    }
}
