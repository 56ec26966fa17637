package unnamed

/**
 * The state the server expects of the app, and the check of the app's state against it.
 */
object NetManager {

    val expected: Int = 0

    /**
     * Plain int equality: with expected 0, only a current state of 0 matches.
     */
    fun matches(current: Int, expected: Int): Boolean = current == expected
}
