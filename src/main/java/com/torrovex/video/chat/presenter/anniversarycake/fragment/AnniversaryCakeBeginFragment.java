/*
 * Shows the opening screen of the anniversary cake dialog. onCreate reads an AnniversaryCakeBean
 * from the fragment arguments. onViewCreated then binds the views, underlines the history link,
 * swaps a coin icon into the tip text and loads the bean's description as an image. Clicks on
 * close, rule and history go to whatever OnAnniversaryCakeBeginListener the host has put in
 * beginListener, so the host decides where to navigate. The bean must be in the arguments before
 * onCreate runs, because onViewCreated relies on cakeBean already being set.
 */
package com.torrovex.video.chat.presenter.anniversarycake.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnniversaryCakeBeginFragment extends BaseFra implements View.OnClickListener {
    public LMCommonImageView closeButton;
    public LMAppCompatTextView historyButton;
    public LMAppCompatTextView ruleButton;
    public LMAppCompatTextView ruleContent;
    public ServerFrescoImage animView;
    /**
     * Stays null when no arguments were supplied, and onViewCreated then skips the image load.
     */
    public AnniversaryCakeBean cakeBean;
    /**
     * Bundle key a host must use when putting the Parcelable bean into the fragment arguments.
     */
    public static final String beanArgKey = StringDecoder.decode(StringDecryptor.decrypt(
            ""
            , ""), StringDecryptor.decrypt(
            "", ""));
    /**
     * Substring of the tip text that gets covered by the coin icon.
     */
    public static final String tipHighlightText = StringDecoder.decode(StringDecryptor.decrypt(
            "", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Callbacks the host implements to react to the three buttons; none of them are invoked while
     * beginListener is null.
     */
    public interface OnAnniversaryCakeBeginListener {
        void onClose();
        void goRule();
        void goHistory();
    }

    public OnAnniversaryCakeBeginListener beginListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cakeBean = args.getParcelable(beanArgKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anniversary_cake_begin_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animView = view.findViewById(R.id.sfi_anim);
        closeButton = view.findViewById(R.id.iv_dialog_close);
        ruleButton = view.findViewById(R.id.tv_rule_btn);
        ruleContent = view.findViewById(R.id.tv_rule_content);
        historyButton = view.findViewById(R.id.tv_history);
        SpannableString contentString = new SpannableString(ResourceManager.getInstance().
                getString(R.string.anniversary_cake_dialog_history_btn_content));
        UnderlineSpan underlineSpan= new UnderlineSpan();
        // The underline runs from 0 to the string's length, so the whole history link text appears
        // underlined.
        contentString.setSpan(underlineSpan,0, contentString.length(),0);
        historyButton.setAppText(contentString);
        // If building the icon span or reading resources fails, only a stack trace is printed and
        // ruleContent is left as inflated, so view creation does not crash.
        try {
            String tip = ResourceManager.getInstance().
                    getString(R.string.anniversary_cake_dialog_tips);
            int index = tip.indexOf(tipHighlightText);
            // indexOf returns -1 when the placeholder is absent, and this check also skips a match
            // at position 0, so the tip is replaced only when the placeholder starts after the
            // first character.
            if (index > 0) {
                // Replace the placeholder text in the tip with the coin icon
                SpannableStringBuilder tipBuilder = new SpannableStringBuilder(tip);
                DynamicDrawableSpan graySpan = new CachedImageSpan(activity,
                        R.drawable.com_coin_new);
                graySpan.getDrawable().setBounds(DisplayUtils.dipToPxRounded(16.0f),
                        DisplayUtils.dipToPxRounded(16.0f), DisplayUtils.dipToPxRounded(16.0f),
                        DisplayUtils.dipToPxRounded(16.0f));
                // The span covers exactly the placeholder's characters; for example, with the
                // placeholder at index 10 and length 4, characters 10 to 13 render as the icon.
                tipBuilder.setSpan(graySpan, index, index + tipHighlightText.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ruleContent.setAppText(tipBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeButton.setOnClickListener(this);
        ruleButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        // Without a bean the animation view keeps whatever the layout gives it.
        if (cakeBean != null) {
            animView.loadImageWithPlaceholder(cakeBean.description,
                    R.drawable.icon_static_place_holder_img, null);
        }
    }

    @Override
    public final void onClick(View v) {
        // A local copy is taken so the null check and the callback use the same reference.
        OnAnniversaryCakeBeginListener listener = beginListener;
        if (listener != null) {
            if (v == closeButton) {
                listener.onClose();
            } else if (v == historyButton) {
                listener.goHistory();
            } else if (v == ruleButton) {
                listener.goRule();
            }
        }
        // Tracking runs for every click, even when no listener is set or the view matches none of
        // the buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
