/*
 * Tests the debug information page. setUp sets the product id and inner attribution, clears the
 * purchase user id and the singletons, and sets ANDROID_ID to a1 so the rows have known values.
 * One test fills server-backed values through activation and an ad-head login, then checks the ten
 * row values and copying to the clipboard. The other edits rows through their dialog and checks
 * which input each row keeps or refuses.
 */
package com.xm.ark.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xm.ark.R;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.deviceActivate.DeviceActivateBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdkserver.ActivateEndpoints;
import sdkserver.SdkServerRule;
import unnamed.AccountCancelManager;
import unnamed.AdControlHub;
import unnamed.AdSdkCore;
import unnamed.ConfigManager;
import unnamed.DeviceActivateManager;

@RunWith(RobolectricTestRunner.class)
public class DebugInformationActivityTest {

    @Rule
    public SdkServerRule serverRule = new SdkServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by open(); each test calls open() before reading rows.
     */
    private DebugInformationActivity page;

    @Before
    public void setUp() {
        AdSdkCore.getSceneParams().setPrdId("p1");
        AdSdkCore.getSceneParams().setEnableInnerAttribution(true);
        AdSdkCore.getInnerBuyService().setUserId(null);
        DeviceActivateManager.instance = null;
        AccountCancelManager.instance = null;
        AdControlHub.instance = null;
        ConfigManager.instance = null;
        // Rows that fall back to the ANDROID_ID then read a1.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
    }

    private void open() {
        DebugInformationActivity.start(app);
        // start only records an intent on the application; the page is built from it.
        page = Robolectric.buildActivity(DebugInformationActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    private LinearLayout rows() {
        return page.findViewById(R.id.debug_rows);
    }

    private List<String> values() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            // Each row shows its value in the debug_row_value view.
            values.add(((TextView) rows().getChildAt(i).findViewById(R.id.debug_row_value)).getText().toString());
        }
        return values;
    }

    /** Taps the row, types the text into its edit box and confirms; gives the row's value then. */
    private String edit(int row, String text) {
        rows().getChildAt(row).performClick();
        // The click opens an AlertDialog whose custom frame holds the EditText as its first child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FrameLayout custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the page refreshes its rows before the value is read back.
        ShadowLooper.idleMainLooper();
        return values().get(row);
    }

    @Test
    public void pageListsTheTenRowsAndCopiesAValue() throws Exception {
        ActivateEndpoints server = serverRule.server.activate;
        server.activityChannel = "c1";
        server.winningIdea = "w1";
        server.currentCity = "杭州";
        // A state change is posted, then a login and an activation request run, each awaited, so
        // their results are in place before the page opens.
        DeviceActivateManager manager = DeviceActivateManager.getInstance();
        manager.postStateChange(4);
        List<WxUserLoginResult> logins = new ArrayList<>();
        ModuleService.getService(IUserService.class).loginByAdHead(logins::add, null);
        SdkServerRule.await(() -> logins.size() == 1);
        List<DeviceActivateBean> activated = new ArrayList<>();
        manager.requestActivateWithCallback(1, activated::add);
        SdkServerRule.await(() -> activated.size() == 1);

        open();
        // The rows come in a fixed order: row 2 holds the activity channel c1, row 3 the winning
        // idea w1, row 4 the product id p1, rows 5, 6 and 9 the ANDROID_ID a1, and row 7 the
        // package name.
        assertEquals(Arrays.asList("127.0.0.1\n杭州", "false", "c1", "w1", "p1",
                "a1", "a1", app.getPackageName(), "cDE=", "a1"), values());
        assertEquals("产品ID", ((TextView) rows().getChildAt(4).findViewById(R.id.debug_row_title)).getText());

        // Clicking a row copies its value, here the channel.
        rows().getChildAt(2).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("c1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void editRowsKeepWhatTheyAcceptAndRefuseTheRest() {
        open();
        // the device id rows: a typed id is saved, the empty one stands for the ANDROID_ID
        assertEquals("d1", edit(5, "d1"));
        // Row 6 also shows d1 after row 5 is edited; emptying row 6 brings the value back to the
        // ANDROID_ID a1.
        assertEquals("d1", values().get(6));
        assertEquals("a1", edit(6, ""));

        // the process name row keeps a typed name and refuses the empty text
        SharedPreferences overrides = app.getSharedPreferences("sceneadsdk_config_overrides", Context.MODE_PRIVATE);
        // The empty name writes nothing to the overrides preferences; the package name plus :push
        // is stored.
        edit(7, "");
        assertFalse(overrides.contains(""));
        edit(7, app.getPackageName() + ":push");
        assertEquals(app.getPackageName() + ":push", overrides.getString("", null));

        // the product id row toasts the typed text encoded
        edit(8, "p2");
        // Reads the text of the latest toast from its message view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("cDI=", toast.getText().toString());

        // the purchase user id refuses the empty text
        assertEquals("a1", edit(9, ""));
        // The empty purchase id is refused: the service keeps null and the row still shows the a1
        // fallback.
        assertNull(AdSdkCore.getInnerBuyService().getUserId());
        assertEquals("u1", edit(9, "u1"));
        assertEquals("u1", AdSdkCore.getInnerBuyService().getUserId());
    }
}
