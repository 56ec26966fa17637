package unnamed;

/**
 * The user's membership.
 */
public final class MemberManager {

    private static final MemberManager INSTANCE = new MemberManager();

    /**
     * One MemberInfo for the whole process; every caller gets the same object.
     */
    private final MemberInfo memberInfo = new MemberInfo();

    private final Recorder recorder = new Recorder();

    private MemberManager() {
    }

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    /** What the user's membership holds; nobody is a VIP until the app says so. */
    public static final class MemberInfo {

        /**
         * Private with no setter, so it keeps its default of false.
         */
        private boolean vip;

        public boolean isVip() {
            return vip;
        }
    }

    /**
     * Records the entrance the user last came in through (3: the coin on the live wallpaper),
     * for the membership pages that open next.
     */
    public static final class Recorder {

        /**
         * Volatile so a page on another thread reads the latest entrance; each write replaces the
         * old value without reading it.
         */
        public volatile int entrance;

        public void record(int entrance) {
            this.entrance = entrance;
        }
    }
}
