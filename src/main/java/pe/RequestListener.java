package pe;

/** Told how a follow request of FollowParams ended, with the answer and the follow state that was asked for. */
public interface RequestListener {

    void onSuccess(Object result, boolean follow);

    void onFailure(Object error, boolean follow);
}
