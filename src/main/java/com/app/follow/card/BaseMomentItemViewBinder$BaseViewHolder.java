/*
 * Holds a moment row's views and routes their clicks. The constructor looks up each view once,
 * builds the header holder and the hot-comment adapter, and makes this holder the click listener
 * of the row, the like heart and count, the comment icon and count, and the blur. onClick finds
 * the row's current DynamicBean through the binder's adapter, then branches on which view was
 * tapped. A like goes to DynamicActions and comes back through LikeResultCallback, which reports
 * it and redraws only that row with a payload.
 */
package com.app.follow.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blur.BlurView;
import com.app.common.common.ResultCallback;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.follow.DynamicActions;
import com.app.follow.adapter.DynamicHotCommentAdapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.R;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.view.MentionTextView;
import com.app.view.ProcessedTextView;
import com.app.view.ServerFrescoImage;


/**
 * The views that every moment row (picture and video, MomentItemBinder.bindMoment) shows: the
 * poster's header, likes, comments, shares, paid count, text, reward users, hot comments, topic and
 * the blur over a paid moment. A click on the likes likes or unlikes the moment, on the comments
 * opens the moment, on the blur offers the moment for sale, elsewhere on the row goes to the list's
 * row listener.
 */
public class BaseMomentItemViewBinder$BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The binder that made this holder. onClick reads its adapter, context, enabled flag, helpers
     * and callback when a tap happens, not when the holder is built.
     */
    final MomentItemBinder itemBinder;
    public final View mIvOfficeBg;
    /**
     * Wraps the header layout, and the cast requires dynamic_header to be a ConstraintLayout.
     */
    public final MomentTopViewHolder mTopController;
    public final ServerFrescoImage likesStatu;
    public final ProcessedTextView likesNum;
    public final View commentIcon;
    public final ProcessedTextView commontNum;
    public final View dynamicShare;
    public final ProcessedTextView shareNum;
    public final View mPaymentIcon;
    public final ProcessedTextView mPaymentContent;
    public final MentionTextView contentView;
    public final FrameLayout rewardRoot;
    public final RecyclerView commentRecyclerView;
    /**
     * Built once per holder with the binder's context, so a recycled holder keeps the same
     * adapter.
     */
    public final DynamicHotCommentAdapter hotCommentAdapter;
    public final TextView mRcTalkTag;
    public final BlurView mBlurLockView;
    public final ProcessedTextView mLockPayView;

    public BaseMomentItemViewBinder$BaseViewHolder(MomentItemBinder binder, View view) {
        super(view);
        this.itemBinder = binder;
        mIvOfficeBg = view.findViewById(R.id.img_official_bg);
        mTopController = new MomentTopViewHolder((ConstraintLayout) view.findViewById(R.id.dynamic_header));
        likesStatu = view.findViewById(R.id.dynamic_likes);
        likesNum = view.findViewById(R.id.likes_num);
        commentIcon = view.findViewById(R.id.dynamic_comment);
        commontNum = view.findViewById(R.id.comment_num);
        dynamicShare = view.findViewById(R.id.dynamic_share);
        shareNum = view.findViewById(R.id.dynamic_share_num);
        mPaymentIcon = view.findViewById(R.id.iv_payment_icon);
        mPaymentContent = view.findViewById(R.id.tv_payment_count);
        contentView = view.findViewById(R.id.dynamic_content);
        rewardRoot = view.findViewById(R.id.reward_root);
        commentRecyclerView = view.findViewById(R.id.dynamic_hot_comment_recyclerview);
        // The hot comments get a vertical LinearLayoutManager; a RecyclerView with no layout
        // manager lays out no children.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(binder.context));
        hotCommentAdapter = new DynamicHotCommentAdapter(binder.context);
        mRcTalkTag = view.findViewById(R.id.rc_topic_tag);
        mBlurLockView = view.findViewById(R.id.dynamic_blur);
        mLockPayView = view.findViewById(R.id.pay_content_tv);

        // The row and its clickable parts share this one listener, and onClick tells them apart by
        // identity. The share view, payment views, text and topic tag get no listener here.
        view.setOnClickListener(this);
        likesStatu.setOnClickListener(this);
        likesNum.setOnClickListener(this);
        commentIcon.setOnClickListener(this);
        commontNum.setOnClickListener(this);
        mBlurLockView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The list and position are read at tap time because rows can move after binding.
        DynamicRecyclerAdapter adapter = itemBinder.getAdapter();
        int position = getAdapterPosition();
        // Drops the tap when the holder has no position (NO_POSITION is -1), when the list has
        // shrunk below it, or when that slot no longer holds a moment.
        if (adapter == null || position < 0 || position >= adapter.items.size()
                || !(adapter.items.get(position) instanceof DynamicBean)) {
            return;
        }
        DynamicBean item = (DynamicBean) adapter.items.get(position);
        if (view == likesStatu || view == likesNum) {
            // Nothing is sent when checkUserOrToast, given the binder's enabled flag, returns
            // false.
            if (!RecyclerViewUtil.checkUserOrToast(itemBinder.enabled)) {
                return;
            }
            // The callback keeps the holder, adapter, moment and tap-time position, and it finds
            // the moment again when the answer arrives.
            DynamicActions.likeDynamic(item, itemBinder.context, new LikeResultCallback(this, adapter, item, position));
        } else if (view == commentIcon || view == commontNum) {
            // The click is tracked before the page opens, and it is tracked even when likesHelper
            // is null.
            itemBinder.trackMomentClick(item);
            if (itemBinder.likesHelper != null) {
                itemBinder.likesHelper.openMomentDetailAct(item, position);
            }
        } else if (view == mBlurLockView) {
            if (itemBinder.contentHelper != null) {
                // The helper gets the poster, the moment id, the price as text through
                // String.valueOf, and whether this moment is already paid.
                itemBinder.contentHelper.onPaidTrigger(item.getUser_id(), item.getFeed_id(), String.valueOf(item.getPrice()), item.isPaymentPaid(), position);
            }
        } else if (view == itemView && itemBinder.callback != null) {
            itemBinder.callback.onItemClick(view, position);
        }
    }

    /** The like answer: reported, and the row's like count and heart shown again (LIKE_PAYLOAD). */
    static final class LikeResultCallback implements ResultCallback {
        final BaseMomentItemViewBinder$BaseViewHolder holder;
        final DynamicRecyclerAdapter adapter;
        final DynamicBean item;
        final int position;

        LikeResultCallback(BaseMomentItemViewBinder$BaseViewHolder holder, DynamicRecyclerAdapter adapter, DynamicBean item, int position) {
            this.holder = holder;
            this.adapter = adapter;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onResult(int result, Object objParam) {
            // Any result other than 1 leaves the reports and the row untouched.
            if (result != 1) {
                return;
            }
            MomentItemBinder binder = holder.itemBinder;
            // A binder of view type 5 reports 6, and every other view type reports its own value.
            DynamicStatReporter.reportDynamicClick(item, 4, binder.viewType == 5 ? 6 : binder.viewType, 0);
            ActionReporter.reportEightFields(item.getFeed_id(), 16, item.getUser_id(), item.getC(), item.getD(), binder.tag, true, false);
            // The moment is looked up again with indexOf instead of the stored position, because
            // the list may change while the like request is out. If the moment has left the list,
            // nothing is redrawn.
            int current = adapter.items.indexOf(item);
            if (current >= 0) {
                // The payload asks the adapter for a partial bind of that row instead of a full
                // rebind.
                adapter.notifyItemChanged(current, MomentItemBinder.LIKE_PAYLOAD);
            }
        }
    }
}
