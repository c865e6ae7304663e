/*
 * Binds video moments. It creates a holder for the video-item layout, fills the shared card parts
 * through bindMoment, then sizes the video frame, loads its cover and sets the sound indicator.
 * The cover URL is stored as a view tag, so rebinding the same video skips resizing and reloading.
 */
package com.app.follow.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.StringCodec;
import com.app.user.account.AccountManager2;
import com.app.view.VisibilityFrameLayout;

public final class MomentVideoItemViewBinder extends MomentItemBinder {
    public MomentVideoItemViewBinder$VideoClickListener videoClickListener;

    static {
        StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
    }
    public MomentVideoItemViewBinder(Context context, int screenWidth, OnItemClickListener listener) {
        super(context, screenWidth, listener);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_moment_video_item, parent, false);
        return new MomentVideoItemViewBinder$MomentVideoViewHolder(this, view);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, Object item) {
        MomentVideoItemViewBinder$MomentVideoViewHolder moment = (MomentVideoItemViewBinder$MomentVideoViewHolder) holder;
        DynamicBean dbean = (DynamicBean) item;
        bindMoment(moment, dbean);
        DynamicContentBean contentBean = dbean.getContent();
        if (contentBean != null) {
            VisibilityFrameLayout frameLayout = moment.videoLayout;
            Object video_tag = frameLayout.getTag(R.id.dynamic_video_item);
            // The frame is resized and the cover reloaded only when the tag is missing or differs
            // from the current cover URL. Scrolling back to the same item leaves the loaded cover
            // in place, while a recycled holder from another video carries a different tag.
            if (contentBean.getVideo() != null && (video_tag == null || !video_tag.equals(contentBean.getVideo().getCover_url()))) {
                MomentHelper.adjustVideoLayoutSize(dbean, moment.videoRootView);
                moment.videoLayout.imageView.loadImage(R.drawable.bg_video, contentBean.getVideo().getCover_url());
                moment.videoLayout.setTag(R.id.dynamic_video_item, contentBean.getVideo().getCover_url());
            }
            // The sound indicator is made INVISIBLE, keeping its space, for a priced moment that
            // is not yet paid when the viewer is not the author. Otherwise it is visible and
            // selected when the moment has voice.
            boolean flag = dbean.getPrice() > 0 && !dbean.isPaymentPaid() && !dbean.getUser_id().equals(AccountManager2.instance.getUserId());
            moment.voiceStatus.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
            if (contentBean.getVideo() != null) {
                moment.voiceStatus.setSelected(dbean.isHaveVoice());
            }
        }
    }
}
