package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class SignInSchemeHandler extends SceneHandler {

    @Override
    public boolean handleSignInJson(Context context, String dataJson) {
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            String signType = jsonObject.optString(StringDecoder2.decode(""));
            if (TextUtils.isEmpty(signType) || !signType.equals(StringDecoder2.decode(""))) {
                return false;
            }

            JSONObject data = jsonObject.optJSONObject(StringDecoder2.decode(""));
            if (data == null) {
                return false;
            }
            String dialogBizioJson = data.toString();
            String id = data.optString(StringDecoder2.decode(""));

            String adPosition = data.optString(StringDecoder2.decode(""));

            SceneAdPath path = new SceneAdPath(id,adPosition);
            ModuleService.getService(ISupportService.class).showSignInDialog(dialogBizioJson, path);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;

    }
}
