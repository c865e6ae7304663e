package com.tellevio.animation.frame;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.ViewGroup;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.AnimationInfo2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAnimationPlayAdapterFactory extends IAnimationPlayAdapter.Factory {
    public final LMFrameAnimationPlayAdapter playAdapter;

    public FrameAnimationPlayAdapterFactory(FrameAnimationInfo frameAnimationInfo) {
        LMFrameAnimationPlayAdapter adapter = new LMFrameAnimationPlayAdapter(frameAnimationInfo);
        adapter.playing = false;
        ViewGroup container = frameAnimationInfo.container;
        // The view's initial state is set up here, then it is attached full-size to the container
        FrameAnimationView view = new FrameAnimationView(container.getContext());
        view.displayMode = 3;
        view.offsetX = 0.0F;
        view.offsetY = 0.0F;
        view.textOffset = 0.0F;
        view.currentFrame = -1;
        view.lastProgress = -1.0F;
        view.frameSource = null;
        view.bitmapPaint = new Paint();
        new Paint();
        view.backgroundPaint = new Paint();
        view.borderPaint = new Paint();
        view.shadowPaint = new Paint();
        view.maskPaint = new Paint();
        view.nameTextPaint = new TextPaint();
        view.giftTextPaint = new TextPaint();
        view.countTextPaint = new TextPaint();
        view.tipTextPaint = new TextPaint();
        view.bitmapCache = new HashMap<>();
        view.textWidthCache = new HashMap<>();
        view.layoutCache = new HashMap<>();
        view.startTime = 0L;
        view.started = false;
        view.paused = false;
        view.currentInfo = null;
        view.nextInfo = null;
        view.released = new AtomicBoolean(false);
        view.viewWidth = -1;
        view.viewHeight = -1;
        view.init();
        adapter.animationView = view;
        view.setOnCompletionListener(adapter);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.callback = frameAnimationInfo.callback;
        frameAnimationInfo.owner.lifecycle.addObserver(adapter);
        this.playAdapter = adapter;
    }

    @Override
    public final int getAnimationType() {
        return 1;
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return playAdapter;
    }

    @Override
    public final AnimationTask create(AnimationClient client, AnimationInfo2 animationInfo) {
        return new FrameAnimationPlayer(client, playAdapter, (FrameResourceAnimation) animationInfo);
    }
}
