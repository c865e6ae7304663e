/*
 * A popup window, made only through the static factory, that also observes a lifecycle and
 * dismisses its held popupWindow once the observed owner is destroyed.
 */
package com.app.legion;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.album.preview.MultiCaseObserver;
import com.app.legion.viewmodel.LegionBoxCheckViewModel;
import com.app.view.SafePopupWindow;

public class LegionBoxNotifyPresenter extends SafePopupWindow implements LifecycleEventObserver {

    public static final int NO_STATE = 0;

    public final MultiCaseObserver dismissHandler = new MultiCaseObserver(this, 3);

    public LegionBoxCheckViewModel viewModel;
    public SafePopupWindow popupWindow;

    public Context context;
    public LifecycleOwner owner;
    public View anchorView;

    private LegionBoxNotifyPresenter() {}

    public static LegionBoxNotifyPresenter create() {
        return new LegionBoxNotifyPresenter();
    }


    // 页面销毁时关闭弹窗
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The current state is read rather than the event, so any event that arrives after
        // destruction also triggers the dismiss.
        Lifecycle.State state = source.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            // The isShowing check skips a popup that is absent or already closed.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

}
