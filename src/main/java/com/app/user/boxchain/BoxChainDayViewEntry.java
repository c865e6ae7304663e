/*
 * Inflates a fixed layout into this frame and keeps its image view and countdown text view in
 * public fields, so callers can set the image and countdown text directly once the view is
 * constructed.
 */
package com.app.user.boxchain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;

public class BoxChainDayViewEntry extends FrameLayout {

    public ServerFrescoImage ivBoxChain;

    public TextView tvCountdown;

    public BoxChainDayViewEntry(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BoxChainDayViewEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Both constructors call this right after super, so the two fields are filled by the end of
     * construction; each stays null if the inflated layout lacks that id.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_box_chain, this);

        ivBoxChain = (ServerFrescoImage) findViewById(R.id.iv_box_chain);
        tvCountdown = (TextView) findViewById(R.id.tv_countdown);
    }
}
