package unnamed

import android.util.Log

/**
 * The app's event tracking: writes each tracked event with its values to the log.
 */
object EventTracker {

    private const val TAG = "EventTracker"

    fun track(event: String, value1: String, value2: String, value3: String, value4: String) {
        Log.i(TAG, "$event $value1 $value2 $value3 $value4")
    }
}
