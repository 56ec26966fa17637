package unnamed;

/**
 * The user's membership.
 */
public final class MemberManager {

    private static final MemberManager INSTANCE = new MemberManager();

    private final MemberInfo memberInfo = new MemberInfo();

    private MemberManager() {
    }

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    /** What the user's membership holds; nobody is a VIP until the app says so. */
    public static final class MemberInfo {

        private boolean vip;

        public boolean isVip() {
            return vip;
        }
    }
}
