/*
 * Builds a grade badge by inflating a layout into this frame and keeping its text and image
 * children; the setters change only the text's content and color, and callers reach the image
 * through its public field.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;

public class SendGradeTextImageView extends FrameLayout {

    public final AppCompatTextView gradeTextView;
    public final LMCommonImageView gradeImageView;
    
    public SendGradeTextImageView(Context context) {
        super(context);
        // The two-argument inflate attaches the layout under this view, so the lookups that follow
        // search the inflated children.
        LayoutInflater.from(context).inflate(R$layout.item_grade_text_image_layout,this);
        gradeImageView = findViewById(R$id.iv_send_grade_image);
        gradeTextView = findViewById(R$id.tv_send_grade_text);

    }

    public void setSendGradeText(String text){
        gradeTextView.setText(text);
    }

    public void setSendGradeColor(int color){
        gradeTextView.setTextColor(color);
    }
}
