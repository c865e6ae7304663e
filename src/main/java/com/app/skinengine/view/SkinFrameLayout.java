/*
 * A rounded frame layout that hands its skinning to a SkinViewHelper. The helper reads the view's
 * attributes at construction and setScene stores the scene name on it. While the view is attached
 * it is registered on the default EventBus, so each posted SkinEntity is passed to the helper's
 * applySkin.
 */
package com.app.skinengine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.link.BackgroundEventListener;

import com.app.skinengine.entity.SkinEntity;
import com.app.skinengine.helper.SkinViewHelper;
import com.app.view.RoundFrameLayout2;

import de.greenrobot.event.EventBus;

public class SkinFrameLayout extends RoundFrameLayout2 implements BackgroundEventListener {

    public final SkinViewHelper skinHelper = new SkinViewHelper(this);

    public SkinFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // This runs after the field initializer, so skinHelper already exists here.
        skinHelper.loadAttributes(attrs);
    }

    public void setScene(String scene) {
        if (skinHelper != null) {
            skinHelper.sceneName = scene;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onEventBackgroundThread(SkinEntity entity) {
        if (skinHelper != null) {
            skinHelper.applySkin(entity);
        }
    }
}
