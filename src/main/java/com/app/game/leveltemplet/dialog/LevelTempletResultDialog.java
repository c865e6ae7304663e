/*
 * Shows the outcome of a level reward. The Reward given to the constructor picks an image by its
 * type and kind, and its kind alone decides whether the value, luck icon and success text appear
 * or a no-result image and text appear instead. All of this runs once in onAttached, and both the
 * close and ok buttons only dismiss. A null reward leaves every view as the layout defines it and
 * only sets the window size.
 */
package com.app.game.leveltemplet.dialog;

import android.content.Context;
import android.view.View;

import com.app.game.GameBaseDialog;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import f.ExceptionMessageBuilder;

import resources.ResourceHelper;

import java.nio.charset.StandardCharsets;

import l.Locales;

import base.app.util.context.AppContextHolder;

import t2.LevelReward;

public class LevelTempletResultDialog extends GameBaseDialog implements View.OnClickListener {

    public BaseImageView resultImage;
    public LMTextView resultValue;
    public LMCommonImageView noValueImage;
    public LMTextView resultContent;
    public View luckIcon;
    /**
     * May be null; onAttached then skips all reward handling and goes straight to sizing the
     * window.
     */
    public LevelReward.Reward result;

    public LevelTempletResultDialog(LevelReward.Reward result, Context context) {
        super(context);
        this.result = result;
    }

    @Override
    public Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-encoded dialog tag
        byte[] data = {};
        byte[] key = {89, -74};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        builder.tag = new String(data, StandardCharsets.UTF_8);

        builder.setLayout(R.layout.dialog_christmas_result);
        return builder.build();
    }

    @Override
    public void onAttached() {

        findView(R.id.btn_close).setOnClickListener(this);
        findView(R.id.btn_ok).setOnClickListener(this);
        resultImage = (BaseImageView) findView(R.id.result_image);
        resultValue = (LMTextView) findView(R.id.result_value);
        noValueImage = (LMCommonImageView) findView(R.id.result_novalue_image);
        resultContent = (LMTextView) findView(R.id.result_content);
        luckIcon = findView(R.id.luck_icon);

        if (null != result) {
            // The outer switch on type 1 to 4 picks the drawable. Kind 1 sets resultImage, and
            // kinds 0 and 2 set noValueImage. Type 3 uses the coin picture and the templet
            // no-result picture, where the other types use the planet one. Any other type or kind
            // sets no image here, though the kind switch below still runs.
            switch (result.type) {
                case 1:
                    switch (result.kind) {
                        case 1:
                            resultImage.setImageResource(R.drawable.leveltemplet_reward_exp);
                            break;
                        case 2:
                            noValueImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                        case 0:
                            noValueImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                    }
                    break;
                case 2:
                    switch (result.kind) {
                        case 1:
                            resultImage.setImageResource(R.drawable.checkin_exp);
                            break;
                        case 2:
                            noValueImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                        case 0:
                            noValueImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                    }
                    break;
                case 3:
                    switch (result.kind) {
                        case 1:
                            resultImage.setImageResource(R.drawable.com_coin);
                            break;
                        case 2:
                            noValueImage.setImageResource(R.drawable.templet_step_one_no_result);
                            break;
                        case 0:
                            noValueImage.setImageResource(R.drawable.templet_step_one_no_result);
                            break;
                    }
                    break;
                case 4:
                    switch (result.kind) {
                        case 1:
                            resultImage.setImageResource(R.drawable.leveltemplet_reward_diamond);
                            break;
                        case 2:
                            noValueImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                        case 0:
                            noValueImage.setImageResource(R.drawable.planet_step_one_no_result);
                            break;
                    }
                    break;
            }

            // The second switch looks at kind alone. Kind 1 shows the value and returns early.
            // Kinds 0 and 2 break out to the no-result branch below. Any other kind only sizes the
            // window and returns, leaving all visibilities as the layout sets them.
            switch (result.kind) {
                case 1:
                    noValueImage.setVisibility(View.GONE);
                    luckIcon.setVisibility(View.VISIBLE);
                    resultImage.setVisibility(View.VISIBLE);
                    resultValue.setVisibility(View.VISIBLE);
                    // The value text is a prefix string followed by result.value, which
                    // setTextWithValue builds and places on resultValue.
                    StringBuilder valueBuilder = new StringBuilder();
                    byte[] prefix = {71};
                    byte[] prefixKey = {108, -71};
                    for (int i = 0, k = 0; i < 1; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        prefix[i] ^= prefixKey[k];
                    }
                    ExceptionMessageBuilder.setTextWithValue(valueBuilder.append(new String(prefix, StandardCharsets.UTF_8)), result.value, resultValue);

                    ResourceHelper resourceHelper = ResourceHelper.Holder.instance;
                    byte[] data = {};
                    byte[] key = {47, 54};
                    for (int i = 0, k = 0; i < 12; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                    }
                    // The success text is translated for Locales.current() before it is set on
                    // resultContent.
                    String text = resourceHelper.translate(new String(data, StandardCharsets.UTF_8), Locales.current());

                    resultContent.setAppText(text);
                    // The window size is set before each early return, because the setLayout at
                    // the end of the method is skipped on these paths. Width -2 is Android's
                    // WRAP_CONTENT value, and the height comes from result_dialog_height.
                    getParams().setLayout(-2, AppContextHolder.getInstance().getDimen(R.dimen.result_dialog_height));
                    return;
                case 0:
                case 2:
                    break;
                default:
                    // For example, type 3 with kind 5 sets no image in the first switch and
                    // arrives here directly.
                    getParams().setLayout(-2, AppContextHolder.getInstance().getDimen(R.dimen.result_dialog_height));
                    return;
            }
            // Reached only for kinds 0 and 2. It shows the no-result image and text and hides the
            // reward image, value and luck icon, which is the reverse of the kind 1 branch.
            noValueImage.setVisibility(View.VISIBLE);
            ResourceHelper resourceHelper = ResourceHelper.Holder.instance;
            byte[] data = {};
            byte[] key = {70, -6};
            for (int i = 0, k = 0; i < 9; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            String text = resourceHelper.translate(new String(data, StandardCharsets.UTF_8), Locales.current());
            resultContent.setAppText(text);
            resultImage.setVisibility(View.GONE);
            resultValue.setVisibility(View.GONE);
            luckIcon.setVisibility(View.GONE);
        }
        // Reached after the no-result branch or when result is null, so every path through
        // onAttached ends with the same window size.
        getParams().setLayout(-2, AppContextHolder.getInstance().getDimen(R.dimen.result_dialog_height));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons close the dialog the same way; ok carries no separate action.
        if (id == R.id.btn_close
                || id == R.id.btn_ok) {
            dismiss();
        }
    }
}
