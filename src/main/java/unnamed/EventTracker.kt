package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * The app's event tracking: writes each tracked event with its values to the log. The SDK's
 * events ([trackEvent], [trackLoadEvent]) also go on to the SDK's server.
 */
object EventTracker {

    private const val TAG = "EventTracker"

    /**
     * Log only: unlike trackEvent, this sends nothing to the server.
     */
    fun track(event: String, value1: String, value2: String, value3: String, value4: String) {
        Log.i(TAG, "$event $value1 $value2 $value3 $value4")
    }

    @JvmStatic
    fun trackEvent(eventId: String?, properties: JSONObject?) {
        Log.i(TAG, "$eventId $properties")
        // The server gets {event, properties}; a null eventId or properties leaves that key out,
        // because JSONObject.put drops null values.
        ReportManager.getInstance().reportEvent(JSONObject().put("event", eventId).put("properties", properties))
    }

    @JvmStatic
    fun trackLoadEvent(event: AdLoadEvent) {
        trackEvent(event.eventName, JSONObject()
            .put("primaryValue", event.primaryValue)
            .put("secondaryValue", event.secondaryValue))
    }
}
