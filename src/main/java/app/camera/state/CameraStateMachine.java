/*
 * Lazily builds one shared camera state object whose methods respond to camera callbacks through
 * the object stored in context. getInstance wraps a new BaseCard in a LetterMenuManager as its
 * delegate and keeps that manager in context. Methods c, confirm and h cast context to
 * CheckInPopup, act on its contentView or a shared helper, then copy rootLayout into popupWindow.
 * The remaining callbacks do nothing.
 */
package app.camera.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera.CameraViewCallback;

import com.app.common.http.CheckInPopup;
import com.app.letter.view.chat.LetterMenuManager;
import com.sobot.chat.camera.CameraInterface;
import com.sobot.chat.camera.StCameraView;

public final class CameraStateMachine implements com.sobot.chat.camera.state.b {

    public volatile static CameraStateMachine instance;

    public static CameraStateMachine getInstance() {
        // Fast path with no lock; the volatile field makes a fully built instance visible to other
        // threads.
        if (instance != null) {
            return instance;
        }

        synchronized (CameraStateMachine.class) {
            // The second check inside the lock stops two threads that both missed the fast path
            // from each building a machine.
            if (instance == null) {
                CameraStateMachine machine = new CameraStateMachine();
                BaseCard card = new BaseCard();
                LetterMenuManager manager = new LetterMenuManager();
                manager.delegate = card;
                machine.context = manager;
                // Assigned only after context is wired, so no caller sees an instance whose
                // context is still null.
                instance = machine;
            }
        }

        return instance;
    }

    public Object context;

    /**
     * Besides a null delegate, this throws ClassCastException if context is not a
     * LetterMenuManager or its delegate is not a BaseCard.
     */
    public void reset() {
        // Fails fast when the delegate is missing.
        ((BaseCard) ((LetterMenuManager) context).delegate).getClass();
    }

    @Override
    public void a(Surface surface, float screenProp) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c(SurfaceHolder holder, float screenProp) {
        // The holder and screen ratio go to the object returned by a_2.c() before popupWindow is
        // replaced.
        com.sobot.chat.camera.a_2.c()
                .b(holder, screenProp);
        CheckInPopup camera = (CheckInPopup) context;
        camera.popupWindow = (com.sobot.chat.camera.state.a_2) camera.rootLayout;
    }

    @Override
    public void d(float zoom, int type) {

    }

    @Override
    public void e(long captureTime, boolean quality) {

    }

    @Override
    public void f(float x, float y, CameraInterface.FocusCallback callback) {

    }

    @Override
    public void g(SurfaceHolder holder, float screenProp) {

    }

    @Override
    public void confirm() {
        // confirm calls a(2) on the content view, and h below calls d(2); both then do the same
        // popupWindow assignment.
        CheckInPopup camera = (CheckInPopup) context;

        ((StCameraView) (CameraViewCallback) camera.contentView).a(2);
        camera.popupWindow = (com.sobot.chat.camera.state.a_2) camera.rootLayout;
    }

    @Override
    public void h(SurfaceHolder holder, float screenProp) {
        CheckInPopup camera = (CheckInPopup) context;

        ((StCameraView) (CameraViewCallback) camera.contentView).d(2);
        camera.popupWindow = (com.sobot.chat.camera.state.a_2) camera.rootLayout;
    }
}
