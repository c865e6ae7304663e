package com.app.user.dialog;

/**
 * Follows or unfollows a user: each call sends the follow request of FollowCommonManager$FollowCommon
 * (with its retries and tips) and tells the caller the result.
 */
public final class FollowUtil {

    /** Report types of the place the follow came from (AccountHelper.sendReportRecord). */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    /** Source sent with a follow whose caller names none. */
    public static int followSource = 11;

    private FollowUtil() {
    }

    public static void follow(String uid, boolean follow, FollowCallback callback) {
        follow(uid, follow, 0, followSource, "", callback);
    }

    public static void follow(String uid, boolean follow, int source, FollowCallback callback) {
        follow(uid, follow, 0, source, "", callback);
    }

    public static void follow(String uid, boolean follow, int overRoomType, int source, String vid,
            FollowCallback callback) {
        new FollowCommonManager$FollowCommon(uid, overRoomType, source, vid, callback).follow(follow);
    }

    public static void follow(String uid, boolean follow, int overRoomType, int source, String vid,
            final FollowListener listener) {
        follow(uid, follow, overRoomType, source, vid, new FollowCallback() {
            @Override
            public void onFollowCallBack(Object result, boolean followed) {
                if (listener != null) {
                    listener.onSuccess(followed);
                }
            }

            @Override
            public void onErrorCallback(Object error, boolean followed) {
                if (listener != null) {
                    listener.onFailed(error == null ? -1 : 0);
                }
            }
        });
    }

    /** Sets the follow state of uid to followed. */
    public static void changeFollow(String uid, boolean followed, int source, FollowCallback callback) {
        follow(uid, followed, 0, source, "", callback);
    }

    /** Told whether the follow went through; onFailed gets -1 when the request failed, 0 when the server refused. */
    public interface FollowListener {
        void onSuccess(boolean followed);

        void onFailed(int errcode);
    }

    /** The end of a follow sent for the user (a follow that may first ask for the login). */
    public static class PostFollowRequestModel {
        public final String uid;
        public final boolean follow;
        public final boolean success;

        public PostFollowRequestModel(String uid, boolean follow, boolean success) {
            this.uid = uid;
            this.follow = follow;
            this.success = success;
        }
    }

    public interface OnForceLoginComplete {
        void onComplete(PostFollowRequestModel postFollowRequestModel);
    }
}
