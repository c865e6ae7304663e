/*
 * Receives the reply to the chest-info request and copies its coupon count into the owning
 * ChestRainManager. The activity, handler and manager are held only through weak references, so a
 * pending request does not keep them alive; if any of them has been collected, the reply is
 * dropped. onResult does no work on the calling thread: it posts a runnable to the handler, which
 * the manager creates on the main looper. That runnable checks that the activity is still alive
 * and that the reply is a MyChestInfoMessage$Result with code 1.
 */
package com.app.game.chestrain;

import android.app.Activity;
import android.os.Handler;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.lang.ref.WeakReference;

class ChestRainManager$MyChestInfoCallback implements ResultCallback {
    private WeakReference<Activity> mActvityRef;
    private WeakReference<Handler> mHanderRef;
    private WeakReference<ChestRainManager> mManagerRef;

    public ChestRainManager$MyChestInfoCallback(Activity activity, Handler handler, ChestRainManager manager) {
        mActvityRef = new WeakReference<>(activity);
        mHanderRef = new WeakReference<>(handler);
        mManagerRef = new WeakReference<>(manager);
    }

    @Override
    public void onResult(final int result, final Object object) {
        // If the handler has already been collected, the reply is ignored and coupons keeps its
        // previous value, -1 if it was never set.
        if (null != this.mHanderRef.get()) {
            Runnable r1 = new Runnable() {
                @Override
                public void run() {
                    // The activity is checked when the runnable runs rather than when the reply
                    // arrives, so an activity that is closed in between is also caught.
                    if (null != ChestRainManager$MyChestInfoCallback.this.mActvityRef.get() && !((Activity) ChestRainManager$MyChestInfoCallback.this.mActvityRef.get()).isDestroyed() && !((Activity) ChestRainManager$MyChestInfoCallback.this.mActvityRef.get()).isFinishing()) {
                        ChestRainManager chestRainManager = (ChestRainManager) ChestRainManager$MyChestInfoCallback.this.mManagerRef.get();
                        // Only result code 1 carrying a MyChestInfoMessage$Result updates coupons;
                        // any other reply leaves the field unchanged.
                        if (result == 1 && object != null && (object instanceof MyChestInfoMessage$Result) && chestRainManager != null) {
                            MyChestInfoMessage$Result result = (MyChestInfoMessage$Result) object;
                            chestRainManager.coupons = result == null ? -1 : result.coupons;
                            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                                    StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            };
            this.mHanderRef.get().post(r1);
        }
    }
}
