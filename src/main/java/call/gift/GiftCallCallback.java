/*
 * Contract between a gift call and its host: it receives dismiss, state, progress and, optionally,
 * played-gift events, and supplies a Handler and call control; getListener defaults to null.
 */
package call.gift;

import android.os.Handler;

import com.misatec.activity.LiveCallControl;
import com.misatec.manager.room.gift.CallGiftManager;

public interface GiftCallCallback {
    void onDismiss();
    void onStateChanged(int state);
    void onProgress(int progress);
    default void onGiftPlayed(int giftType, int amount, String uid, String userName) {
    }
    Handler getHandler();
    default CallGiftManager.Listener getListener() {
        return null;
    }
    LiveCallControl getCallControl();
}
