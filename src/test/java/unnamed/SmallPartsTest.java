/*
 * Small checks of helper classes: the descending score comparator, a reporter that delivers only
 * its first result, a string preference store that survives new instances, the package version
 * name, and the fastjson mapping of a nested ad response.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    /**
     * RankedItem has a single abstract method returning the score, so a lambda serves as an item.
     */
    private static RankedItem item(double score) {
        return () -> score;
    }

    @Test
    public void descendingComparatorPutsHighScoresFirst() {
        RankedItem low = item(1), mid = item(5), high = item(9);
        List<RankedItem> items = new ArrayList<>(Arrays.asList(mid, low, high));
        // Given 5, 1, 9, the sort gives 9, 5, 1: high scores come first.
        items.sort(new DescendingComparator());
        assertEquals(Arrays.asList(high, mid, low), items);
        // equal scores are equal
        assertEquals(0, new DescendingComparator().compare(mid, item(5)));
    }

    @Test
    public void resultReporterReturnsOneResultOnly() {
        List<String> results = new ArrayList<>();
        ResultReporter reporter = new ResultReporter(RuntimeEnvironment.getApplication(), new ResultCallback() {
            @Override
            public void onComplete() {
                results.add("complete");
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }
        });
        // The first result, an error, is delivered; the later complete and completeWith calls are
        // dropped, so exactly one callback fires.
        reporter.completeWith("broken");
        reporter.complete();
        reporter.completeWith("again");
        assertEquals(Arrays.asList("broken"), results);
    }

    @Test
    public void stringPrefStoreKeepsItsValueAndOtherTypesReadTheDefault() {
        StringPrefStore store = new StringPrefStore();
        assertNull(store.getValue());
        store.putValue("kept");
        // A second, new store reads "kept", so the value lives in shared preferences and not in
        // the instance.
        assertEquals("kept", new StringPrefStore().getValue());

        SharePrefenceUtils samePrefs = new SharePrefenceUtils(RuntimeEnvironment.getApplication(), "");
        // Reads of other types are expected to give their defaults, false and 0L.
        assertFalse(samePrefs.getBoolean("", false));
        assertEquals(0L, samePrefs.getLong(""));
    }

    @Test
    public void versionNameComesFromThePackage() {
        assertEquals("1.0", VersionUtils.getVersionName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void adResponseMapsItsJsonFields() {
        // Numbers quoted in the JSON stay strings in the mapped fields, as the asserts compare
        // against "7" and "120".
        AdResponse response = JSON.parseObject("{\"requestId\":\"r1\",\"ksOriginResponse\":{\"llsid\":\"7\","
                + "\"adBids\":[{\"ecpm\":\"120\",\"creativeId\":\"c9\"}]}}", AdResponse.class);
        assertEquals("r1", response.requestId);
        assertEquals("7", response.ksOriginResponse.llsid);
        assertEquals("120", response.ksOriginResponse.adBids.get(0).ecpm);
        assertEquals("c9", response.ksOriginResponse.adBids.get(0).creativeId);
    }
}
