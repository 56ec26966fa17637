package unnamed;

import android.content.Context;

/**
 * A handler of one kind of scene JSON that the SDK's pages hand over.
 */
public abstract class SceneHandler {

    /**
     * Handles a sign-in JSON; true when it was of this handler's kind and was handled.
     */
    public abstract boolean handleSignInJson(Context context, String dataJson);
}
