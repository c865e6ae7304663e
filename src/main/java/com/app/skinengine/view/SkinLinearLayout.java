package com.app.skinengine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import mc.RenderJob;

import ny.TaskManager;

import com.app.skinengine.helper.SkinViewHelper;

import nc.SkinEvent;

public class SkinLinearLayout extends LinearLayout implements RenderJob {

    public SkinViewHelper skinHelper;

    public SkinLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TaskManager.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (TaskManager.getDefault().isRegistered(this)) {
            TaskManager.getDefault().unregister(this);
        }
    }

    public SkinLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinViewHelper(this);
        skinHelper.loadAttributes(attrs);

    }

    @Override
    public void onEventBackgroundThread(SkinEvent event) {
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
