/*
 * Inflates the VIP entry layout into this FrameLayout and binds its root row, start flag,
 * description, end flag and content text views as public final fields. Callers fill these views
 * in; the class sets no data itself.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.homepage.R;
import com.component.view.textview.LMTextView;

import java.text.SimpleDateFormat;

public class VipEntryView extends FrameLayout {

    /**
     * The padding constants are computed once, when the class is initialised, from 8 and 12
     * through DisplayUtils.dipToPxRounded.
     */
    public static final int startPadding = DisplayUtils.dipToPxRounded(8.0F);
    public static final int endPadding = DisplayUtils.dipToPxRounded(12.0F);
    /** The corner radius of the entry's gradient backgrounds (the member page's VIP row). */
    public static final int cornerRadius = DisplayUtils.dipToPxRounded(8.0F);

    public VipEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing 0 as defStyleAttr means no theme attribute supplies a default style.
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.item_vip_entry, this, true);
        rootLayout = findViewById(R.id.me_vip_root);
        startFlagView = findViewById(R.id.vip_enter_start_flag);
        descView = findViewById(R.id.vip_desc_content);
        flagView = findViewById(R.id.vip_enter_flag);
        contentText = findViewById(R.id.vip_enter_content_text);

    }

    public final LinearLayout rootLayout;
    public final LMCommonImageView startFlagView;
    public final LMTextView descView;
    public final LMCommonImageView flagView;
    public final LMTextView contentText;

    public SimpleDateFormat dateFormat;

}
