/*
 * Result dialog for coin rewards only. onAttached fills in the views only when the stored result
 * has rewardType 3: it picks the coin or no-result image, then sets visibility and the
 * reward_result strings from grabType. Other cases keep the layout defaults. Both buttons dismiss
 * the dialog, and the height comes from its own dimension resource.
 */
package com.cmcm.game.christmas.dialog;

import android.content.Context;
import android.view.View;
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

public class ChristmasSpecialResultDialog extends GameBaseDialog implements View.OnClickListener{
    /**
     * When this is null or not reward type 3, onAttached leaves all four views as the layout
     * defines them.
     */
    private TempletGrabRewardMessage.RewardResult rewardResult;
    private ImageView resultImage, noResultImage;
    private TextView  resultValue, resultContent;

    protected ChristmasSpecialResultDialog() {
        super(null);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_christmas_special_result).build();
    }

    @Override
    public void onAttached() {
        findViewById(R.id.btn_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        resultImage = (ImageView) findViewById(R.id.result_image);
        resultValue = (TextView) findViewById(R.id.result_value);
        noResultImage = (ImageView) findViewById(R.id.result_novalue_image);
        resultContent = (TextView) findViewById(R.id.result_content);
        // Only reward type 3 is handled; unlike ChristmasResultDialog, there is no luck icon to
        // toggle.
        if(rewardResult != null && rewardResult.rewardType == 3){
            switch (rewardResult.grabType) {
                case 1:
                    resultImage.setImageResource(R.drawable.com_coin);
                    break;
                case 0:
                case 2:
                    noResultImage.setImageResource(R.drawable.templet_step_one_no_result);
                    break;
            }
            // grabType 1 shows the coin image with "+grabValue", for example "+20" for grabValue
            // 20; 0 or 2 shows only the no-result image and the miss string.
            switch (rewardResult.grabType) {
                case 1:
                    noResultImage.setVisibility(View.GONE);
                    resultImage.setVisibility(View.VISIBLE);
                    resultValue.setVisibility(View.VISIBLE);
                    resultValue.setText("+" + rewardResult.grabValue);
                    resultContent.setText(R.string.reward_result);
                    break;
                case 0:
                case 2:
                    noResultImage.setVisibility(View.VISIBLE);
                    resultContent.setText(R.string.reward_result_no);
                    resultImage.setVisibility(View.GONE);
                    resultValue.setVisibility(View.GONE);
                    break;
            }
        }

        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the width wraps the content
        // and the height is fixed.
        getParams().setLayout(-2, context.getResources().getDimensionPixelSize(R.dimen.result_dialog_special_height));
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog; other ids are ignored.
        switch (v.getId()){
            case R.id.btn_dismiss:
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }
}
