package base.app.social.follow;

import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;

/**
 * Follow changes made from lists whose rows keep a tag: the request goes out through FollowUtil and
 * the listener is told the result with the caller's tag, so it can find the row it belongs to.
 */
public final class FollowApi {

    private FollowApi() {
    }

    public static void changeFollow(String uid, boolean followed, final Object tag,
            final FollowResultListener listener) {
        FollowUtil.changeFollow(uid, followed, FollowUtil.followSource, new FollowCallback() {
            @Override
            public void onFollowCallBack(Object result, boolean follow) {
                if (listener != null) {
                    listener.onSuccess(tag, follow);
                }
            }

            @Override
            public void onErrorCallback(Object error, boolean follow) {
                if (listener != null) {
                    listener.onFail(tag, follow);
                }
            }
        });
    }
}
