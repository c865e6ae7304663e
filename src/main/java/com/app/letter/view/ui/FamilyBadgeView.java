/*
 * Badge view that inflates layout_badge_family and, in setLevel, picks a background, title and
 * icon for the level from FamilyLevelResources tables.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class FamilyBadgeView extends FrameLayout {
    public final Context context;
    public final LMTextView badgeText;
    public final LowMemImageView badgeImage;
    public int level = 0;

    public FamilyBadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R$layout.layout_badge_family, this);

        badgeImage = findViewById(R$id.img_badge);
        badgeText = findViewById(R$id.txt_badge);
    }

    public void setLevel(int level) {
        this.level = level;
        // Caps the level at 5 and makes it zero-based, then wraps by the table length; level 7
        // gives min 5, so index 4. Java's % keeps the sign, so a level of 0 or below produces a
        // negative index and the array lookup throws.
        int backgroundId = FamilyLevelResources.levelBackgrounds[(Math.min(level, 5) - 1) % FamilyLevelResources.levelBackgrounds.length];
        badgeText.setBackgroundResource(backgroundId);
        int title = FamilyLevelResources.levelTitles[(Math.min(this.level, 5) - 1) % FamilyLevelResources.levelTitles.length];
        badgeText.setAppText(title);

        // The icon index wraps by a fixed 5 instead of by the table's length.
        int icon = FamilyLevelResources.levelIcons[(Math.min(this.level, 5) - 1) % 5];
        badgeImage.setImageResource(icon);
    }
}
