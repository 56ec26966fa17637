/*
 * Checks two data holders. AdWorkerParams stores the first event-data JSON object as given and
 * merges later ones into it. An AdPlanDto parsed with fastjson builds a download-launch JSON
 * string and says whether its download is usable.
 */
package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDataTest {

    @Test
    public void eventDataIsStoredFirstThenMergedIn() throws Exception {
        AdWorkerParams params = new AdWorkerParams();
        JSONObject first = new JSONObject().put("a", 1).put("b", 2);
        params.setEventDataJsonObject(first);
        // The first set keeps the very same instance.
        assertSame(first, params.getEventDataJsonObject());

        // The second set merges into the first object: b is overwritten 2 to 3, c is added and a
        // stays 1.
        params.setEventDataJsonObject(new JSONObject().put("b", 3).put("c", 4));
        assertEquals(1, first.getInt("a"));
        assertEquals(3, first.getInt("b"));
        assertEquals(4, first.getInt("c"));

        // The data is reset before marking, so the flag is read back from the fresh event data.
        params.resetEventDataJsonObject();
        params.markFromAdNotice();
        assertTrue(params.getEventDataJsonObject().getBoolean(""));
    }

    @Test
    public void adPlanBuildsItsDownloadLaunch() {
        AdPlanDto plan = JSON.parseObject("{\"planId\":\"p1\",\"appName\":\"Game\","
                + "\"downloadLink\":\"http://x/g.apk\",\"packageName\":\"com.game\"}", AdPlanDto.class);
        assertTrue(plan.effectiveDownload());

        // makeDownLoadLaunch returns a string, so it is parsed again to check the nested param and
        // commonAdDownloadInfo fields.
        com.alibaba.fastjson.JSONObject launch = JSON.parseObject(plan.makeDownLoadLaunch());
        assertEquals("", launch.getString("type"));
        com.alibaba.fastjson.JSONObject param = launch.getJSONObject("param");
        assertEquals("p1", param.getString("planId"));
        com.alibaba.fastjson.JSONObject download = param.getJSONObject("commonAdDownloadInfo");
        assertEquals("Game", download.getString("appName"));
        assertEquals("com.game", download.getString("packageName"));
        assertEquals("http://x/g.apk", download.getString("downloadUrl"));
        assertFalse(download.getBooleanValue("needNotify"));

        // With an empty package name the plan no longer counts as a usable download, even though
        // its link is unchanged.
        plan.setPackageName("");
        assertFalse(plan.effectiveDownload());
    }
}
