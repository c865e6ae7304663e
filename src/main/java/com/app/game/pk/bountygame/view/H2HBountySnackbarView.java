/*
 * Inflates the bounty snackbar layout into this frame and exposes its text and icon views as
 * public final fields. It sets no content itself, so callers fill both views after construction.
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

public class H2HBountySnackbarView extends FrameLayout {
    public final LMTextView bountyText;
    public final LMCommonImageView bountyIcon;

    public H2HBountySnackbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_h2h_bounty_snackbar,this);

        // These lookups only work after the inflate above, because the ids become children of this
        // frame only then.
        bountyText = findViewById(R.id.tv_bounty_text);
        bountyIcon = findViewById(R.id.iv_bounty_icon);
    }

}
