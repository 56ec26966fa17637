package unnamed;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class StringPrefStore {
 public final SharePrefenceUtils prefs;
 public  StringPrefStore() {
  prefs = new SharePrefenceUtils(AdSdkCore.getApp(), StringDecoder2.decode(""));
 }
 public void putValue(String value) {
  prefs.putString(StringDecoder2.decode(""), value);
 }

 public String getValue() {
  return prefs.getString(StringDecoder2.decode(""));
 }
}
