/*
 * Holds the child views of one staggered row and routes its clicks. The constructor looks up each
 * child by id and sets this holder as the click listener of the row, the avatar and the name.
 * onClick then looks up the row's current adapter position in the provider's items and calls the
 * provider's listener. The private views can be read from outside only through the static getters.
 */
package com.app.follow.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blur.BlurView;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.homepage.R;
import com.app.user.view.UserAvartView;
import com.app.view.FrescoImageWarpper;
import com.app.view.MentionTextView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The views of a moment in the staggered video list (staggered_video_item) that
 * StaggeredVideoProvider binds. A click on the poster's avatar or name opens the poster's
 * profile; a click elsewhere on the row opens the moment, through the provider's listener.
 */
public class StaggeredVideoProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The listener and items are read from the provider at click time, so a list replaced after
     * binding is still seen.
     */
    final StaggeredVideoProvider provider;
    public final FrescoImageWarpper coverImg;
    public final View imageShow;
    public final View likesStatus;
    public final TextView likesNum;
    public final UserAvartView avartImg;
    public final FlashTextView2 nikeName;
    public final View followStatus;
    public final MentionTextView content;
    private final MentionTextView textOnlyView;
    private final View textLayout;
    private final BlurView blurView;
    private final LMTextView blurText;

    public StaggeredVideoProvider$ViewHolder(StaggeredVideoProvider provider, View view) {
        super(view);
        this.provider = provider;
        coverImg = view.findViewById(R.id.cover_img);
        imageShow = view.findViewById(R.id.dynamic_img_show);
        likesStatus = view.findViewById(R.id.likes_status);
        likesNum = view.findViewById(R.id.likes_num);
        avartImg = view.findViewById(R.id.dynamic_avatar_img);
        nikeName = view.findViewById(R.id.dynamic_nickname);
        followStatus = view.findViewById(R.id.dynamic_follow_status);
        content = view.findViewById(R.id.dynamic_content);
        textOnlyView = view.findViewById(R.id.staggered_text_only);
        textLayout = view.findViewById(R.id.staggered_text_layout);
        blurView = view.findViewById(R.id.blur_view);
        blurText = view.findViewById(R.id.blur_title_tv);
        // The row, the avatar and the name share this one listener, and onClick tells them apart
        // by comparing identity.
        view.setOnClickListener(this);
        avartImg.setOnClickListener(this);
        nikeName.setOnClickListener(this);
    }

    public static MentionTextView getTextOnlyView(StaggeredVideoProvider$ViewHolder holder) {
        return holder.textOnlyView;
    }

    public static View getTextLayout(StaggeredVideoProvider$ViewHolder holder) {
        return holder.textLayout;
    }

    public static BlurView getBlurView(StaggeredVideoProvider$ViewHolder holder) {
        return holder.blurView;
    }

    public static LMTextView getBlurText(StaggeredVideoProvider$ViewHolder holder) {
        return holder.blurText;
    }

    @Override
    public void onClick(View v) {
        // getBindingAdapterPosition returns -1 (NO_POSITION) while the row is being removed or is
        // not yet bound, and the bounds check below then drops the click.
        int position = getBindingAdapterPosition();
        OnMomentTopCallback listener = provider.listener;
        // A click does nothing unless a listener is set, the position falls inside items and the
        // item there is a DynamicBean. For example, position 5 in a list of 5 items fails this
        // check.
        if (listener != null && provider.items != null && position >= 0 && position < provider.items.size()
                && provider.items.get(position) instanceof DynamicBean) {
            DynamicBean item = (DynamicBean) provider.items.get(position);
            // A click on the avatar or the name opens the profile. The row's own click, like any
            // other view, opens the moment.
            if (v == avartImg || v == nikeName) {
                UserInfo user = item.getUser();
                // A moment without a user opens no profile, but the click is still tracked.
                if (user != null) {
                    listener.onProfile(user.getUid());
                }
            } else {
                // The position passed on is the holder's current one, which can differ from the
                // position the row was first bound at.
                listener.openMomentDetailAct(item, position);
            }
        }
        // The click is tracked even when the guard above dropped it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
