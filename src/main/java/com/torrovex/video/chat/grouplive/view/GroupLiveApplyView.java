/*
 * Apply entry view that inflates its layout and shows a default background image in the icon. When
 * applicants are set, it loads the first applicant's logo instead. Root clicks go through the base
 * onClick, and results are posted through the handler created here.
 */
package com.torrovex.video.chat.grouplive.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountInfo;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

import java.util.ArrayList;

public class GroupLiveApplyView extends BeamApplyBaseView
{

    public final int defaultBgRes;
    public final LMCommonImageView iconView;

    public GroupLiveApplyView(@NonNull Context context, @Nullable AttributeSet attributeset)
    {
        super(context, attributeset);
        clickCallBack = null;
        // The handler binds to the looper of the thread that builds the view, so posted result
        // runnables run there. A thread without a looper has none to bind to.
        handler = new Handler(Looper.myLooper());
        defaultBgRes = R$drawable.bg_select_vcall_table;
        LayoutInflater.from(context).inflate(R$layout.layout_live_group_apply, this);
        rootView = findViewById(R$id.apply_root);
        rootView.setBackgroundColor(0);
        iconView = (LMCommonImageView)findViewById(R$id.apply_ico_bg);
        // Registers this view so clicks on apply_root reach the base onClick and its callback.
        rootView.setOnClickListener(this);
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(defaultBgRes);
    }

    @Override
    public final void setApplyUsers(ArrayList arraylist)
    {
        // Only the first applicant's logo is loaded, with default_icon passed alongside it; the
        // badge type is reset to the default in both branches.
        if (arraylist != null && arraylist.size() != 0)
        {
            iconView.setVisibility(View.VISIBLE);
            LowMemImageView lowmemimageview = iconView;
            String s = ((GroupLiveApplyOrCancelData.ApplyUserInfo)arraylist.get(0)).logo;
            lowmemimageview.loadImage(R$drawable.default_icon, s);
            iconView.setVirefiedType(AccountInfo.defaultBadgeIcon);
            return;
        } else
        {
            // A null or empty list restores the default background image; the icon stays visible
            // either way.
            iconView.setVisibility(View.VISIBLE);
            iconView.setVirefiedType(AccountInfo.defaultBadgeIcon);
            iconView.setImageResource(defaultBgRes);
            return;
        }
    }

    @Override
    public void setIsBoZhu(boolean flag)
    {
        super.setIsBoZhu(flag);
    }
}
