package androidx.media3.exoplayer.audio;

import android.hardware.Camera;
import android.util.Log;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.lanvitor.rtc.internal.capture.Camera1Capture;

/**
 * Runs one deferred action, chosen by kind, on the thread it is posted to: target is the object the action works on,
 * flag its argument. Kinds whose action is not known here are only logged.
 */
public final class f_2 implements Runnable {
    private static final String TAG = "f_2";

    private final int kind;
    private final Object target;
    private final boolean flag;

    public f_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // a VIP display switch shows its state: on or off
                ((LMCommonImageView) target).setImageResource(
                        flag ? R.drawable.bg_gift_set_switch_on : R.drawable.bg_gift_set_switch_off);
                break;
            case 12: {
                // the capture's camera is let go (its preview stopped just before); on a switch the other side's
                // camera is the one opened next
                Camera1Capture capture = (Camera1Capture) target;
                Camera camera = capture.camera;
                if (camera != null) {
                    camera.setErrorCallback(null);
                    camera.release();
                    capture.camera = null;
                }
                capture.started = false;
                if (flag) {
                    capture.facing = capture.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                            ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                }
                break;
            }
            default:
                Log.w(TAG, "no action for kind " + kind + " on " + target);
                break;
        }
    }
}
