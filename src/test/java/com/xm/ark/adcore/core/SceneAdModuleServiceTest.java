/*
 * Checks the scene ad module service that ModuleService hands out after AdSdkCore.init. Its
 * getters answer from the SceneAdParams the SDK was started with, and later changes to those
 * params show through. Tracked events and errors arrive in the rule's server reports. The
 * disable-Android-ID answer follows the server's activation switch once a new AdControlHub is
 * ready.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import sdkserver.SdkServerRule;
import unnamed.AdControlHub;
import unnamed.AdSdkCore;

@RunWith(RobolectricTestRunner.class)
public class SceneAdModuleServiceTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    /**
     * Init runs before the lookup, so the service answers from these params.
     */
    private IModuleSceneAdService start(SceneAdParams params) {
        AdSdkCore.init(RuntimeEnvironment.getApplication(), params);
        return ModuleService.getService(IModuleSceneAdService.class);
    }

    @Test
    public void answersWhatTheSdkWasSetUpWith() {
        SceneAdParams params = new SceneAdParams();
        params.setPrdId("prd-1");
        params.setChannel("store");
        params.setAgreementPageUrl("http://agreement");
        params.setNetMode(SceneAdParams.NET_MODE_TEST);
        IModuleSceneAdService service = start(params);

        assertEquals("prd-1", service.getPrdId());
        assertEquals("store", service.getCurChannel());
        assertEquals("http://agreement", service.getAgreementPageUrl());
        assertTrue(service.isTest());
        assertEquals(22815, service.getSDKVersionCode());
        assertFalse(service.isSceneAdParamEmpty());
        assertEquals("prd-1", service.getRequestHeader().optString("prdId"));

        // Changing the params after init still changes the channel and the request header, so the
        // service reads the params object it was given at each call.
        params.setActivityChannel("ad-7");
        assertEquals("ad-7", service.getCurChannel());
        assertEquals("ad-7", service.getRequestHeader().optString("channel"));

        // A second init with null params makes the service report empty params and a null ak.
        AdSdkCore.init(RuntimeEnvironment.getApplication(), null);
        assertTrue(service.isSceneAdParamEmpty());
        assertNull(service.getAk());
    }

    @Test
    public void trackedEventsAndErrorsReachTheServer() throws Exception {
        IModuleSceneAdService service = start(new SceneAdParams());

        service.trackEvent("click", new org.json.JSONObject().put("page", "home"));
        service.trackError(new org.json.JSONObject().put("", "timeout"));

        // Reports arrive asynchronously, so the test waits for both. Their order is not assumed;
        // each is found by its event name.
        List<JSONObject> events = serverRule.server.reports.events;
        SdkServerRule.await(() -> events.size() == 2);
        JSONObject click = events.stream().filter(e -> "click".equals(e.getString("event"))).findFirst().get();
        assertEquals("home", click.getJSONObject("properties").getString("page"));
        JSONObject error = events.stream().filter(e -> "".equals(e.getString("event"))).findFirst().get();
        // The error's value is reported under primaryValue in the properties.
        assertEquals("timeout", error.getJSONObject("properties").getString("primaryValue"));
    }

    @Test
    public void androidIdIsDisabledByTheServersSwitch() throws Exception {
        IModuleSceneAdService service = start(new SceneAdParams());
        // The switch is set on the server, and the hub is cleared so a new one fetches the
        // activation data again.
        serverRule.server.activate.disableAndroidId = true;
        AdControlHub.instance = null;

        // Before the new hub is ready the answer is still false; once it is ready it turns true.
        assertFalse(service.isDisableAndroidId());
        SdkServerRule.await(AdControlHub.getInstance()::isReady);
        assertTrue(service.isDisableAndroidId());
    }
}
