package pe;

import com.app.common.common.ResultCallback;

/** The request's callback that hands its result to the listener of the config: 1 is success, the rest failure. */
public final class RequestWrapper implements ResultCallback {
    public final FollowParams.Config config;

    public RequestWrapper(FollowParams.Config config) {
        this.config = config;
    }

    @Override
    public void onResult(int result, Object obj) {
        RequestListener listener = config.listener;
        if (listener == null) {
            return;
        }
        if (result == 1) {
            listener.onSuccess(obj, config.follow);
        } else {
            listener.onFailure(obj, config.follow);
        }
    }
}
