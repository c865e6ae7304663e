/*
 * A FrameLayout that inflates the AI container entry layout into itself and loads one image into
 * its FrescoImageWarpper during construction. The image source is the result of a_2.C. That call
 * receives a decrypted string and a StringBuilder already holding ImageUrlHelper's base URL. The
 * view has no method to change the image later.
 */
package com.torrovex.video.chat.presenter.aichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;

public class AIContainerEntryView extends FrameLayout {

    public AIContainerEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ai_container_entry, this);
        FrescoImageWarpper frescoImageWarpper = findViewById(R.id.iv_ai_image);
        StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getBaseUrl());

        frescoImageWarpper.loadImageWithPlaceholder(
                a_2.C("", "", StringDecryptor.decrypt("", ""), builder),
                -1,
                null);

    }
}
