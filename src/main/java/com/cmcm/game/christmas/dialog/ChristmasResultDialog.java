/*
 * Shows the outcome of one reward grab from the result given to the public constructor.
 * createDialog builds a cancelable dialog from its layout; onAttached then binds the views, picks
 * the image from rewardType and grabType, and sets visibility and text from grabType alone. A null
 * result leaves every view as the layout defines it, and only the dialog size is applied. Both
 * buttons just dismiss.
 */
package com.cmcm.game.christmas.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.game.GameBaseDialog;
import com.cmcm.game.christmas.message.TempletGrabRewardMessage;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 领取奖励 结果弹框
 */

public class ChristmasResultDialog extends GameBaseDialog implements View.OnClickListener {
    /**
     * Read only in onAttached; it may be null, and onAttached checks for that.
     */
    private TempletGrabRewardMessage.RewardResult rewardResult;
    private ImageView resultImage, noResultImage;
    private TextView resultValue, resultContent;
    private View luckIcon;

    /**
     * Private, so instances are made only through the constructor that also takes the result.
     */
    private ChristmasResultDialog(Context context) {
        super(context);
    }

    public ChristmasResultDialog(TempletGrabRewardMessage.RewardResult rewardResult, Context context) {
        this(context);
        this.rewardResult = rewardResult;
    }

    @Override
    public Showable createDialog(Context context) {
        // Built cancelable, unlike the special result dialog, which makes no setCancelable call.
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_christmas_result).setCancelable(true).build();
    }

    @Override
    public void onAttached() {
        findViewById(R.id.btn_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        resultImage = (ImageView) findViewById(R.id.result_image);
        resultValue = (TextView) findViewById(R.id.result_value);
        noResultImage = (ImageView) findViewById(R.id.result_novalue_image);
        resultContent = (TextView) findViewById(R.id.result_content);
        luckIcon = findViewById(R.id.luck_icon);
        // With no result, images, texts and visibility stay as the layout sets them.
        if (rewardResult != null) {
            // This switch only chooses images: reward types 1, 2 and 3 use the exp, checkin_exp
            // and coin drawables on success. grabType 0 and 2 are both a miss and set the type's
            // no-result image. Any other rewardType or grabType leaves the images unchanged.
            switch (rewardResult.rewardType) {
                case 1:
                    switch (rewardResult.grabType) {
                        case 1:
                            resultImage.setImageResource(R.drawable.exp);
                            break;
                        case 0:
                        case 2:
                            noResultImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                    }
                    break;
                case 2:
                    switch (rewardResult.grabType) {
                        case 1:
                            resultValue.setText("+" + rewardResult.grabValue);
                            resultImage.setImageResource(R.drawable.checkin_exp);
                            break;
                        case 0:
                        case 2:
                            noResultImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                    }
                    break;
                case 3:
                    switch (rewardResult.grabType) {
                        case 1:
                            resultImage.setImageResource(R.drawable.com_coin);
                            break;
                        case 0:
                        case 2:
                            noResultImage.setImageResource(R.drawable.templet_step_one_no_result);
                            break;
                    }
                    break;
            }
            // Visibility and text depend only on grabType, whatever the reward type. For example,
            // grabType 1 with grabValue 50 shows the image, the luck icon and "+50" with the
            // success string. grabType 0 or 2 shows only the no-result image and the miss string.
            // Any other value changes nothing.
            switch (rewardResult.grabType) {
                case 1:
                    noResultImage.setVisibility(View.GONE);
                    luckIcon.setVisibility(View.VISIBLE);
                    resultImage.setVisibility(View.VISIBLE);
                    resultValue.setVisibility(View.VISIBLE);
                    resultValue.setText("+" + rewardResult.grabValue);
                    resultContent.setText(R.string.planet_reward_result);
                    break;
                case 0:
                case 2:
                    noResultImage.setVisibility(View.VISIBLE);
                    resultContent.setText(R.string.planet_reward_result_no);
                    resultImage.setVisibility(View.GONE);
                    resultValue.setVisibility(View.GONE);
                    luckIcon.setVisibility(View.GONE);
                    break;
            }
        }

        // Width wraps the content and height is fixed from a dimension resource; this runs even
        // when the result is null.
        getParams().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.result_dialog_height));
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_dismiss:
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }

}
