/*
 * Builds a styled guide line once, in the constructor, that wraps the given msg between a decoded
 * prefix and suffix. A 16dp speak icon covers the first character and a 12dp arrow covers the last
 * marker character; getContent returns that same SpannableString each time.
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

@SuppressLint({"ParcelCreator"})
public class GuideSpeakMsgContent extends AbsBaseMsgContent {

    private SpannableString text;

    public GuideSpeakMsgContent(String msg) {
        buildText(msg);
    }

    private void buildText(String msg) {
        StringDecoder decoder = StringDecoders.DEFAULT;
        // A null msg is concatenated as the text null by Java string rules, so it never fails
        // here.
        String content = decoder.decode(new byte[]{-121, -91}, new byte[]{}) + msg + decoder.decode(new byte[]{-91}, new byte[]{-6, 108});
        Drawable icon1 = new BitmapDrawable(AppContextHolder.context.getApplicationContext().getResources(), LMBitmapHelper.decodeResource(R.drawable.ic_speak_white));
        icon1.setBounds(0, 0, DimenUtils.dp(16f), DimenUtils.dp(16f));
        text = new SpannableString(content);
        // The first-character span needs content to be at least one character long.
        text.setSpan(new CachedImageSpan(icon1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf takes the last occurrence, so a marker inside msg is passed over whenever
        // the tail holds one; with no marker at all it returns -1 and setSpan rejects the negative
        // start.
        int jtIndex = content.lastIndexOf(decoder.decode(new byte[]{-70}, new byte[]{-27, 96}));
        Drawable icon = new BitmapDrawable(AppContextHolder.context.getApplicationContext().getResources(), LMBitmapHelper.decodeResource(R.drawable.ic_arrow_right_white));
        icon.setBounds(0, 0, DimenUtils.dp(12f), DimenUtils.dp(12f));
        text.setSpan(new CachedImageSpan(icon), jtIndex, jtIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableString getContent() {
        return text;
    }
}
