/*
 * Feeds a fixed grid of nine recommended-account cells for the new-user follow guide, showing one
 * page of nine items from a longer list and reporting exposure events for them. The page shown is
 * page modulo pageSize, and both onBindViewHolder and reportExposure derive the same start offset
 * from it. Binding syncs each item's status with the SelectListener, sizes the cell to a third of
 * the screen width and wires a GuideFollowClickListener; reportExposure posts one event per item
 * through a lazily created ActionReporter.
 */
package com.app.user.guide;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.view.card.BaseCard;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.databinding.ItemNewUserRecommendBinding;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;
import com.app.util.ActionReporter;
import com.app.util.LevelUtils;
import com.app.util.base.DualTracerImpl;
import com.component.view.textview.LMTextView;

import java.util.List;
import java.util.Locale;

public class NewGuideFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public UserViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Raw list of AnchorFriend entries; each page is a window of nine into it.
     */
    public List items;

    public int page;
    public int pageSize;
    public String source;
    public NewGuideFollowAdapter.SelectListener selectListener;
    public ActionReporter tracker;

    public void reportExposure(List list, boolean isSubmit) {
        // Example: page 3 and pageSize 2 give page index 1 and start 9; with 14 items remain is 5,
        // so count is 5.
        int start = (this.page % this.pageSize) * 9;
        int remain = this.items.size() - start;
        int count = 9;
        if (remain < 9) {
            count = remain;
        }
        if (list != null && list.size() > 0) {
            int i = 0;
            // Created on the first report and reused afterwards.
            if (this.tracker == null) {
                this.tracker = new ActionReporter();
            }
            if (isSubmit) {
                // Nothing lies at this page's offset, so no events and no flush are sent.
                if (remain == 0) {
                    return;
                }
                ActionReporter reporter = this.tracker;
                // The window is cut from the passed list using offsets computed from items, so the
                // passed list must hold at least start + count entries or subList throws
                // IndexOutOfBoundsException.
                List pageItems = list.subList(start, count + start);
                String sourceName = this.source;
                reporter.getClass();
                if (pageItems != null && pageItems.size() > 0) {
                    for (int size = pageItems.size(); i < size; ++i) {
                        if (pageItems.get(i) != null && ((AnchorFriend) pageItems.get(i)).accountInfo != null) {
                            // Posts code 11 per visible entry with the uid given twice, its trace
                            // fields and the source; null entries or ones without account info are
                            // skipped.
                            reporter.postSixFields(11, ((AnchorFriend) pageItems.get(i)).accountInfo.uid, ((AnchorFriend) pageItems.get(i)).accountInfo.uid, ((AnchorFriend) pageItems.get(i)).accountInfo.traceTag, ((AnchorFriend) pageItems.get(i)).accountInfo.traceExtra, sourceName);
                            // Entries with traceFlag 1 also get a separate tracer event carrying
                            // their uid.
                            if (((AnchorFriend) pageItems.get(i)).accountInfo.traceFlag == 1) {
                                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                StringBuilder builder = new StringBuilder();
                                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                                tracer.putString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder.append(((AnchorFriend) pageItems.get(i)).accountInfo.uid)));
                                tracer.send();
                            }
                        }
                    }
                    // Flushes once after the loop rather than per item.
                    ActionReporter.flushImpressions(sourceName);
                }
            } else {
                ActionReporter reporter = this.tracker;
                String sourceName = this.source;
                reporter.getClass();
                if (list.size() > 0) {
                    int size2 = list.size();
                    // Non-submit mode reports every entry of the given list with code 13, with no
                    // page window.
                    while (i < size2) {
                        if (list.get(i) != null && ((AnchorFriend) list.get(i)).accountInfo != null) {
                            reporter.postSixFields(13, ((AnchorFriend) list.get(i)).accountInfo.uid, ((AnchorFriend) list.get(i)).accountInfo.uid, ((AnchorFriend) list.get(i)).accountInfo.traceTag, ((AnchorFriend) list.get(i)).accountInfo.traceExtra, sourceName);
                        }
                        ++i;
                    }
                    ActionReporter.flushImpressions(sourceName);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        // Always nine cells when any items exist, even on a short last page; onBindViewHolder
        // hides the surplus.
        return (list != null && !list.isEmpty()) ? 9 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (!(viewHolder instanceof UserViewHolder)) {
            return;
        }
        // Same offset as reportExposure: with page index 1, position 4 maps to item 13.
        int index = (this.page % this.pageSize) * this.getItemCount() + i;
        if (index >= this.items.size()) {
            // Cells past the end are GONE, so a page of 5 shows five cells and hides four.
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        AnchorFriend anchorFriend = (AnchorFriend) this.items.get(index);
        if (anchorFriend == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        ItemNewUserRecommendBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if (binding == null) {
            return;
        }
        AppGlobals.application.getApplicationContext();
        // Height is a third of the screen width, rounded: 1080 px gives 360.
        BaseCard.setViewHeight((int) (DisplayUtils.metrics.widthPixels / 3 + 0.5F), binding.getRoot());
        if (this.selectListener != null) {
            // Re-applied on every bind, so the listener's selection follows each item's status as
            // cells are rebound.
            if (anchorFriend.status == 1) {
                this.selectListener.add(anchorFriend);
            } else {
                this.selectListener.remove(anchorFriend);
            }
        }
        BasicUserInfo accountInfo = anchorFriend.accountInfo;
        if (accountInfo != null) {
            String avatarUrl = accountInfo.avatarUrl;
            if (TextUtils.isEmpty(avatarUrl)) {
                binding.avatarIv.setImageResource(R.drawable.topic_logo_default);
            } else {
                binding.avatarIv.loadImage(R.drawable.topic_logo_default, avatarUrl);
            }
            binding.nameTv.setAppText(accountInfo.nickname);
            binding.countTv.setText(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), LevelUtils.formatCount(accountInfo.fansCount)));
            // Status 0 shows recommend_selected; any other status shows the _on variant.
            int selectRes = anchorFriend.status == 0 ? R.drawable.recommend_selected : R.drawable.recommend_selected_on;
            binding.selectIv.setImageResource(selectRes);
            // An entry with neither avatar nor name hides its select icon and keeps the avatar's
            // space as INVISIBLE.
            if (TextUtils.isEmpty(accountInfo.avatarUrl) && TextUtils.isEmpty(accountInfo.nickname)) {
                binding.selectIv.setVisibility(View.GONE);
                binding.avatarIv.setVisibility(View.INVISIBLE);
            } else {
                binding.selectIv.setVisibility(View.VISIBLE);
                binding.avatarIv.setVisibility(View.VISIBLE);
            }
        }
        binding.getRoot().setOnClickListener(new GuideFollowClickListener(this, anchorFriend));

        String remark = anchorFriend.remark;
        boolean empty = TextUtils.isEmpty(remark);
        LMTextView remarkView = binding.remarkTv;
        if (empty) {
            remarkView.setVisibility(View.GONE);
        } else {
            remarkView.setVisibility(View.VISIBLE);
            remarkView.setText(remark);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated through DataBindingUtil so that getBinding in onBindViewHolder finds the
        // binding on the root view.
        ItemNewUserRecommendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_new_user_recommend, viewGroup, false);
        return new UserViewHolder(binding.getRoot());
    }

    /**
     * Only add and remove are called in this adapter.
     */
    public interface SelectListener {
        void add(AnchorFriend friend);

        void clear();

        void close();

        void remove(AnchorFriend friend);
    }
}
