package unnamed;

/**
 * The user's membership.
 */
public final class MemberManager {

    private static final MemberManager INSTANCE = new MemberManager();

    private final Recorder recorder = new Recorder();

    private MemberManager() {
    }

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    /**
     * Records the entrance the user last came in through (3: the coin on the live wallpaper),
     * for the membership pages that open next.
     */
    public static final class Recorder {

        public volatile int entrance;

        public void record(int entrance) {
            this.entrance = entrance;
        }
    }
}
