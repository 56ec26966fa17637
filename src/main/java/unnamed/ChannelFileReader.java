package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 读取和解析渠道文件的Util类
 */
public final class ChannelFileReader {

  /**
   * 从指定文件read渠道信息
   */
  public static String readChannelJson(File file) {
    return FileStringReader.readString(file, 1903654775);
  }

  /**
   * 从指定文件解析ChannelInfo对象
   */
  public static ChannelInfo readChannelInfo(File file) {
    Map<String, String> jsonMap = readChannelMap(file);
    if (jsonMap == null) {
      return null;
    }
    String channel = jsonMap.get("channel");
    jsonMap.remove("channel");
    ChannelInfo channelInfo = new ChannelInfo(channel, jsonMap);
    return channelInfo;
  }

  /**
   * 从指定文件解析渠道信息的map对象
   */
  public static Map<String, String> readChannelMap(File file) {
    try {
      String jsonStr = readChannelJson(file);
      if (jsonStr == null) {
        return null;
      }
      JSONObject object = new JSONObject(jsonStr);
      Iterator it = object.keys();
      Map<String, String> map = new HashMap<String, String>();
      while (it.hasNext()) {
        String key = it.next().toString();
        String value = object.getString(key);
        map.put(key, value);
      }
      return map;
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
  }
}
