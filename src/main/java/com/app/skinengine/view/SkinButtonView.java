/*
 * A button that subscribes itself to the default EventBus while attached to a window, so
 * SkinEntity events reach onEventBackgroundThread only between attach and detach.
 */
package com.app.skinengine.view;

import androidx.appcompat.widget.AppCompatButton;

import app.link.BackgroundEventListener;

import com.app.skinengine.entity.SkinEntity;

import de.greenrobot.event.EventBus;

public class SkinButtonView extends AppCompatButton implements BackgroundEventListener {

    protected SkinButtonView() {
        super(null);
    }

    public void setScene(String scene) {

    }

    @Override
    public final void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Checked first so that a detach with no matching registration leaves the bus untouched.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onEventBackgroundThread(SkinEntity entity) {
    }
}
