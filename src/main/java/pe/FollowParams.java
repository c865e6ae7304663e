package pe;

/** What a follow request is sent with. */
public final class FollowParams {

    private FollowParams() {
    }

    /** The user whose follow changes, whether to follow (an anchor card's confirm unfollows) and who hears the end. */
    public static final class Config {
        public final String uid;
        public final boolean follow;
        public final RequestListener listener;

        public Config(String uid, RequestListener listener) {
            this(uid, false, listener);
        }

        public Config(String uid, boolean follow, RequestListener listener) {
            this.uid = uid;
            this.follow = follow;
            this.listener = listener;
        }
    }
}
