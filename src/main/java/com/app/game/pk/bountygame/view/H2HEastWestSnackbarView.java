/*
 * Inflates the east-west snackbar layout into this frame and exposes its views as public final
 * fields. These are a back icon, two texts and two icons for each side, a status text and a start
 * layout. No logic runs here beyond the lookups, so callers set every text, image and visibility
 * themselves. Because the fields are final, each one is assigned once in the constructor and
 * always refers to the same child view.
 */
package com.app.game.pk.bountygame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class H2HEastWestSnackbarView extends FrameLayout {
    public final LowMemImageView backIcon;
    public final LMTextView leftOneText;
    public final LMTextView leftTwoText;
    public final LMTextView rightOneText;
    public final LMTextView rightTwoText;
    public final LMTextView otherStatusText;
    public final LowMemImageView leftIcon;
    public final LowMemImageView leftTwoIcon;
    public final LowMemImageView rightIcon;
    public final LowMemImageView rightTwoIcon;
    public final ConstraintLayout startLayout;


    public H2HEastWestSnackbarView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        View.inflate(context, R.layout.view_h2h_eastwest_snackbar,this);

        // Every lookup depends on the inflate above; an id missing from the layout would leave its
        // field null, because findViewById returns null.
        backIcon = findViewById(R.id.back_icon);
        leftOneText = findViewById(R.id.left_one_text);
        leftTwoText = findViewById(R.id.left_two_text);
        rightOneText = findViewById(R.id.right_one_text);
        rightTwoText = findViewById(R.id.right_two_text);
        leftIcon = findViewById(R.id.left_icon);
        leftTwoIcon = findViewById(R.id.left_two_icon);
        rightIcon = findViewById(R.id.right_icon);
        rightTwoIcon = findViewById(R.id.right_two_icon);
        otherStatusText = findViewById(R.id.other_status_tv);

        startLayout = findViewById(R.id.start_layout);

    }

}
