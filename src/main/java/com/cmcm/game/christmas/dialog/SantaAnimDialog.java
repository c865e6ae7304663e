package com.cmcm.game.christmas.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

/**
 * 圣诞老人 动画
 */

public class SantaAnimDialog extends GameBaseDialog {

    private ImageView santaContainer;
    AnimationDrawable animationDrawable;

    protected SantaAnimDialog() {
        super(null, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_santa_anim);
        santaContainer = (ImageView) findViewById(R.id.santa_container);
        santaContainer.setImageResource(R.drawable.santa_animation);
        animationDrawable = (AnimationDrawable) santaContainer.getDrawable();

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();

        if(animationDrawable != null && !animationDrawable.isRunning()){
            animationDrawable.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(animationDrawable != null && animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }
}
