/*
 * Server request that revokes the account's cancellation, sent with the device's Android id.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The account requests to the server: revoking the account's cancellation.
 */
public final class AccountRequest extends BaseNetController {

    private AccountRequest(Context context) {
        super(context);
    }

    public static AccountRequest getInstance(Context context) {
        // Returns a new instance on every call; none is shared.
        return new AccountRequest(context);
    }

    @Override
    public String getFunName() {
        return "account";
    }

    /**
     * Revokes the cancellation (取消注销).
     */
    public void request(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        JSONObject json = new JSONObject(Collections.singletonMap("deviceId", Machine.getDeviceAndroidId(mContext)));
        // The caller's listeners get the raw response or error as they are.
        requestBuilder().Url(getNewUrl("cancelLogout")).Json(json).Success(success).Fail(fail).build().request();
    }
}
