package base.app.social.follow;

/**
 * Told how a follow change sent through FollowApi.changeFollow ended: the tag given with the request
 * and the follow state that was asked for.
 */
public interface FollowResultListener {

    void onSuccess(Object tag, boolean followed);

    void onFail(Object tag, boolean followed);
}
