/*
 * Compound view that inflates the tarot entry layout into itself and fills a title line and a
 * content line whose text switches between an in-progress and an available string.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.component.view.textview.LMAppCompatTextView;

public class TarotCardDecorationView extends FrameLayout {
    public final LMAppCompatTextView titleView;
    public final LMAppCompatTextView contentView;

    public TarotCardDecorationView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attaching to this as root puts the layout's views directly under this frame, which the
        // lookups below rely on.
        LayoutInflater.from(context).inflate(R$layout.layout_tarot_card_container_entry, this);
        this.titleView = (LMAppCompatTextView) findViewById(R$id.tv_text);
        this.contentView = (LMAppCompatTextView) findViewById(R$id.tv_tarot_content);
    }

    public void setContent(boolean inProgress) {
        // Both setters skip silently when findViewById found no matching view in the inflated
        // layout.
        if (this.contentView == null) {
            return;
        }
        // true shows the in-progress text and false the available text, both read from
        // ResourceManager at call time.
        if (inProgress) {
            this.contentView.setAppText(ResourceManager.getInstance().getString(R$string.live_room_tarot_card_title_progress_content));
        } else {
            this.contentView.setAppText(ResourceManager.getInstance().getString(R$string.live_room_tarot_card_title_available_content));
        }
    }

    public void setTitle(String title) {
        LMAppCompatTextView lMAppCompatTextView = this.titleView;
        if (lMAppCompatTextView != null) {
            lMAppCompatTextView.setAppText(title);
        }
    }
}
