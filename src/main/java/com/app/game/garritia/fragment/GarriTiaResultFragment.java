/*
 * Shows the result of a draw in a centred dialog that the user cannot cancel. onRestore binds the
 * layout and picks the plain-win or champion header from the gifts in resultInfo. It then applies
 * the supreme or default colours and images, and dismisses the dialog if resultInfo, its tips or
 * its gifts are null. Otherwise it sets the top margin from the number of three-wide rows and
 * chooses a single column for one gift or a three-column grid spaced by GarriTiaResultFragment$1.
 * Finally it labels the button by tip count and attaches a GarriTiaResultAdapter. resultInfo and
 * supreme must be set before onRestore runs.
 */
package com.app.game.garritia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.garritia.adapter.GarriTiaResultAdapter;
import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.game.garritia.bean.GarriTiaResultInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.databinding.DialogResultGarriTiaBinding;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

public class GarriTiaResultFragment extends LMDialogFragmentProxy {
    public GarriTiaResultInfo resultInfo;
    public DialogResultGarriTiaBinding binding;
    public String buttonText = "";
    public IDialogCallBack callBack;
    /**
     * This flag picks between the supreme and default visual sets in onRestore and is also handed
     * to the adapter.
     */
    public boolean supreme;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.garriTiaResultDialogId)
                .setContentView(R.layout.dialog_result_lucky_turnplate)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, asking for full width and
        // content height.
        getDialogFrame().setLayout(-1, -2);
        binding = (DialogResultGarriTiaBinding) DataBindingUtil.bind(getDialogFrame().getContentView());
        // The layout can reach this fragment's public fields through the binding, and it observes
        // LiveData with this fragment as owner.
        binding.setFragment(this);
        binding.setLifecycleOwner(this);
        // arrayList is null whenever resultInfo is null, so the next check covers a missing
        // result, a missing list and an empty list with the plain-win header.
        ArrayList<GarriTiaGiftInfo> arrayList = resultInfo != null ? resultInfo.gifts : null;
        if (resultInfo == null || arrayList == null || arrayList.size() <= 0) {
            binding.winImage.setVisibility(View.VISIBLE);
            binding.championTitle.setVisibility(View.GONE);
            this.binding.subtitleText.setText(R.string.lucky_turnplate_result_subtitle_tip);
        } else {
                boolean champion = false;
            // The champion layout is used once any gift carries a winner (text15, the owner mark the result list shows the winner icon for)
            for (GarriTiaGiftInfo giftInfo : arrayList) {
                if (!TextUtils.isEmpty(giftInfo.getText15())) {
                    champion = true;
                    break;
                }
            }
            if (!champion) {
                binding.winImage.setVisibility(View.VISIBLE);
                binding.championTitle.setVisibility(View.GONE);
                binding.subtitleText.setText(R.string.lucky_turnplate_result_subtitle_tip);
            }else {
                binding.winImage.setVisibility(View.GONE);
                binding.championTitle.setVisibility(View.VISIBLE);
                this.binding.subtitleText.setText(R.string.string_lucky_turntable_become_champion_content);
            }
        }
        // The styling runs even when resultInfo is null, because the dismiss check comes only
        // after it.
        if (this.supreme) {
            binding.supremeDecorView.setVisibility(View.VISIBLE);
            this.binding.championTitle.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FFECD5BB));
            binding.winImage.setImageResource(R.drawable.icon_lucky_turntable_result_dialog_supreme_win);
            this.binding.subtitleText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FFE8C9A6));
            this.binding.lotteryButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FF6D4F3C));
            binding.lotteryButton.setBackgroundResource(R.drawable.bg_supreme_lucky_turntable_result_dialog_btn);
            // Both branches load an effect with the same first argument, 3, and differ only in the
            // decoded source string.
            this.binding.effectView.loadImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            binding.dialogContainer.setBackgroundResource(R.drawable.icon_supreme_lucky_turntable_result_dialog_background);
        } else {
            binding.supremeDecorView.setVisibility(View.GONE);
            this.binding.championTitle.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FFE6DDF5));
            this.binding.winImage.setImageResource(R.drawable.icon_lucky_turntable_result_dialog_default_win);
            this.binding.subtitleText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FFDEC9FF));
            this.binding.lotteryButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_FF742CD2));
            binding.lotteryButton.setBackgroundResource(R.drawable.bg_default_lucky_turntable_result_dialog_btn);
            this.binding.effectView.loadImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            binding.dialogContainer.setBackgroundResource(R.drawable.icon_default_lucky_turntable_result_dialog_background);
        }
        // An empty but non-null gifts list passes this check and goes on to an empty list, whereas
        // a null tips or gifts list closes the dialog.
        if (this.resultInfo == null || this.resultInfo.tips == null || this.resultInfo.gifts == null) {
            dismiss();
            return;
        }
        // This is the ceiling of gifts divided by 3: 7 gifts give 2 + 1 = 3 rows, 4 give 2, and 0
        // give 0.
        int size = this.resultInfo.gifts.size() / 3;
        if (this.resultInfo.gifts.size() % 3 != 0) {
            size++;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.binding.contentLayout.getLayoutParams();
        // Three or more rows get a 65dp top margin, exactly two rows get 75dp, and one row or none
        // gets 80dp, so fuller grids sit higher.
        if (size >= 3) {
            layoutParams.topMargin = DisplayUtils.dipToPxRounded(65.0f);
            this.binding.contentLayout.setLayoutParams(layoutParams);
        } else if (size > 1) {
            layoutParams.topMargin = DisplayUtils.dipToPxRounded(75.0f);
            this.binding.contentLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = DisplayUtils.dipToPxRounded(80.0f);
            this.binding.contentLayout.setLayoutParams(layoutParams);
        }
        // A single gift uses a one-column list with no decoration. Any other count, including
        // zero, uses the three-span grid.
        if (this.resultInfo.gifts.size() == 1) {
            binding.giftRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        } else {
            binding.giftRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
            // The decoration's column logic assumes exactly this span count of 3.
            this.binding.giftRecyclerView.addItemDecoration(new GarriTiaResultFragment$1(this));
        }
        // A single tip selects the single-draw label. Ten tips and every other count use the
        // multi-draw label, each with its own decoded text in buttonText.
        switch (this.resultInfo.tips.size()) {
            case 1:
                buttonText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                binding.lotteryButton.setText(ResourceManager.getInstance().formatString(R.string.lucky_turnplate_result_turn_lottery, buttonText));
                break;
            case 10:
                buttonText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.binding.lotteryButton.setText(ResourceManager.getInstance().formatString(R.string.lucky_turnplate_result_turn_mutli_lottery, buttonText));
                break;
            default:
                buttonText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                this.binding.lotteryButton.setText(ResourceManager.getInstance().formatString(R.string.lucky_turnplate_result_turn_mutli_lottery, buttonText));
                break;
        }
        // The adapter gets the same gifts list that the row count and layout manager were based
        // on, plus the supreme flag, so the items match the dialog's visual set.
        GarriTiaResultAdapter garriTiaResultAdapter = new GarriTiaResultAdapter(resultInfo.gifts, supreme);
        binding.giftRecyclerView.setAdapter(garriTiaResultAdapter);
    }

    public interface IDialogCallBack {
        void onDismiss();

        void play(int i, String str);
    }
}
