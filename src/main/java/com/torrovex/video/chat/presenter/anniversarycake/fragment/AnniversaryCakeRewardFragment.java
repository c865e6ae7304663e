/*
 * Shows the result screen after a cake is taken. onCreate reads a TakeAnniversaryCakeBean and a
 * confirm flag from the arguments. onViewCreated binds the views and underlines the history link;
 * when a bean is present, it switches the layout between a no-reward state and a reward state
 * based on the bean's result code. Clicks on close, history and the main button go to
 * rewardListener. The state is chosen once, when the view is created, so the bean and flag must be
 * in the arguments before onCreate.
 */
package com.torrovex.video.chat.presenter.anniversarycake.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.anniversarycake.bean.TakeAnniversaryCakeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnniversaryCakeRewardFragment extends BaseFra implements View.OnClickListener {
    public LMCommonImageView decorateImage;
    public LMCommonImageView decorateRightImage;
    public LMAppCompatTextView rewardTitle;
    public FrameLayout contentFrame;
    public LMCommonImageView takeCakeImage;
    public Group bonusGroup;
    public LMAppCompatTextView coinCountText;
    public LMAppCompatTextView noRewardText;
    public LMAppCompatTextView historyButton;
    public LMAppCompatTextView sendGiftButton;
    public LMCommonImageView closeButton;

    /**
     * When this is null, onViewCreated leaves every view at its inflated visibility and text.
     */
    public TakeAnniversaryCakeBean takeBean;
    /**
     * Bundle keys for the Parcelable result bean and the boolean confirm flag.
     */
    public static final String beanArgKey = StringDecoder.decode(StringDecryptor.decrypt(
            "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String confirmArgKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""), StringDecryptor.decrypt("", ""));
    /**
     * Only changes the main button's label in the reward state: confirm when true, send gift when
     * false. Stays false when there are no arguments, and Bundle.getBoolean also returns false for
     * a missing key.
     */
    public boolean confirmMode = false;

    /**
     * Image sources passed to displayImage: the cake picture for each state, plus the two
     * decorations shown only in the reward state.
     */
    public static final String takeCakeAnimKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""), StringDecryptor.decrypt(
            "", ""));
    public static final String bonusAnimKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""), StringDecryptor.decrypt(
                    "",""));
    public static final String noRewardAnimKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""), StringDecryptor.decrypt(
            "",""));
    public static final String decorateAnimKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * Host callbacks; onBtnClick fires for the main button, whose label depends on the state
     * shown.
     */
    public interface OnAnniversaryCakeRewardListener {
        void onCloseClick();
        void onHistoryClick();
        void onBtnClick();
    }

    public OnAnniversaryCakeRewardListener rewardListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            takeBean = args.getParcelable(beanArgKey);
            confirmMode = args.getBoolean(confirmArgKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anniversary_cake_reward_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        decorateImage = view.findViewById(R.id.iv_decorate_img);
        decorateRightImage = view.findViewById(R.id.iv_decorate_right_img);
        rewardTitle = view.findViewById(R.id.tv_reward_title);
        contentFrame = view.findViewById(R.id.fl_content);
        takeCakeImage = view.findViewById(R.id.iv_take_cake_img);
        bonusGroup = view.findViewById(R.id.group_bonus);
        coinCountText = view.findViewById(R.id.tv_coin_count);
        noRewardText = view.findViewById(R.id.tv_no_reward_content);
        sendGiftButton = view.findViewById(R.id.tv_send_gift);
        historyButton = view.findViewById(R.id.tv_history);
        closeButton = view.findViewById(R.id.iv_dialog_close);
        SpannableString contentString = new SpannableString(ResourceManager.getInstance().
                getString(R.string.anniversary_cake_dialog_history_btn_content));
        UnderlineSpan underlineSpan= new UnderlineSpan();
        contentString.setSpan(underlineSpan,0, contentString.length(),0);
        // The same underlined link text is used as on the begin screen.
        historyButton.setAppText(contentString);

        closeButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);

        if (takeBean != null) {
            // A result code of -1 means no cake was won
            boolean noReward = takeBean.resultCode == -1;
            // No-reward state: hides the decorations, title, close button and coin group, and
            // shows the explanation text and history link. The main button gets the no-cake label,
            // and the frame gets the no-reward background.
            if (noReward) {
                decorateImage.setVisibility(View.GONE);
                decorateRightImage.setVisibility(View.GONE);
                rewardTitle.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                bonusGroup.setVisibility(View.GONE);
                noRewardText.setVisibility(View.VISIBLE);
                historyButton.setVisibility(View.VISIBLE);
                takeCakeImage.displayImage(-1, noRewardAnimKey);
                sendGiftButton.setAppText(R.string.anniversary_cake_dialog_no_cake_btn_content);
                contentFrame.setBackground(ResourceManager.getInstance().getDrawable(
                        R.drawable.bg_anniversary_take_bonus_no_reward_background));
            } else {
                // Reward state: shows the decorations, title and coin group, hides the explanation
                // and history link, and shows takeBean.detail as the coin count. The close
                // button's visibility is not changed here, so it keeps its inflated value.
                decorateImage.setVisibility(View.VISIBLE);
                decorateRightImage.setVisibility(View.VISIBLE);
                rewardTitle.setVisibility(View.VISIBLE);
                bonusGroup.setVisibility(View.VISIBLE);
                noRewardText.setVisibility(View.GONE);
                historyButton.setVisibility(View.GONE);
                takeCakeImage.displayImage(-1, takeCakeAnimKey);
                decorateImage.displayImage(-1, bonusAnimKey);
                decorateRightImage.displayImage(-1, decorateAnimKey);
                coinCountText.setAppText(takeBean.detail);
                if (confirmMode) {
                    sendGiftButton.setAppText(R.string.confirm);
                } else {
                    sendGiftButton.setAppText(R.string.anniversary_cake_dialog_send_gift);
                }
                contentFrame.setBackground(ResourceManager.getInstance().getDrawable(
                        R.drawable.bg_anniversary_take_bonus_reward_background));
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // A local copy is taken so the null check and the callback use the same reference.
        OnAnniversaryCakeRewardListener listener = rewardListener;
        if (listener != null) {
            if (v == closeButton) {
                listener.onCloseClick();
            } else if (v == historyButton) {
                listener.onHistoryClick();
            } else if (v == sendGiftButton) {
                listener.onBtnClick();
            }
        }
        // Tracking runs for every click, even when rewardListener is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
