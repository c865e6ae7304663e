/*
 * Text view whose constructor picks the guide bubble background by layout direction:
 * icon_msg_guid_left for right-to-left locales and icon_msg_guide otherwise.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$drawable;
import com.app.util.LanguageUtil;
import com.component.view.textview.LMAppCompatTextView;

public class GuideTextView extends LMAppCompatTextView {
    public Runnable dismissTask;

    public GuideTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The direction is read once, at construction, so a later locale change keeps the old
        // background.
        if(LanguageUtil.isRtlLocale()) {
            setBackground(ResourceManager.getInstance().getDrawable(R$drawable.icon_msg_guid_left));
        } else {
            setBackground(ResourceManager.getInstance().getDrawable(R$drawable.icon_msg_guide));
        }
    }
}
