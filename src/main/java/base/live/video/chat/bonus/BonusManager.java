/*
 * Keeps one shared loader that sends a BonusUsersRequest for each page asked for and narrows its
 * answer before the caller sees it.
 */
package base.live.video.chat.bonus;

import base.app.util.common.AsyncResultCallback;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;

/** Loads the grabbers of a coin drop a page at a time; the callback gets (1, BonusDetail) or (2, null). */
public final class BonusManager {
    private static volatile BonusManager instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock keep
     * two threads from each making an instance.
     */
    public static BonusManager getInstance() {
        if (instance == null) {
            synchronized (BonusManager.class) {
                if (instance == null) {
                    instance = new BonusManager();
                }
            }
        }
        return instance;
    }

    public void loadBonusUsers(String bonusId, int page, final AsyncResultCallback callback) {
        BonusUsersRequest request = new BonusUsersRequest(bonusId, page);
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                if (callback == null) {
                    return;
                }
                // A code of 1 whose result is not a BonusDetail is also turned into failure, so
                // callers never need to check the type.
                if (result == 1 && data instanceof BonusDetail) {
                    callback.onResult(1, data);
                } else {
                    callback.onResult(2, null);
                }
            }
        });
        HttpClient.getInstance().send(request);
    }
}
