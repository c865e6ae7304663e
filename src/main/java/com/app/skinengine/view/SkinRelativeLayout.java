/*
 * A RelativeLayout that takes part in skinning the same way as its linear counterpart: the
 * constructor builds a SkinViewHelper from the XML attributes, attach and detach add and remove
 * the view from the default EventBus, and each posted SkinEntity reaches applySkin on the helper.
 */
package com.app.skinengine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.link.BackgroundEventListener;

import de.greenrobot.event.EventBus;

import com.app.skinengine.helper.SkinViewHelper;

import com.app.skinengine.entity.SkinEntity;

public class SkinRelativeLayout extends RelativeLayout implements BackgroundEventListener {
    public SkinViewHelper skinHelper;

    public SkinRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes defStyleAttr 0 to the three-argument constructor, where the helper is set up.
        this(context, attrs, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the unregister on detach, so a view that leaves the window stops receiving
        // skin events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    public SkinRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        skinHelper = new SkinViewHelper(this);
        // The attributes are read once here; later skin changes come only from events.
        skinHelper.loadAttributes(attrs);


    }

    @Override
    public void onEventBackgroundThread(SkinEntity event) {
        if(skinHelper != null){
            skinHelper.applySkin(event);
        }
    }

    public void setScene(String scene) {
        if(skinHelper != null){
            skinHelper.sceneName = scene;
        }

    }
}
