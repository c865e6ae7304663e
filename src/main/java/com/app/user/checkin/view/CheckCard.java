/*
 * Renders one day card of a check-in strip and drives its look from a small integer state. The
 * constructor reads the card number and layout size from XML attributes, binds the child views and
 * applies the default state 5 through setState. setState sets the background, alpha, next marker
 * and check mark. For cards 3 and 7 it also starts a looping light animation, and it decides this
 * from the state held before the call. updateAnimation and onDetachedFromWindow stop that
 * animation and hide both lights, sharing the animatorSet field with setState.
 */
package com.app.user.checkin.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.livesdk.R;
import com.app.live.StringDecryptor;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public class CheckCard extends FrameLayout{
    public final Context context;
    /**
     * Last state applied by setState; it is read there before being overwritten, so during the
     * light decision it holds the previous state.
     */
    public int state = 5;
    public final  int number;
    public final BaseImageView giftImage;
    public final LinearLayout expLayout;
    public final LMTextView numberText, expText;
    public final ServerFrescoImage cardImage;
    public final FrameLayout bgLayout, nextLayout;
    public final BaseImageView lightImage, light2Image, okImage;
    /**
     * Built on the first light start and reused by every later AnimatorSet, so each animator keeps
     * its target and keyframes for the card's lifetime.
     */
    public ObjectAnimator lightRotation, light2Rotation;
    public ObjectAnimator lightScaleUp,lightScaleDown,light2ScaleUp,light2ScaleDown;
    /**
     * The set running the lights, or null after detach; setState replaces it with a fresh set each
     * time it starts the lights.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    public CheckCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckCard);
        // Defaults to 1; only 3 and 7 get a loaded image and the light effect.
        number = ta.getInt(R.styleable.CheckCard_number, 1);
        int type = ta.getInt(R.styleable.CheckCard_type, 0x0b);
        // The type attribute defaults to 0x0b, which selects the full-size layout; any other value
        // inflates the small one, and both must contain every id looked up below.
        if(type == 0x0b){
            LayoutInflater.from(context).inflate(R.layout.layout_check_card, this);
        }else{
            LayoutInflater.from(context).inflate(R.layout.layout_check_card_small, this);
        }

        expText = findViewById(R.id.check_card_exp);
        giftImage = findViewById(R.id.check_card_gift);
        bgLayout = findViewById(R.id.check_card_bg);
        expLayout = findViewById(R.id.check_card_exp_ll);
        numberText = findViewById(R.id.check_card_number);
        nextLayout = findViewById(R.id.check_card_next);
        lightImage = findViewById(R.id.check_card_light);
        light2Image = findViewById(R.id.check_card_light2);
        okImage = findViewById(R.id.check_card_ok);
        cardImage = findViewById(R.id.imageView);

        RendaBexUtils.setIntText(number, "",numberText);

        //只有3和7号加载图片
        if(number == 3 || number == 7){
            cardImage.loadImage(3, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        // The EXP row starts visible instead of the gift image; state 5 then gives the future
        // background, a hidden next marker and no lights.
        giftImage.setVisibility(GONE);
        expLayout.setVisibility(VISIBLE);
        //设置状态
        setState(state);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the field makes updateAnimation skip its cancel, while a later setState still
        // builds a new set.
        if(animatorSet != null){
            this.animatorSet.cancel();
            this.lightImage.setVisibility(GONE);
            this.light2Image.setVisibility(GONE);
            this.animatorSet = null;
        }
    }

    /**
     * Stops the light effect of a gift card (day 3 or 7): once that day is signed, and when the page goes. setState
     * starts it again for a card whose gift is still ahead.
     */
    public void updateAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        lightImage.setVisibility(GONE);
        light2Image.setVisibility(GONE);
    }

    //设置EXP数量
    public void setExpNumber(String number){
        expText.setAppText(number);
    }

    /**
     * Example: card 7 in state 5 given setState(2) finds old state 5 and starts the lights, and a
     * following setState(1) hides them. A value outside 1 to 5 changes no background but is still
     * stored and read as the previous state next time.
     */
    public void setState(int type){
        if(type == 1 || type == 5){
            lightImage.setVisibility(GONE);
            light2Image.setVisibility(GONE);
        }else if(state == 5 && (number == 3 || number == 7) || state == 4 && (number == 3 || number == 7) || state == 3 && (number == 3 || number == 7)){
            // 3和7号卡片按上一个状态显示光效动画
            lightImage.setVisibility(VISIBLE);
            light2Image.setVisibility(VISIBLE);

            // Rotation keyframes 0, 45, 0, -45, 0 swing the first light and the mirrored list
            // swings the second, each repeating without end.
            if(lightRotation == null){
                lightRotation = ObjectAnimator.ofFloat(lightImage, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, 45 ,0, -45, 0);
                lightRotation.setRepeatCount(ValueAnimator.INFINITE);
                lightRotation.setDuration(5000);
            }
            if(light2Rotation == null){
                light2Rotation = ObjectAnimator.ofFloat(light2Image, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0, -45 ,0, 45, 0);
                light2Rotation.setRepeatCount(ValueAnimator.INFINITE);
                light2Rotation.setDuration(5000);
            }
            // These four each hold one constant value, 1.7 for the up animators and 1.3 for the
            // down ones.
            if(lightScaleUp == null){
                lightScaleUp = ObjectAnimator.ofFloat(lightImage,com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.7f, 1.7f);
            }
            if(lightScaleDown == null){
                lightScaleDown = ObjectAnimator.ofFloat(lightImage,com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.3f, 1.3f);
            }
            if(light2ScaleUp == null){
                light2ScaleUp = ObjectAnimator.ofFloat(light2Image,com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.7f, 1.7f);
            }
            if(light2ScaleDown == null){
                light2ScaleDown = ObjectAnimator.ofFloat(light2Image,com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1.3f, 1.3f);
            }

            // The old set is cancelled and the field reassigned before start, so updateAnimation
            // and detach always reach the running set.
            final AnimatorSet animatorSet = new AnimatorSet();
            if(this.animatorSet != null) {
                this.animatorSet.cancel();
            }
            this.animatorSet = animatorSet;
            animatorSet.playTogether(lightRotation, light2Rotation, lightScaleUp, lightScaleDown, light2ScaleUp, light2ScaleDown);
            // The set-wide duration is applied to every child, matching the rotations' own 5000
            // ms.
            animatorSet.setDuration(5*1000);
            animatorSet.start();
        } else{
            // Reached when the card is not 3 or 7, or the previous state was not 3, 4 or 5.
            lightImage.setVisibility(GONE);
            light2Image.setVisibility(GONE);
        }

        // States 2 and 3 show the next marker, 4 and 5 hide it, and all four use the future
        // background at full opacity; 1 uses the completed background at 0.6 alpha with the check
        // mark.
        switch (type){
            case 2:
                bgLayout.setBackgroundResource(R.drawable.checkin_future);
                nextLayout.setVisibility(VISIBLE);
                bgLayout.setAlpha(1f);
                okImage.setVisibility(GONE);
                break;
            case 3:
                bgLayout.setBackgroundResource(R.drawable.checkin_future);
                nextLayout.setVisibility(VISIBLE);
                bgLayout.setAlpha(1f);
                okImage.setVisibility(GONE);
                break;
            case 1:
                bgLayout.setBackgroundResource(R.drawable.checkin_complete);
                nextLayout.setVisibility(INVISIBLE);
                bgLayout.setAlpha(0.6f);
                okImage.setVisibility(VISIBLE);
                break;
            case 4:
                bgLayout.setBackgroundResource(R.drawable.checkin_future);
                nextLayout.setVisibility(INVISIBLE);
                bgLayout.setAlpha(1f);
                okImage.setVisibility(GONE);
                break;
            case 5:
                bgLayout.setBackgroundResource(R.drawable.checkin_future);
                nextLayout.setVisibility(INVISIBLE);
                bgLayout.setAlpha(1f);
                okImage.setVisibility(GONE);
                break;
        }
        this.state = type;
    }
}
