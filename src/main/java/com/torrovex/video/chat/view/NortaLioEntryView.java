/*
 * An entry badge that inflates its own layout and replays a two-stage entrance animation each time
 * it is made visible. It forwards clicks on its background image to a NortaLioClickListener.
 * showEntry turns a boolean into VISIBLE or GONE, and the overridden setVisibility either starts
 * playEntryAnimation or clears the running animations. playEntryAnimation scales the root up from
 * half size, then slides the background and text up into place, unless the view was hidden in the
 * meantime. The nested listener class repeats the cycle: it waits, fades and shrinks aniImage,
 * then calls playEntryAnimation again.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.ralviria.recordlib.service.util.LogHelper;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 排位赛图标入口类
 */
public class NortaLioEntryView extends FrameLayout implements View.OnClickListener {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

    public final LMCommonImageView backgroundImage;//整张背景图
    public final LMCommonImageView aniImage;//不断闪烁动画的图
    public final ViewGroup rootLayout;//该入口总入口布局
    public final TextView contentText;//显示 content 内容

    public NortaLioClickListener clickListener;

    public NortaLioEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_live_rank_pk_entry, this);

        aniImage = findViewById(R.id.lm_view_rank_pk_entry_iv_ani);
        backgroundImage = findViewById(R.id.lm_view_rank_pk_entry_iv_background);
        contentText = findViewById(R.id.lm_view_rank_pk_entry_tv_content);
        rootLayout = findViewById(R.id.lm_view_rank_pk_entry_fl_root);

        // Only the background image gets a click listener, so taps on the text or the pulse image
        // do not reach onClick.
        backgroundImage.setOnClickListener(this);
    }

    public void setListener(NortaLioClickListener listener){
        clickListener = listener;
    }

    @Override
    public void setVisibility(int visibility){
        // The super call comes first so that the getVisibility checks inside the animation
        // callbacks already see the new state; both INVISIBLE and GONE take the clearing branch.
        super.setVisibility(visibility);
        if(visibility == VISIBLE){
            playEntryAnimation();
        }
        else {
            aniImage.clearAnimation();
            rootLayout.clearAnimation();
        }
    }

    public final void showEntry(boolean isShow){
        // Only logs the requested state; showing and hiding go through the overridden
        // setVisibility.
        LogHelper.logInfo(logTag, RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), isShow));
        if(isShow){
            setVisibility(VISIBLE);
        }
        else{
            setVisibility(GONE);
        }
    }

    /**
     * 播放出现动画
     */
    public final void playEntryAnimation(){
        // Background, text and pulse image are hidden, so only the root pops in; background and
        // text come back when the pop ends, and aniImage stays hidden here.
        backgroundImage.setVisibility(GONE);
        contentText.setVisibility(GONE);
        rootLayout.setVisibility(VISIBLE);
        aniImage.setVisibility(GONE);

        // Scales both axes from 0.5 to 1 around the root's centre (pivot 0.5 relative to itself),
        // over 300 ms.
        Animation popAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        popAnimation.setDuration(300);

        // Clearing first means a repeated call restarts from half size instead of continuing an
        // earlier pop.
        rootLayout.clearAnimation();
        rootLayout.setAnimation(popAnimation);
        popAnimation.startNow();

        popAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //消失的情况下不播放动画
                if(NortaLioEntryView.this.getVisibility() != VISIBLE){
                    return;
                }
                backgroundImage.setVisibility(VISIBLE);
                contentText.setVisibility(VISIBLE);

                // Only the Y delta changes, from an absolute 400 px down to 0, so the two views
                // slide up 400 px into place over 200 ms; sharing one instance keeps them in step.
                Animation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 400f, Animation.ABSOLUTE, 0f);
                translateAnimation.setDuration(200);

                backgroundImage.setAnimation(translateAnimation);
                contentText.setAnimation(translateAnimation);
                translateAnimation.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * When the animation it listens to ends, it waits 1000 ms, runs a 300 ms fade-and-shrink on
     * aniImage, and then calls playEntryAnimation, which starts the entrance again.
     */
    static class PulseAnimationListener implements Animation.AnimationListener{

        final NortaLioEntryView view;

        public PulseAnimationListener(NortaLioEntryView entryView){
            view = entryView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            //消失的情况下 不产生动画
            if(view.getVisibility() != VISIBLE){
                return;
            }
            // Visibility is checked again inside the runnable because the view can be hidden
            // during the one-second wait.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //消失的情况下不产生动画
                    if(view.getVisibility() != VISIBLE){
                        return;
                    }
                    // Passing false lets each child keep its own interpolator; both children last
                    // 300 ms, so they finish together.
                    AnimationSet set = new AnimationSet(false);

                    // The pivot is x 0.5 and y 0, so the image shrinks to 0.3 toward its top
                    // centre while the alpha goes from 1 to 0.
                    Animation scaleAnimation = new ScaleAnimation(1f, 0.3f, 1f, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
                    scaleAnimation.setDuration(300);
                    Animation alphaAnimation = new AlphaAnimation(1f, 0f);
                    alphaAnimation.setDuration(300);

                    set.addAnimation(alphaAnimation);
                    set.addAnimation(scaleAnimation);

                    view.aniImage.clearAnimation();
                    view.aniImage.setAnimation(set);
                    set.startNow();

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.playEntryAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }, 1000);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    @Override
    public final void onClick(View v) {
        if(backgroundImage != null && v == backgroundImage){
            if(clickListener != null){
                clickListener.onClick();
            }
        }
        // Click tracking runs for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface NortaLioClickListener{
        void onClick();
    }
}
