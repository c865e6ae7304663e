/*
 * Shows a row of at most three audience head icons as child views laid out left to right.
 * setHeadIcons stores the full list, grows or shrinks the children to match the first three
 * entries, and rebinds a child only when its shown fields differ from the copy its holder keeps.
 * onMeasure and onLayout place the children with a fixed gap and stop at the first one that does
 * not fit. Children are built with the adapter's callback, so without an adapter the list is
 * stored but no views change.
 */
package com.torrovex.video.chat.presenter.audiencelist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.guild.MultiCaseClickListener;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.recycler.HeadIconList;
import com.torrovex.video.chat.recycler.HeadIconViewHolder;
import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveAudienceListView extends ViewGroup {

    /**
     * Holds the whole list last passed in; only the first three entries are ever shown.
     */
    public final ArrayList<HeadIcon> headIcons = new ArrayList<>();
    public HeadIconList adapter;
    /**
     * Gap in pixels, placed before each child and after it.
     */
    public final int itemSpacing;

    public LiveAudienceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSpacing = DisplayUtils.dipToPxRounded(2.0F);
    }

    private int getShowHeadCount() {
        // Caps the shown count at three; an empty list gives zero.
        return Math.min(3, headIcons != null ? headIcons.size() : 0);
    }

    public final void setHeadIcons(List<HeadIcon> headIcons) {
        // The list is cleared first, so passing null empties it.
        this.headIcons.clear();
        if (headIcons != null) {
            this.headIcons.addAll(headIcons);
        }
        // Views are only created once an adapter is set; setAdapter does not rebuild them, so
        // setHeadIcons must be called again after it.
        if (adapter == null) {
            return;
        }
        int showHeadCount = getShowHeadCount();
        ArrayList<HeadIcon> newHeadIcons = new ArrayList<>();
        for (int i = 0; i < showHeadCount; i++) {
            newHeadIcons.add(this.headIcons.get(i));
        }
        int itemCount = newHeadIcons.size();
        int childCount = getChildCount();
        // Extra children are cut from the end, so the remaining ones keep their holders and cached
        // icons. For example, three children and one item give removeViews(1, 2).
        if (itemCount < childCount) {
            int deleteCount = childCount - itemCount;
            removeViews(childCount - deleteCount, deleteCount);
        } else if (itemCount > childCount) {
            for (int i = childCount; i < itemCount; i++) {
                // Inflated without attaching, then added. The tag holds the holder so the rebind
                // loop below can find it.
                View view = LayoutInflater.from(getContext()).inflate(R$layout.chat_icon_layout, this, false);
                RecyclerView.ViewHolder holder = new HeadIconViewHolder(view, adapter.viewHolderCallback);
                holder.itemView.setTag(holder);
                addView(holder.itemView);
            }
        }
        int rebindCount = Math.min(newHeadIcons.size(), getChildCount());
        for (int i = 0; i < rebindCount; i++) {
            View child = getChildAt(i);
            if (child != null && child.getTag() instanceof RecyclerView.ViewHolder) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) child.getTag();
                HeadIcon icon = newHeadIcons.get(i);
                // A null entry is skipped, so its child keeps whatever it showed before.
                if (holder instanceof HeadIconViewHolder && icon != null) {
                    HeadIconViewHolder iconHolder = (HeadIconViewHolder) holder;
                    HeadIcon old = iconHolder.icon;
                    // Rebind only when the shown data has changed
                    if (old == null || !TextUtils.equals(old.uid, icon.uid) || !TextUtils.equals(old.name, icon.name)
                            || !TextUtils.equals(old.avatar, icon.avatar) || !TextUtils.equals(old.headEffectSrc, icon.headEffectSrc)
                            || old.level != icon.level || !TextUtils.equals(old.badge, icon.badge)
                            || old.vip != icon.vip || old.count != icon.count || old.rank != icon.rank) {
                        // The stored copy is the baseline that the next call compares against.
                        iconHolder.icon = icon.clone();
                        UserAvartView avatarView = iconHolder.avatarView;
                        avatarView.displayAvatar(R$drawable.default_icon, icon.avatar);
                        LowMemImageView tagImageView = iconHolder.levelIcon;
                        if (TextUtils.isEmpty("")) {
                            tagImageView.setVisibility(View.GONE);
                        } else {
                            tagImageView.setVisibility(View.VISIBLE);
                            tagImageView.displayImage(0, "");
                        }
                        // A new listener is made on every rebind, tied to this holder.
                        avatarView.setOnClickListener(new MultiCaseClickListener(iconHolder, 8));
                        LMTextView countTextView = iconHolder.contributionView;
                        // The first three positions with a contribution get a ranked background
                        if (i < 3 && icon.count > 0) {
                            if (i == 0) {
                                countTextView.setBackgroundResource(R$drawable.icon_audience_top1);
                                AnchorSubJsonUtils.applyTextStyle("", "",
                                        StringDecryptor.decrypt("", ""), countTextView);
                            } else if (i == 1) {
                                countTextView.setBackgroundResource(R$drawable.icon_audience_top2);
                                AnchorSubJsonUtils.applyTextStyle("", "",
                                        StringDecryptor.decrypt("", ""), countTextView);
                            } else if (i == 2) {
                                countTextView.setBackgroundResource(R$drawable.icon_audience_top3);
                                AnchorSubJsonUtils.applyTextStyle("", "",
                                        StringDecryptor.decrypt("", ""), countTextView);
                            }
                        } else {
                            countTextView.setBackgroundResource(R$drawable.chat_icon_normal_bg);
                        }
                        // The badge shows the level only when the flavor turns user levels on and
                        // the level is positive; otherwise it is cleared.
                        String level = CommonFlavorHolder.commonFlavor.isUserLevelOpen() && icon.level > 0 ? String.valueOf(icon.level) : "";
                        avatarView.setBadgeText(level);
                        // A zero or negative count hides the count view altogether.
                        if (icon.count <= 0) {
                            countTextView.setVisibility(View.GONE);
                        } else {
                            countTextView.setVisibility(View.VISIBLE);
                            // For example, 1,234,567 gives ceil(12.34567) / 10 = 1.3, 1,250 gives
                            // ceil(12.5) / 10 = 1.3, and 999 is shown as plain text.
                            long count = icon.count;
                            // Large counts are shortened to one decimal, rounded up
                            countTextView.setAppText(count >= 1000000L
                                    ? String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    Double.valueOf(Math.ceil(count / 100000.0) / 10.0))
                                    : count >= 1000L
                                    ? String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    Double.valueOf(Math.ceil(count / 100.0) / 10.0)) : "" + count);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child gets a gap before it and, through the advance below, a gap after it.
        int left = 0;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            left += itemSpacing;
            View child = getChildAt(i);
            // Stops at the first child that is wider than the whole view minus two gaps; later
            // children are not laid out.
            if (getMeasuredWidth() < (child.getMeasuredWidth() + itemSpacing * 2)) {
                break;
            }
            // Centres each child vertically; a view 60 high with a child 40 high gives top = 10.
            int top = (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += (child.getMeasuredWidth() + itemSpacing);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            // The width limit is the largest size a MeasureSpec can hold, so each child picks its
            // own width, while its height is capped by the parent's.
            child.measure(MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST));
            // Stops at the first child whose width plus two gaps would push past the available
            // width; children after it do not add width.
            if (widthSize < (width + child.getMeasuredWidth() + itemSpacing * 2)) {
                break;
            }
            width = e_2.D(itemSpacing, 2, child.getMeasuredWidth(), width);
        }
        // The height is always the given spec size, whatever the children measure.
        setMeasuredDimension(width, heightSize);
    }

    /**
     * Set the adapter for this view.
     *
     * @param adapter the adapter to display data. could be null to release adapter references.
     */
    public void setAdapter(HeadIconList adapter) {
        this.adapter = adapter;
        // Only asks for a new layout; the existing children and their bindings are left as they
        // are.
        requestLayout();
    }
}
