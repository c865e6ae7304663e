/*
 * Inflates a recharge layout into this RelativeLayout and puts a 14dp coin icon in front of the
 * free-coins label's text using an ImageSpan. The container with id ad_back and the label are kept
 * in public fields for outside code.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import com.app.common.resource.ResourceManager;
import com.cmcm.live.utils.DimenUtils;

public class ChargeUnityView extends RelativeLayout {
    /**
     * Assigned in init, which both constructors call, so it is set once construction finishes.
     */
    public FrameLayout adBack;
    public LMTextView freeCoinsText = null;

    public ChargeUnityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ChargeUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from both constructors. Inflating with this as the root attaches the layout's views
     * directly under this view.
     */
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_recharge_ad, this);
        BaseImageView bg = (BaseImageView) findViewById(R.id.img_recharge_status);
        LMTextView hint = (LMTextView) findViewById(R.id.txt_recharge_hint);

        adBack = (FrameLayout) findViewById(R.id.ad_back);
        freeCoinsText = (LMTextView) findViewById(R.id.free_coins_text);
        CharSequence str = freeCoinsText.getText();
        // 前面留空位用于放置金币图标
        SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + str);
        // The drawable is built from a resource each time init runs, so the label always starts
        // with the coin whatever text the layout gave it.
        Drawable wordtoSpan= ResourceManager.getInstance().getDrawable(com.cmcm.live.R.drawable.com_coin);
        // ImageSpan draws and measures from the drawable's bounds, so they are set here to a 14dp
        // square.
        wordtoSpan.setBounds(0,0,DimenUtils.dpToPx(14f),DimenUtils.dpToPx(14f));
        // The span covers index 0 to 1, which is the first of the two spaces added in front. For
        // example, "Free" becomes "  Free": the coin replaces index 0 and the second space remains
        // as a gap.
        spannableString.setSpan(new ImageSpan(wordtoSpan), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        freeCoinsText.setAppText(spannableString);
    }

    /**
     * 返回广告状态
     */
    public int getAdStatus() {
        return 0;
    }
}
