/*
 * Checks the statistics helpers. It covers picking a value by an action code, a JSON merge that
 * ignores key case, a copy that accepts a null source, and a device-info report that reaches the
 * server.
 */
package com.xm.ark.sensorsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdkserver.SdkServerRule;

@RunWith(RobolectricTestRunner.class)
public class StatisticsDataAUtilsTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    @Test
    public void pickValueTakesTheNewValueExceptForActionsZeroAndTwo() {
        // For action 1 the third argument wins and for 0 and 2 the second. pickFallbackValue
        // reverses this for 2 and 1.
        assertEquals(5, StatisticsDataAUtils.pickValue(1, 3, 5));
        assertEquals(3, StatisticsDataAUtils.pickValue(0, 3, 5));
        assertEquals(3, StatisticsDataAUtils.pickValue(2, 3, 5));
        assertEquals(5, StatisticsDataAUtils.pickFallbackValue(2, 3, 5));
        assertEquals(3, StatisticsDataAUtils.pickFallbackValue(1, 3, 5));
    }

    @Test
    public void mergeReplacesKeysThatDifferOnlyInCase() throws Exception {
        JSONObject dest = new JSONObject().put("UserId", "old").put("keep", 1);
        // The incoming userid replaces UserId, so only the new spelling stays; other keys are
        // kept.
        StatisticsDataAUtils.mergeJsonIgnoreCase(new JSONObject().put("userid", "new"), dest);
        assertEquals("new", dest.getString("userid"));
        assertFalse(dest.has("UserId"));
        assertEquals(1, dest.getInt("keep"));

        // A null source leaves the destination with its two keys.
        StatisticsDataAUtils.copyJsonFields(null, dest);
        assertEquals(2, dest.length());
    }

    @Test
    public void deviceInfoReachesTheServer() throws Exception {

        StatisticsDataAUtils.reportDeviceInfo();

        SdkServerRule.await(() -> serverRule.server.reports.devices.size() == 1);
        // Exactly one device report arrives, and that report holds a single entry.
        assertEquals(1, serverRule.server.reports.devices.get(0).size());
    }
}
