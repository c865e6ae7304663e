/*
 * Binds a list of OfficialChannelInfo entries to RecyclerView rows, and every row uses the same
 * holder type. Each row is either a loading placeholder with a sweeping flash or a channel card
 * with time, name, subject, avatar, follow button and live badge. The shared timeInfo payload
 * supplies the current timestamp, and each entry's start and end times are compared with it to
 * mark the entry live or expired. Tapping a card passes a HeadIcon to the optional listener.
 * Tapping the follow button toggles the follow state through FollowUtil, and the callback updates
 * every entry with the same uid before the whole list is refreshed.
 */
package com.torrovex.video.chat.official.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.util.HandlerProvider;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model9.OfficialChannelInfo;
import app.model9.Payload;

public class OfficialChannelAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to look up the handler that applies follow results.
     */
    public Context context;
    /**
     * May be null, in which case getItemCount reports 0 and follow results update only the tapped
     * entry.
     */
    public ArrayList<OfficialChannelInfo> items;
    /**
     * Optional; when it is null, card taps are only tracked.
     */
    public OnHeadClickListener onHeadClickListener;
    /**
     * Passed unchanged to FollowUtil.follow as the source of each follow request.
     */
    public String sourceTag;
    /**
     * Supplies the current timestamp for the live and expired checks and a title for status
     * records. When it is null, no entry is ever live or expired.
     */
    public Payload timeInfo;

    /**
     * Common holder type, so onBindViewHolder can bind any row through bindData.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public abstract void bindData(OfficialChannelInfo officialChannelInfo, int i);
    }

    public class NormalViewHolder extends BaseViewHolder {
        View contentLayout;
        View contentView;
        View flash;
        LowMemImageView followIv;
        LMCommonImageView headIv;
        View liveStatus;
        View loadingLayout;
        LMTextView nameTv;
        LMTextView subjectTv;
        LMTextView timeTv;

        public NormalViewHolder(View view) {
            super(view);
            this.timeTv = (LMTextView) view.findViewById(R$id.tv_time);
            this.followIv = (LowMemImageView) view.findViewById(R$id.iv_follow);
            this.headIv = (LMCommonImageView) view.findViewById(R$id.iv_head);
            this.nameTv = (LMTextView) view.findViewById(R$id.tv_name);
            this.subjectTv = (LMTextView) view.findViewById(R$id.tv_subject);
            this.contentView = view.findViewById(R$id.rl_content);
            this.liveStatus = view.findViewById(R$id.fl_status);
            this.loadingLayout = view.findViewById(R$id.layout_loading);
            this.contentLayout = view.findViewById(R$id.layout_content);
            this.flash = view.findViewById(R$id.img_flash);
        }

        /**
         * Replaces the follow button listener on every bind, so a recycled holder always acts on
         * its current entry.
         */
        private void followClick(final OfficialChannelInfo officialChannelInfo, final int i) {
            this.followIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    final OfficialChannelInfo officialChannelInfo2 = officialChannelInfo;
                    // The request asks for the opposite of the current state: a followed entry
                    // (followState 1) sends false, and any other value sends true.
                    boolean z = officialChannelInfo2.followState == 1;
                    String str = officialChannelInfo2.uid;
                    Payload payload = OfficialChannelAdapter.this.timeInfo;
                    // Status record 14 carries the uid and the timeInfo title, or a decoded
                    // fallback text when timeInfo is null.
                    AccountHelper.sendStatusRecord(14, str, payload != null ? payload.title : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    FollowUtil.follow(officialChannelInfo.uid, !z, 0, 14, OfficialChannelAdapter.this.sourceTag, new FollowCallback() {
                        @Override
                        public final void onErrorCallback(@Nullable Object obj, boolean z2) {
                        }

                        @Override
                        public final void onFollowCallBack(Object obj, final boolean z2) {
                            // The list mutation and notifyDataSetChanged are posted through the
                            // handler tied to the adapter's context instead of running inside the
                            // callback.
                            HandlerProvider.getHandler(OfficialChannelAdapter.this.context).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Update every entry of the same channel so the list stays consistent
                                    if (OfficialChannelAdapter.this.items != null) {
                                        for (int i2 = 0; i2 < OfficialChannelAdapter.this.items.size(); i2++) {
                                            // Null entries are skipped. Matching by uid means
                                            // duplicate rows for one channel all get the new
                                            // state.
                                            if (OfficialChannelAdapter.this.items.get(i2) != null && TextUtils.equals(((OfficialChannelInfo) OfficialChannelAdapter.this.items.get(i2)).uid, officialChannelInfo.uid)) {
                                                if (z2) {
                                                    ((OfficialChannelInfo) OfficialChannelAdapter.this.items.get(i2)).followState = 1;
                                                } else {
                                                    ((OfficialChannelInfo) OfficialChannelAdapter.this.items.get(i2)).followState = 0;
                                                }
                                            }
                                        }
                                    } else if (z2) {
                                        // With no list there is nothing to scan, so only the
                                        // tapped entry is updated.
                                        officialChannelInfo.followState = 1;
                                    } else {
                                        officialChannelInfo.followState = 0;
                                    }
                                    // The whole list is redrawn, so every changed row re-reads its
                                    // followState in bindData.
                                    OfficialChannelAdapter.this.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * An entry is expired only when the timestamp is strictly after endTime. For example, with
         * endTime 200, a timestamp of 200 is not expired and 201 is.
         */
        private boolean isExpired(OfficialChannelInfo officialChannelInfo) {
            Payload payload = OfficialChannelAdapter.this.timeInfo;
            return payload != null && officialChannelInfo != null && payload.timestamp > officialChannelInfo.endTime;
        }

        /**
         * The window is inclusive at both ends. With start 100 and end 200, a timestamp of 100 or
         * 200 shows the live badge, and 99 or 201 does not.
         */
        private boolean isNow(OfficialChannelInfo officialChannelInfo) {
            OfficialChannelInfo officialChannelInfo2;
            Payload payload = OfficialChannelAdapter.this.timeInfo;
            if (payload != null && officialChannelInfo != null) {
                long j = payload.timestamp;
                return j >= (officialChannelInfo2 = officialChannelInfo).startTime && j <= officialChannelInfo2.endTime;
            }
            return false;
        }

        @Override
        public void bindData(final OfficialChannelInfo officialChannelInfo, final int i) {
            this.flash.clearAnimation();
            // An item without tip and uid is a placeholder: show the loading shimmer
            if (TextUtils.isEmpty(officialChannelInfo.tip) && TextUtils.isEmpty(officialChannelInfo.uid)) {
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.contentLayout.setVisibility(View.GONE);
                this.flash.setVisibility(View.VISIBLE);
                // The sweep distance depends on loadingLayout's width, which can still be 0 before
                // layout, so reading it is deferred with post.
                this.loadingLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        NormalViewHolder.this.flash.setVisibility(View.VISIBLE);
                        // Integer math with unary minus applied first: a width of 300 gives -300 /
                        // 3 = -100, so the flash moves from -100 to 300.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(NormalViewHolder.this.flash, View.TRANSLATION_X, -NormalViewHolder.this.loadingLayout.getWidth() / 3, NormalViewHolder.this.loadingLayout.getWidth());
                        ofFloat.setDuration(800L);
                        // Eight repeats mean nine passes of 800 ms, 7200 ms in all, after which
                        // the end listener hides the flash.
                        ofFloat.setRepeatCount(8);
                        ofFloat.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);
                                NormalViewHolder.this.flash.setVisibility(View.GONE);
                            }
                        });
                        ofFloat.start();
                    }
                });
                return;
            }
            // This undoes any placeholder state left on a recycled holder.
            this.flash.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.timeTv.setAppText(officialChannelInfo.timeText);
            this.nameTv.setAppText(officialChannelInfo.name);
            this.subjectTv.setAppText(officialChannelInfo.subject);
            this.headIv.loadImage(R$drawable.default_icon, officialChannelInfo.avatar);
            if (officialChannelInfo.followState == 1) {
                this.followIv.setImageResource(R$drawable.official_followed);
            } else {
                this.followIv.setImageResource(R$drawable.follow_add_icon);
            }
            // The signed-in user's own channel hides the follow button. INVISIBLE keeps its space,
            // so the row layout does not shift.
            if (TextUtils.equals(officialChannelInfo.uid, AccountManager2.instance.getUserId())) {
                this.followIv.setVisibility(View.INVISIBLE);
            } else {
                this.followIv.setVisibility(View.VISIBLE);
            }
            // Expired entries get a different text color and a head alpha of 0.6. Other entries
            // return to -1 and full opacity, so a recycled row never keeps the dimmed look.
            if (isExpired(officialChannelInfo)) {
                this.nameTv.setTextColor(1728053247);
                this.subjectTv.setTextColor(1728053247);
                this.headIv.setAlpha(0.6f);
            } else {
                this.nameTv.setTextColor(-1);
                this.subjectTv.setTextColor(-1);
                this.headIv.setAlpha(1.0f);
            }
            if (isNow(officialChannelInfo)) {
                this.liveStatus.setVisibility(View.VISIBLE);
            } else {
                this.liveStatus.setVisibility(View.GONE);
            }
            this.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (OfficialChannelAdapter.this.onHeadClickListener != null) {
                        OfficialChannelInfo officialChannelInfo2 = officialChannelInfo;
                        // The HeadIcon carries only uid, name and avatar; its remaining text is
                        // empty and both ints are 0.
                        HeadIcon headIcon = new HeadIcon(officialChannelInfo2.uid, officialChannelInfo2.name, officialChannelInfo2.avatar, "", 0, 0);
                        OfficialChannelAdapter.this.onHeadClickListener.onHeadClick(headIcon);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            followClick(officialChannelInfo, i);
        }
    }

    public interface OnHeadClickListener {
        void onHeadClick(HeadIcon headIcon);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds nothing.
        ArrayList<OfficialChannelInfo> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * Safe to index because positions only exist when getItemCount returned items.size() from a
     * non-null list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bindData(this.items.get(i), i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row is a NormalViewHolder inflated without attaching
        // to the parent.
        return new NormalViewHolder(LayoutInflater.from(this.context).inflate(R$layout.official_channel_list_pop_item, viewGroup, false));
    }
}
