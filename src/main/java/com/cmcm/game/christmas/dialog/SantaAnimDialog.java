/*
 * Full-screen dialog that plays a frame-by-frame drawable. onAttached loads the drawable and keeps
 * its AnimationDrawable, show starts it, and dismiss stops it.
 */
package com.cmcm.game.christmas.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 圣诞老人 动画
 */

public class SantaAnimDialog extends GameBaseDialog {

    private ImageView santaContainer;
    AnimationDrawable animationDrawable;

    protected SantaAnimDialog() {
        super(null);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_santa_anim).build();
    }

    @Override
    public void onAttached() {
        santaContainer = (ImageView) findViewById(R.id.santa_container);
        santaContainer.setImageResource(R.drawable.santa_animation);
        // The cast throws ClassCastException if the resource does not inflate to an
        // AnimationDrawable.
        animationDrawable = (AnimationDrawable) santaContainer.getDrawable();

        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();

        // The null check covers show before onAttached; the isRunning check leaves an animation
        // that is already playing alone instead of starting it again.
        if(animationDrawable != null && !animationDrawable.isRunning()){
            animationDrawable.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopped only when running, so dismissing twice, or before onAttached has run, does
        // nothing more.
        if(animationDrawable != null && animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }
}
