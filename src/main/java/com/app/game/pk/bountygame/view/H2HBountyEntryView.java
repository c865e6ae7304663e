/*
 * Shows a bounty entry badge with a label, a background chosen by state, and an icon loaded from
 * the record's link. setData hides the badge when there is no record or when its total is zero or
 * less. A total of 2 picks the in-progress background, and any other positive total picks the
 * coming-soon background.
 */
package com.app.game.pk.bountygame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import parser.ParsedRecord;

public class H2HBountyEntryView extends FrameLayout {

    public final LMTextView bountyText;
    public final LMCommonImageView bountyIcon;

    public H2HBountyEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_h2h_bounty_entry,this);

        bountyText = findViewById(R.id.tv_bounty_text);
        bountyIcon = findViewById(R.id.iv_bounty_icon);
    }

    public void setData(ParsedRecord parsedRecord ){
        // For example, total 0 or -1 hides the badge and returns before any update, so the old
        // label and icon stay in the views.
        if(parsedRecord == null || parsedRecord.total <= 0){
            setVisibility(GONE);
            return;
        }
        bountyText.setAppText(parsedRecord.label);
        setVisibility(VISIBLE);
        if(parsedRecord.total == 2){
            //进行中
            bountyText.setBackgroundResource(R.drawable.bg_h2h_bounty_onging);
        }else {
            //预告
            bountyText.setBackgroundResource(R.drawable.bg_h2h_bounty_coming_soon);
        }
        // The icon loads last, after visibility and background are set, using 0 as the first
        // argument.
        bountyIcon.loadImage(0,parsedRecord.link);
    }

}
