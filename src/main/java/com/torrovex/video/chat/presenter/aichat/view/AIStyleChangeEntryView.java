/*
 * An entry view for an AI live style change. The constructor inflates the layout and caches one
 * image view and two text views, and setData later fills them from an AILiveStyleChangeUIContent.
 * setData must be called with non-null data after construction.
 */
package com.torrovex.video.chat.presenter.aichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.AILiveStyleChangeUIContent;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class AIStyleChangeEntryView extends FrameLayout {

    public final LMCommonImageView changeImage;
    public final LMTextView changeName;
    public final LMTextView changeContent;

    public AIStyleChangeEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ai_style_change_container_entry, this);
        changeImage = findViewById(R.id.iv_change_img);
        changeName = findViewById(R.id.tv_change_name);
        changeContent = findViewById(R.id.tv_change_content);
    }

    /**
     * The head URL goes to the image and the name goes to the title. The content line is the
     * live_ai_change_style_change resource, formatted with the keyword as its argument. A null
     * data throws on the first getter.
     */
    public void setData(AILiveStyleChangeUIContent data) {
        changeImage.setImageUrl(0, data.getHead());
        changeName.setAppText(data.getName());
        changeContent.setAppText(ResourceManager.getInstance()
                .formatString(R.string.live_ai_change_style_change, data.getKeyWord()));
    }
}
