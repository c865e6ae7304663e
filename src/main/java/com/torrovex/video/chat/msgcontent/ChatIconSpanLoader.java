package com.torrovex.video.chat.msgcontent;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import app.AppGlobals;

/**
 * The loaded icon of a chat line (badge, title, honor, vip...): it replaces the placeholder the line was
 * given for it, the first one in the text, or a given range of it; an empty placeholder puts the icon in
 * front of the line. A failed load leaves the line as it is.
 */
abstract class ChatIconSpanLoader implements ImageUtils$LoadImageCallback {
    final TextView textView;
    final String placeholder;

    ChatIconSpanLoader(TextView textView, String placeholder) {
        this.textView = textView;
        this.placeholder = placeholder;
    }

    /** The text the icon goes into; by default the view's current text. */
    SpannableStringBuilder text() {
        return new SpannableStringBuilder(textView.getText() == null ? "" : textView.getText());
    }

    /** Where the icon goes in the text, as {start, end}. */
    int[] range(SpannableStringBuilder builder) {
        if (TextUtils.isEmpty(placeholder)) {
            builder.insert(0, " ");
            return new int[]{0, 1};
        }
        int start = builder.toString().indexOf(placeholder);
        return start < 0 ? null : new int[]{start, start + placeholder.length()};
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, final Bitmap loadedImage) {
        if (textView == null || loadedImage == null || loadedImage.isRecycled()) {
            return;
        }
        MainThreadHandler.runOnMainThread(new UiUpdateTask(0, this, loadedImage));
    }

    /** On the main thread (UiUpdateTask kind 0): the loaded icon replaces its placeholder in the line's text. */
    final void onBitmapLoaded(Bitmap loadedImage) {
        SpannableStringBuilder builder = text();
        int[] range = range(builder);
        if (range == null || range[0] < 0 || range[1] > builder.length() || range[0] >= range[1]) {
            return;
        }
        builder.setSpan(new CachedImageSpan(AppGlobals.application, loadedImage, 0), range[0], range[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    // a failed icon leaves the text without it
    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
    }
}
