/*
 * Inflates the apply layout into itself and keeps its root view and icon view. applyGoldStyle
 * switches the root to the gold background, sets the badge type and reloads the same call icon.
 * The handler drops everything posted to it once the view leaves the window.
 */
package com.torrovex.video.chat.grouplive.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountInfo;
import com.app.view.LMCommonImageView;

public class UnionOrNormalLiveApplyView extends FrameLayout {

    public final int vcallIconRes = R$drawable.group_live_apply_normal_vcall;

    public final View applyRoot;

    public final LMCommonImageView icoBgView;

    /**
     * The handler binds to the constructing thread's looper, so the view must be created on a
     * thread that has one, such as the UI thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    public UnionOrNormalLiveApplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R$layout.layout_live_union_normal_apply, this);

        applyRoot = view.findViewById(R$id.normal_apply_root);

        icoBgView = (LMCommonImageView) view.findViewById(R$id.normal_apply_ico_bg);
        icoBgView.loadImage(vcallIconRes, "");
        icoBgView.setImageResource(vcallIconRes);
    }

    public final void applyGoldStyle() {
        applyRoot.setBackgroundResource(R$drawable.bg_one_gold_gift);
        icoBgView.setVirefiedType(AccountInfo.defaultBadgeIcon);

        icoBgView.loadImage(vcallIconRes, "");
        icoBgView.setImageResource(vcallIconRes);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message, so nothing posted here runs
        // after detach.
        handler.removeCallbacksAndMessages(null);
    }
}
