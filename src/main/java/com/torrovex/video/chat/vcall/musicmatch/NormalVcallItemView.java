/*
 * A FrameLayout for a music call item that, from both constructors, inflates music_vcall_item_view
 * directly into itself and looks up the role and audience nickname text views.
 */
package com.torrovex.video.chat.vcall.musicmatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

public class NormalVcallItemView extends FrameLayout {
    /**
     * Assigned only by the three-argument constructor; the two-argument constructor leaves it
     * null.
     */
    public Context context;

    public NormalVcallItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NormalVcallItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * Passing this as the root attaches the inflated children to this layout; the two text views
     * found here are kept only in locals.
     */
    public final void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.music_vcall_item_view, this);
        LMTextView musicVcallRole = findViewById(R.id.music_vcall_role);
        LMTextView vcallAudienceNick = findViewById(R.id.vcall_audience_nick);
    }
}
