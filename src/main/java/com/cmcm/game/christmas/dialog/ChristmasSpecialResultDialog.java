package com.cmcm.game.christmas.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.game.GameBaseDialog;
import com.cmcm.game.christmas.message.TempletGrabRewardMessage;
import com.cmcm.live.R;

/**
 * 领取奖励 结果弹框
 */

public class ChristmasSpecialResultDialog extends GameBaseDialog implements View.OnClickListener{
    private TempletGrabRewardMessage.RewardResult rewardResult;
    private ImageView resultImage, noResultImage;
    private TextView  resultValue, resultContent;

    protected ChristmasSpecialResultDialog() {
        super(null, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_christmas_special_result);
        findViewById(R.id.btn_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        resultImage = (ImageView) findViewById(R.id.result_image);
        resultValue = (TextView) findViewById(R.id.result_value);
        noResultImage = (ImageView) findViewById(R.id.result_novalue_image);
        resultContent = (TextView) findViewById(R.id.result_content);
        if(rewardResult != null && rewardResult.type == 3){
            switch (rewardResult.status) {
                case 1:
                    resultImage.setImageResource(R.drawable.com_coin);
                    break;
                case 0:
                case 2:
                    noResultImage.setImageResource(R.drawable.templet_step_one_no_result);
                    break;
            }
            switch (rewardResult.status) {
                case 1:
                    noResultImage.setVisibility(View.GONE);
                    resultImage.setVisibility(View.VISIBLE);
                    resultValue.setVisibility(View.VISIBLE);
                    resultValue.setText("+" + rewardResult.value);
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

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.result_dialog_special_height);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_dismiss:
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }
}
