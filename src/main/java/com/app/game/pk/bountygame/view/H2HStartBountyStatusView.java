/*
 * Shows a bounty status bar with a title, an icon, and a background chosen from type and level.
 * The title scrolls as a marquee when it is wider than the view. setBountyData sets up the whole
 * bar from room info and hides it for missing data or a level of zero or less. applyResult and
 * applyAward later change only the text; applyResult can also switch to the disuse background. All
 * text goes through setEntryText, which waits until the next pre-draw to compare the text width
 * with the measured view width.
 */
package com.app.game.pk.bountygame.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.immsg.bean.RoomInfo;
import com.app.immsg.msg.H2HBountyAwardMsg;
import com.app.immsg.msg.H2HBountyResultMsg;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.MarqueeText;

public class H2HStartBountyStatusView extends FrameLayout {

    public final MarqueeText bountyText;
    public final LMCommonImageView bountyIcon;

    public H2HStartBountyStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_h2h_bounty_start_status,this);

        bountyText = findViewById(R.id.tv_bounty_text);
        bountyIcon = findViewById(R.id.iv_bounty_icon);
    }

    private void setEntryText(String text){
        bountyText.setAppText(text);
        // The check is put off until pre-draw so the view has been measured with the new text.
        bountyText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so each text change is checked
                // once and listeners do not pile up.
                bountyText.getViewTreeObserver().removeOnPreDrawListener(this);
                // For example, a text 300 px wide in a 200 px view starts the marquee with
                // Integer.MAX_VALUE and 200, while a text 150 px wide stays still.
                if(bountyText.textWidth > bountyText.getMeasuredWidth()){
                    bountyText.start(Integer.MAX_VALUE,bountyText.getMeasuredWidth(),null);
                }
                // Returning false cancels this draw pass, so the next frame is drawn after the
                // marquee decision.
                return false;
            }
        });
    }

    public void setBountyData(RoomInfo bountyData){
        // A null object or a level of 0 or below hides the bar and returns early, leaving the
        // earlier text and icon in place.
        if(bountyData == null || bountyData.level <= 0){
            setVisibility(GONE);
            return;
        }
        setEntryText(bountyData.title);
        setVisibility(VISIBLE);
        int level = bountyData.level;
        // Type 1 takes priority over level; otherwise level 2 picks the in-progress background and
        // any other positive level picks coming-soon.
        if(bountyData.type == 1){
            //废弃
            this.setBackgroundResource(R.drawable.bg_h2h_bounty_disuse_2);
        }else {
            if(level == 2){
                //进行中
                this.setBackgroundResource(R.drawable.bg_h2h_bounty_onging_2);
            }else {
                //预告
                this.setBackgroundResource(R.drawable.bg_h2h_bounty_coming_soon_2);
            }
        }
        bountyIcon.loadImage(0, bountyData.iconUrl);
    }

    public final void applyResult(H2HBountyResultMsg msg){
        // An empty bar text keeps the current text, and the background is only changed when
        // obsolete is 1.
        if(!TextUtils.isEmpty(msg.getBarTxt())){
            setEntryText(msg.getBarTxt());
        }
        if(msg.getObsolete() == 1){
            this.setBackgroundResource(R.drawable.bg_h2h_bounty_disuse_2);
        }
    }

    /**
     * Only the text can change here; the background and icon stay as they were.
     */
    public final void applyAward(H2HBountyAwardMsg msg){
        if(!TextUtils.isEmpty(msg.getBarTxt())){
            setEntryText(msg.getBarTxt());
        }
    }

}
