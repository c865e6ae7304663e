/*
 * Builds chat message bodies as SpannableStrings with inline bitmap icons, or holds a plain string
 * and resource URL for the fourth constructor, which builds no span. The static initializer fills
 * the two shared placeholder tokens once, before any instance exists. The type-based constructor
 * then uses them to place one icon per token in a localized template. The roulette constructors
 * instead put a 15 dp icon over the last occurrence of one marker character. A static helper
 * assembles a leaderboard URL from config, video stats and the signed-in user id.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.SpannableString;

import com.app.common.resource.LMBitmapHelper;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.app.livesdk.StringDecoder;
import appcore.ConfigProvider;
import common.IconSpan;
import config.UrlConfig;
import display.DisplayUtil;
import base.app.util.context.AppContextHolder;
import com.app.live.utils.CachedImageSpan;
import logging.LogMessageBuilder;
import ea.DecoderHolder;

@SuppressLint({"ParcelCreator"})
public class SpanTextMsgContent extends AbsBaseMsgContent {
    // Two tokens; index i here is paired with index i of mResourceIds in getDataByType, so that
    // list must not grow past two entries.
    public static final String[] textspans;
    public static final int TYPE_NEW_PUBLIC = 1;
    public static final int TYPE_ROULE_STAR = 2;
    public static final int TYPE_NO_BUTTON = 3;
    private SpannableString text;
    private String textStr;
    private int type = 0;
    // Ordered drawable ids; the position in this list selects which placeholder token the icon
    // replaces.
    private List<Integer> mResourceIds = new ArrayList();
    private String mBtnText = "";
    private String mResourceUrl;
    private int mBtnResource = 0;

    // XOR-decode the two placeholder tokens
    static {
        String[] spans = new String[2];
        byte[] first = {};
        byte[] firstKey = {31, -61};
        // The key index wraps to 0 when it reaches the key length, so the key repeats over the
        // data: byte 0 uses key[0], byte 1 key[1], byte 2 key[0] again.
        for (int i = 0, k = 0; i < first.length; i++, k++) {
            if (k >= firstKey.length) {
                k = 0;
            }
            first[i] ^= firstKey[k];
        }
        spans[0] = new String(first, StandardCharsets.UTF_8);
        byte[] second = {};
        byte[] secondKey = {-45, -30};
        for (int i = 0, k = 0; i < second.length; i++, k++) {
            if (k >= secondKey.length) {
                k = 0;
            }
            second[i] ^= secondKey[k];
        }
        spans[1] = new String(second, StandardCharsets.UTF_8);
        // Published only after both tokens are built, so getDataByType always sees two entries.
        textspans = spans;
    }

    // Type stays 0 here, so reportShow sends nothing and the button getters return their defaults
    // of 0 and "".
    public SpanTextMsgContent(String str, int resId) {
        this.text = getRouletteResult(str, resId);
    }

    public SpanTextMsgContent(String content, int res, int type) {
        this.text = getRouletteResult(content, res);
        this.type = type;
    }

    // The type must be stored first because getDataByType switches on it.
    public SpanTextMsgContent(int type) {
        this.type = type;
        this.text = getDataByType();
    }

    // No span is built, so getContent returns null for this instance and callers read
    // getStrContent and getmResourceUrl instead.
    public SpanTextMsgContent(String textStr, String resUrl, int type) {
        this.textStr = textStr;
        this.mResourceUrl = resUrl;
        this.type = type;
    }

    private SpannableString getDataByType() {
        String content = "";
        // Only type 1 fills content and icons; any other type leaves content "" and the list
        // empty, so the result is an empty span.
        switch (this.type) {
            case 1:
                content = AppContextHolder.getInstance().getString(R.string.text_newuser_msg, new Object[]{textspans[0], textspans[1]});
                this.mResourceIds.add(R.drawable.ic_new_user);
                this.mResourceIds.add(R.drawable.icon_newuser_gift_msg);
                this.mBtnResource = R.drawable.icon_rect_white;
                this.mBtnText = AppContextHolder.getInstance().getString(R.string.text_newuser_msg_btn);
                break;
            default:
                break;
        }
        SpannableString span = new SpannableString(content);
        for (int position = 0; position < this.mResourceIds.size(); position++) {
            // Finds the first occurrence of the token paired with this icon and covers the whole
            // token with the image.
            int start = content.indexOf(textspans[position]);
            Bitmap bitmap = LMBitmapHelper.decodeResource(this.mResourceIds.get(position).intValue());
            // If the drawable cannot be decoded, the token stays as plain text.
            if (bitmap != null) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does
                // not join the image span.
                span.setSpan(new CachedImageSpan(AppContextHolder.application.getApplicationContext(), bitmap, 1), start, start + textspans[position].length(), 33);
            }
        }
        return span;
    }

    private SpannableString getRouletteResult(String str, int resId) {
        // XOR-decode the character whose last occurrence receives the icon
        byte[] marker = {-44};
        byte[] markerKey = {-21, -25};
        for (int i = 0, k = 0; i < marker.length; i++, k++) {
            if (k >= markerKey.length) {
                k = 0;
            }
            marker[i] ^= markerKey[k];
        }
        // If the marker sits at indexes 3 and 7, lastIndex is 7 and the icon covers only index 7
        // to 8.
        int lastIndex = str.lastIndexOf(new String(marker, StandardCharsets.UTF_8));
        SpannableString span = new SpannableString(str);
        Bitmap bitmap = LMBitmapHelper.decodeResource(resId);
        if (bitmap != null) {
            // Scales the icon to a 15 dp square so it matches the text line whatever the source
            // size.
            Bitmap img = LMBitmapHelper.scaleBitmap(bitmap, DisplayUtil.dpToPx(15.0f), DisplayUtil.dpToPx(15.0f), null, true);
            Application application = AppContextHolder.application;
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, covering exactly one character.
            span.setSpan(new IconSpan(application, img, 0), lastIndex, lastIndex + 1, 17);
        }
        return span;
    }

    public SpannableString getContent() {
        return this.text;
    }

    public String getStrContent() {
        return this.textStr;
    }

    public int getType() {
        return this.type;
    }

    public int getBtnResource() {
        return this.mBtnResource;
    }

    public String getBtnText() {
        return this.mBtnText;
    }

    // Only the new-user type reports; other types do nothing.
    public void reportShow(String liveId) {
        if (this.type == 1) {
            LogMessageBuilder.report(liveId, 11, 1, 1);
        }
    }

    // Appends to the base URL two fixed segments, an optional third, then labelled values in the
    // order weeklyScore, fansCount, user id; a null info yields "".
    public static String getLeaderBoardNewUrl(VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(ConfigProvider.getBaseUrl());
        StringDecoder decoder = DecoderHolder.decoder;
        stringBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
        // The extra segment is added only when the config flag is on.
        if (UrlConfig.extraParamEnabled) {
            stringBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
        }
        stringBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(videoDataInfo.weeklyScore);
        stringBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(videoDataInfo.fansCount);
        stringBuilder.append(decoder.decode(new byte[]{}, new byte[]{}));
        // Uses the id of the current account, not of the video's host.
        stringBuilder.append(AccountManager2.instance.get().userId);
        return stringBuilder.toString();
    }

    public String getmResourceUrl() {
        return this.mResourceUrl;
    }

    public void setmResourceUrl(String mResourceUrl) {
        this.mResourceUrl = mResourceUrl;
    }
}
