/*
 * Shows a gift's tip strip built from one GiftInfo: a banner image, a scrolling tip text, an
 * optional arrow and a background colour. The constructor inflates the layout and looks up the
 * three child views once. setData then fills them and can be called again on the same instance for
 * another gift.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.StringAppender;
import com.app.StringMatcher;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.leaderboard.SimpleMarqueeView;

import app.gift.GiftInfo;

public class LMGiftImageDescLayout extends ConstraintLayout {
    public final LMCommonImageView bannerImage;
    public final SimpleMarqueeView tipsView;
    public final LMCommonImageView arrowView;

    /**
     * The child views are final and looked up right after inflation, so setData can use them
     * directly as long as the inflated layout defines these ids.
     */
    public LMGiftImageDescLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.lm_dressgift_tip_layout, this);
        this.bannerImage = (LMCommonImageView) findViewById(R.id.lm_dress_image_banner);
        this.tipsView = (SimpleMarqueeView) findViewById(R.id.lm_dress_tv_tips);
        this.arrowView = (LMCommonImageView) findViewById(R.id.iv_arrow_left);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * The gift's desc-image style (GiftInfo.isShowDescImageStyle: the three values it needs): the
     * banner image (descImage1), the tip text (descText) on the background colour (descImage3); the
     * arrow shows where the banner opens more gifts (lock type 48, as TipsBannerSegment binds it).
     */
    public void setData(GiftInfo giftInfo) {
        this.bannerImage.loadImage(-1, giftInfo.descImage1);
        this.tipsView.setAppText(giftInfo.descText);
        // GONE rather than INVISIBLE, so the arrow gives up its space whenever the gift is not
        // lock type 48.
        this.arrowView.setVisibility(giftInfo.isLockType48() ? View.VISIBLE : View.GONE);
        // With no colour value the background is left as it was, so a reused instance keeps the
        // colour set for an earlier gift.
        if (!TextUtils.isEmpty(giftInfo.descImage3)) {
            String color = giftInfo.descImage3;
            // A value that passes this check is parsed as given; any other value is parsed with
            // the prefix built below in front of it.
            if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), color)) {
                setBackgroundColor(MediaUtils.parseColor(R.color.transparent, giftInfo.descImage3));
            } else {
                // Prefix the color value before parsing it
                StringBuilder builder = new StringBuilder();
                StringAppender.append("", "", StringDecryptor.decrypt("", ""), builder);
                String colorText = builder.append(giftInfo.descImage3).toString();
                setBackgroundColor(MediaUtils.parseColor(R.color.transparent, colorText));
            }
        }
    }
}
