/*
 * Feeds a three-column grid of GroupData rows in which each row's total picks its layout: 0 is a
 * broadcaster cell, 1 a tag picker and any other value a full-width text row. setData installs the
 * list, counts the broadcasters already selected into selectedCount and prepends a header row when
 * needed. getItemViewType, the span lookup and onCreateViewHolder all branch on the same total
 * values, so they must stay in step. onBindViewHolder fills each holder and gives broadcast cells
 * a like button that toggles the broadcaster's select status, enforces a limit of seven and
 * reports each accepted change to broadcastListener.
 */
package com.app.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondBroadcastClickListener;
import com.app.homepage.FondTagView;
import com.app.homepage.activity.FondBaseActivity;
import com.app.homepage.bo.FondBroadcastBo;
import com.app.live.uicommon.R;
import com.app.user.hostTag.FlowHostTagOneLayout;
import com.app.user.hostTag.HostTagChipRenderer;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model4.GroupData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every element of items must be a GroupData or null, since each read casts to GroupData.
 */
public class FondListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Height in pixels of every broadcast cell, applied through fresh layout params on each bind.
     */
    public final int itemHeight;
    /**
     * setData replaces this with the caller's own list object, so the header insert there also
     * changes that list.
     */
    public List items = new ArrayList<>();
    /**
     * Called with the FondBroadcastBo after each accepted select or deselect, and skipped while
     * null.
     */
    public FondBroadcastClickListener broadcastListener;
    /**
     * Number of broadcast rows whose select status is 1; setData rebuilds it and the like-button
     * handler keeps it in step to enforce the limit of seven.
     */
    public int selectedCount=0;

    public FondListAdapter(FondBaseActivity activity) {
        context = activity;
        int maxWidth = DisplayUtils.computeScreenWidth();

        // Computed once here, so the cell height keeps the screen width seen when the adapter was
        // built.
        itemHeight = RendaBexUtils.calcColumnWidth(60F, maxWidth, 3);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        GroupData data = (GroupData) items.get(position);
        if (data != null) {
            // total doubles as the view type: 0 broadcast, 1 tag view, any other value a text row.
            return data.total;
        }
        // Null rows fall back to RecyclerView's default type 0, so they get a broadcast holder
        // that onBindViewHolder leaves unfilled because groupData is null.
        return super.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup, and its spans assume a grid of 3 columns.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Broadcast items take one of the three columns, all other rows span the full width
                    if (position >=0 && position < items.size()) {
                        GroupData feedBO = (GroupData) items.get(position);
                        if (feedBO != null && feedBO.total == 0) {
                            return 1;
                        }
                    }
                    // Out-of-range positions and null rows also span all three columns.
                    return 3;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // Positions outside items are ignored rather than throwing.
        if (itemHolder == null || position < 0 || position >= items.size()) {
            return;
        }
        if (itemHolder instanceof TextViewHolder) {
            TextViewHolder holder = (TextViewHolder) itemHolder;

            GroupData groupData = (GroupData) items.get(position);
            if (groupData != null) {
                // Only the header row that setData adds (total 2) gets its text set here.
                if (groupData.total == 2) {
                    TextViewHolder.getTitleText(holder).setAppText(R.string.fond_setting_broadcaster_desc);
                }
            }
        } else if (itemHolder instanceof BroadcastViewHolder) {
            BroadcastViewHolder holder = (BroadcastViewHolder) itemHolder;

            GroupData groupData = (GroupData) items.get(position);
            if (groupData != null && groupData.values != null && !groupData.values.isEmpty()) {
                // Only the first element of values is shown; a row with null or empty values binds
                // nothing and keeps whatever the holder showed before.
                final FondBroadcastBo bo = (FondBroadcastBo) groupData.values.get(0);

                if (bo != null) {
                    // New params on every bind, so a recycled holder never keeps margins from its
                    // previous column.
                    ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                    // The remainder picks the column only because one full-width row comes first:
                    // with the header at 0, positions 1, 4 and 7 form the left column, 2, 5 and 8
                    // the middle and 3, 6 and 9 the right.
                    int margin = position % 3;
                    if (margin == 1) {
                        // Left column: 16dp toward the screen edge, 4dp toward the middle, 5dp
                        // above and below.
                        layoutParams.setMargins(DisplayUtils.dipToPxRounded(16F), DisplayUtils.dipToPxRounded(5F), DisplayUtils.dipToPxRounded(4F), DisplayUtils.dipToPxRounded(5F));
                        // Start and end margins are set as well, so the side gaps follow layout
                        // direction.
                        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(16F));
                        layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(4F));
                    } else if (margin == 2) {
                        layoutParams.setMargins(DisplayUtils.dipToPxRounded(10F), DisplayUtils.dipToPxRounded(5F), DisplayUtils.dipToPxRounded(10F), DisplayUtils.dipToPxRounded(5F));
                        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(10F));
                        layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(10F));
                    } else {
                        // Remainder 0 is the right column, mirroring the left one with 16dp on the
                        // edge side.
                        layoutParams.setMargins(DisplayUtils.dipToPxRounded(4F), DisplayUtils.dipToPxRounded(5F), DisplayUtils.dipToPxRounded(16F), DisplayUtils.dipToPxRounded(5F));
                        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(4F));
                        layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(16F));
                    }
                    holder.itemView.setLayoutParams(layoutParams);

                    String coverUrl = bo.access_cover_url("",1);
                    String labelName = bo.access_broadcast_name("",1);
                    // Status 1 means selected; this bind-time read only chooses the starting icon.
                    int selectStatus = bo.access_select_status(0,1);

                    BroadcastViewHolder.getCoverImage(holder).loadImage(R.drawable.default_bg_new, coverUrl);
                    BroadcastViewHolder.getNameText(holder).setAppText(labelName);
                    if (selectStatus == 1) {
                        BroadcastViewHolder.getLikeImage(holder).setImageResource(R.drawable.feed_liked_personal_icon);
                    } else {
                        BroadcastViewHolder.getLikeImage(holder).setImageResource(R.drawable.feed_like_follow_icon);
                    }

                    // Each bind sets a new listener, so on a recycled holder the click always acts
                    // on the bo bound here.
                    BroadcastViewHolder.getLikeImage(holder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Re-read on click instead of reusing the bind-time value, since
                            // earlier clicks may have changed it.
                            int selectStatus = bo.access_select_status(0,1);
                            if (selectStatus == 1) {
                                // Deselect: the count drops, bo's status is written as 0 and the
                                // unselected icon is shown.
                                selectedCount--;
                                bo.access_select_status(0,2);
                                BroadcastViewHolder.getLikeImage(holder).setImageResource(R.drawable.feed_like_follow_icon);
                            } else {
                                // Increment first, then check: with 7 selected the count becomes
                                // 8, exceeds the limit, goes back to 7 and the click ends with a
                                // toast, leaving bo and the icon unchanged and the listener
                                // uncalled.
                                selectedCount++;
                                // At most 7 broadcasters can be selected
                                if (selectedCount > 7) {
                                    ToastUtils.showToastResId(context, R.string.fond_select_limit,Toast.LENGTH_SHORT);
                                    selectedCount--;
                                    // Tracked here too, because this early return skips the
                                    // tracking call at the end.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                bo.access_select_status(1,2);
                                BroadcastViewHolder.getLikeImage(holder).setImageResource(R.drawable.feed_liked_personal_icon);
                            }

                            // Reached only for an accepted change, after bo and the icon already
                            // show the new state.
                            if (broadcastListener != null) {
                                broadcastListener.onFondBroadCastClick(bo);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        } else if (itemHolder instanceof TagViewHolder) {
            TagViewHolder holder = (TagViewHolder) itemHolder;

            GroupData groupData = (GroupData) items.get(position);
            if (groupData != null) {
                View itemView = holder.itemView;
                // Only a FondTagView, as built for type 1, can take the tag list.
                if (itemView != null && itemView instanceof FondTagView) {
                    ((FondTagView)itemView).setData(groupData.tags);
                }
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = this.context;
        // The branches mirror getItemViewType: 0 broadcast cell, 1 tag view, anything else a text
        // row.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            return new BroadcastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fond_broadcast, viewGroup, false));
        } else if (viewType == 1) {
            // The tag view is assembled by hand; its layout has to be inflated into it before
            // fond_tag_layout can be looked up.
            FondTagView view = new FondTagView(context);
            view.tagList = new ArrayList();
            view.selectCount = 0;
            view.context = context;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // With the view passed as root, view_fond_tag's content is attached directly under the
            // FondTagView.
            LayoutInflater.from(view.context).inflate(R.layout.view_fond_tag, view);
            view.flowLayout = (FlowHostTagOneLayout) view.findViewById(R.id.fond_tag_layout);
            HostTagChipRenderer hostTagChipRenderer = new HostTagChipRenderer();
            view.tagHelper = hostTagChipRenderer;
            // The renderer reports back to the tag view, which holds tagList and selectCount.
            hostTagChipRenderer.listener = view;

            return new TagViewHolder(view);
        } else {
            return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fond_text, viewGroup, false));
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        private final LMTextView mFondTitleTv;

        public TextViewHolder(final View itemView) {
            super(itemView);
            mFondTitleTv = (LMTextView)itemView.findViewById(R.id.fond_title_tv);
        }

        public static LMTextView getTitleText(TextViewHolder viewHolder) {
            return viewHolder.mFondTitleTv;
        }
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder{
        public TagViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BroadcastViewHolder extends RecyclerView.ViewHolder {

        private final LowMemImageView mCoverImg;
        private final BaseImageView mLikeImg;
        private final LMTextView mNameTv;

        public BroadcastViewHolder(final View itemView) {
            super(itemView);
            // The child views are looked up once per holder and reused on every bind.
            mCoverImg = (LowMemImageView) itemView.findViewById(R.id.fond_broadcast_cover_iv);
            mLikeImg = (BaseImageView) itemView.findViewById(R.id.fond_broadcast_like_iv);
            mNameTv = (LMTextView) itemView.findViewById(R.id.fond_broadcast_name_tv);
        }

        public static LowMemImageView getCoverImage(BroadcastViewHolder viewHolder) {
            return viewHolder.mCoverImg;
        }

        public static BaseImageView getLikeImage(BroadcastViewHolder viewHolder) {
            return viewHolder.mLikeImg;
        }

        public static LMTextView getNameText(BroadcastViewHolder viewHolder) {
            return viewHolder.mNameTv;
        }
    }

    /**
     * A null dataList is ignored and the previous items stay in place.
     */
    public final void setData(List dataList) {
        if (dataList != null) {
            // The list is not copied, so it must support add for the header insert below.
            items = dataList;
            int count = 0;
            // Counts selected broadcast rows before any header is inserted; rows with null or
            // empty values are skipped.
            for (int i=0; i<items.size(); i++) {
                GroupData item = (GroupData)items.get(i);
                if (item != null && item.total == 0 && item.values != null && item.values.size() > 0) {
                    FondBroadcastBo bo = (FondBroadcastBo)item.values.get(0);
                    if (bo != null && bo.access_select_status(0,1) == 1) count++;
                }
            }
            selectedCount = count;
            // Prepend the header text row when the list is empty or starts with broadcast items
            if (items.size() > 0) {
                GroupData first = (GroupData)items.get(0);
                // Example: [cell, cell, cell] becomes [header, cell, cell, cell], while a list
                // that starts with a tag row or a text row gets no header.
                if (first != null && first.total == 0) {
                    GroupData textData = new GroupData();
                    textData.total = 2;
                    items.add(0, textData);
                }
            } else {
                // An empty list becomes just the header row.
                GroupData textData = new GroupData();
                textData.total = 2;
                items.add(0, textData);
            }
        }
    }

}
