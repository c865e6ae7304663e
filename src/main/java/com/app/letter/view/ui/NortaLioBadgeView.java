/*
 * Rank badge whose child views come from layout_nortalio_badge, inflated into this frame in
 * onFinishInflate. bindBadge then sets the background resource for the level, the icon image, the
 * rank title and a text color. bindBadge writes to the fields found during inflation, so it only
 * works once inflation has finished.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.KeyedValueHelpers;
import com.app.game.pk.ranked.NortaLioUtil;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.view.LMCommonImageView;

public class NortaLioBadgeView extends FrameLayout {
    
    public LinearLayoutCompat bgLayout;
    public LMCommonImageView iconView;
    public TextView contentText;

    public NortaLioBadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        new Handler(Looper.getMainLooper());
    }

    public final void bindBadge(int nortaLioLevele, int subLevel, String icon) {
        int rankBadgeRes = NortaLioUtil.getRankBadgeRes(nortaLioLevele);
        bgLayout.setBackgroundResource(rankBadgeRes);

        iconView.loadImage(0, icon);

        contentText.setText(NortaLioUtil.getRankTitle(nortaLioLevele, subLevel));

        // -1 is the ARGB int 0xFFFFFFFF, opaque white, and it stays for levels outside 5 to 9.
        // Levels 5 through 9 share one color parsed by parseKeyedColor.
        int textColor = -1;
        switch (nortaLioLevele) {
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
                textColor = KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
                break;
        }
        contentText.setTextColor(textColor);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this view as root attaches the badge layout under this frame, which is
        // why the ids below can be found on this view right after.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nortalio_badge, this);

        bgLayout = findViewById(R.id.lm_act_nortalio_badge_fl_bg);
        iconView = findViewById(R.id.lm_act_nortalio_badge_iv_icon);
        contentText = findViewById(R.id.lm_act_nortalio_badge_tv_content);
    }
}
