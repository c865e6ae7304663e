/*
 * Builds a styled one-line guide text once, in the constructor: a decoded lead-in, a localized
 * string and a decoded tail. Two characters are drawn as 16dp icons, a heart at index 0 and an
 * arrow at the first marker character; getContent returns that same SpannableString every time.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import com.app.common.resource.LMBitmapHelper;
import com.cmcm.live.R;
import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.livesdk.StringDecoder;
import decoders.StringDecoders;
import base.app.util.context.AppContextHolder;
import com.app.live.utils.CachedImageSpan;
import com.cmcm.live.utils.DimenUtils;

/**
 * The lint check for a missing CREATOR is suppressed; this class declares none of its own.
 */
@SuppressLint({"ParcelCreator"})
public class GuideSendGiftMsgContent extends AbsBaseMsgContent {

    private SpannableString text;

    public GuideSendGiftMsgContent() {
        buildText();
    }

    private void buildText() {
        StringDecoder decoder = StringDecoders.DEFAULT;
        String content = decoder.decode(new byte[]{25}, new byte[]{71, 96}) + AppContextHolder.getInstance().getString(R.string.new_user_guide_send_gift)
                + decoder.decode(new byte[]{}, new byte[]{});
        Drawable icon1 = new BitmapDrawable(AppContextHolder.context.getApplicationContext().getResources(), LMBitmapHelper.decodeResource(R.drawable.icon_heart_white));
        icon1.setBounds(0, 0, DimenUtils.dp(16f), DimenUtils.dp(16f));
        text = new SpannableString(content);
        // The heart span covers index 0 to 1, so content must be at least one character long.
        text.setSpan(new CachedImageSpan(icon1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf gives -1 when the marker is absent, and setSpan rejects a negative start, so
        // content must contain the marker.
        int jtIndex = content.indexOf(decoder.decode(new byte[]{55}, new byte[]{}));
        Drawable icon = new BitmapDrawable(AppContextHolder.context.getApplicationContext().getResources(), LMBitmapHelper.decodeResource(R.drawable.selvavik_arrow));
        icon.setBounds(0, 0, DimenUtils.dp(16f), DimenUtils.dp(16f));
        text.setSpan(new CachedImageSpan(icon), jtIndex, jtIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableString getContent() {
        return text;
    }
}
