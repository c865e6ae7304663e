/*
 * A frame layout that inflates nft_loading_view into itself during construction, so the loading
 * and blurred-background image views become its children. The two-argument constructor delegates
 * to the three-argument one, passing -1 as defStyleAttr.
 */
package com.app.nft.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

public class LMNFTLoadView extends FrameLayout {
    public Context context;

    public LMNFTLoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LMNFTLoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.nft_loading_view, this);

        LMCommonImageView loadView = findViewById(R.id.iv_load_view);
        LMCommonImageView bgBlurView = findViewById(R.id.iv_bg_blur);

    }
}
