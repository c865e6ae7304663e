/*
 * Feeds a RecyclerView with a replay list: an optional header view at the top, one row per
 * VideoDataInfo in videos, and a footer that shows either a loading spinner or an end text.
 * Position and view type are derived from headerView and the list size, so getItemCount,
 * getItemViewType and onBindViewHolder must agree on the header offset. Rows show capture,
 * duration, title, publish day, play count and replay status. Taps go to onClick, which plays
 * through liveRecordCallBack or shows a toast for expired replays. On the own list (PageType.ME),
 * each row also has a delete button that opens a confirmation dialog.
 */
package com.app.user.adapter;

import resources.ResourceHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.LiveUtils;
import com.app.security.util.SecurityDialog;
import com.app.user.account.AccountInfo;
import com.app.user.fra.LiveRecordFragment;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;

import helpers.StringBuilderUtil;


import com.app.letter.util.DateTextUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import replay.DeleteCancelListener;
import replay.DeleteConfirmListener;

import com.app.common.util.ToastUtils;
import com.app.follow.impl.BlockListener;


import com.cmcm.live.utils.DimenUtils;

public class LiveReplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public enum PageType {
        ME,// 自己的录播列表
        ANCHOR// 看其他主播的录播列表
    }

    public interface ItemListener {

    }

    /** Told when a replay has been deleted from the list. */
    public interface OnDeleteItemListener {
        void onDelete();
    }


    /**
     * Used to inflate rows, to build the delete dialog and to show toasts.
     */
    public Activity activity = null;
    public View headerView;//head View,only for display,no other object
    /**
     * Replays in display order. A replay row's adapter position maps to an index here by
     * subtracting one when a header is set.
     */
    public volatile List<VideoDataInfo> videos = null;

    /**
     * Its nickname builds the fallback title, so it must be set before any replay row binds.
     */
    public AccountInfo accountInfo = null;

    public Handler handler = null;

    /**
     * Chooses the row padding, footer height, paging threshold, and whether rows show a delete
     * button.
     */
    public PageType pageType = PageType.ME;

    /**
     * Receives plays of available replays; when null, taps on playable rows do nothing.
     */
    public LiveRecordFragment.LiveRecordCallBack liveRecordCallBack = null;

    public ItemListener itemListener;

    /**
     * When true, the footer shows its end text instead of the spinner, whatever the count.
     */
    public boolean  noMoreData = false;

    /** The block and report entry of the anchor's replay page (LiveRecordFragment sets it). */
    public BlockListener blockOperateListener;

    /**
     * Called by removeItem after an entry has been taken out.
     */
    public OnDeleteItemListener deleteItemListener;

    public LiveReplayAdapter(Activity parent) {
        activity = parent;
        videos = new ArrayList<>();
        String tag = LiveUtils.TAG;
        // Bound to the activity's main looper.
        handler = new Handler(activity.getMainLooper());
    }



    @Override
    public int getItemCount() {
        // Example: with a header and three replays the count is 5 (header at 0, replays at 1 to 3,
        // footer at 4). Without a header it is the replays plus the footer.
        if (headerView == null) {
            return videos.size() + 1;
        }else {
            return videos.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            if (position == getItemCount()-1) return 2;
            return 1;
        }else {
            if (position == 0) return 0;
            if (position == getItemCount()-1) return 2;
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header needs no binding; ReplayViewHolder leaves its fields null for it.
        if (getItemViewType(position) == 0) return;

        if (viewHolder instanceof FooterViewHolder) {
            FooterViewHolder  bottomViewHolder = (FooterViewHolder) viewHolder;
            // A count of 1 means no header and no replays, so the footer shows neither spinner nor
            // text.
            if (getItemCount() == 1) {
                bottomViewHolder.loadText.setVisibility(View.GONE);
                bottomViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams lp = bottomViewHolder.container.getLayoutParams();
                // The footer is 40 dp tall on the own list and 120 dp on an anchor's list.
                lp.height = DimenUtils.dp2px(pageType == PageType.ME ? 40 : 120);
                bottomViewHolder.container.setLayoutParams(lp);

                // The thresholds are compared with getItemCount, which includes the footer and any
                // header. For example, ME with no header and 10 replays gives 11 < 12, so the end
                // text replaces the spinner.
                if (noMoreData || (pageType == PageType.ME && getItemCount() < 12) ||
                        (pageType == PageType.ANCHOR && getItemCount() < 11)) {
                    bottomViewHolder.progressBar.setVisibility(View.GONE);
                    bottomViewHolder.loadText.setVisibility(View.VISIBLE);
                } else {
                    bottomViewHolder.progressBar.setVisibility(View.VISIBLE);
                    bottomViewHolder.loadText.setVisibility(View.GONE);
                }
            }


        } else {
            // The layout position minus the header slot gives the index into videos.
            int pos = viewHolder.getLayoutPosition();
            if (headerView != null) {
                pos--;
            }

            // The first row gets 0 dp of top padding on ME and 18 dp on ANCHOR; every other row
            // gets 15 dp.
            if (pageType == PageType.ME) {
                ((ReplayViewHolder) viewHolder).itemLayout.setPaddingRelative(0, DimenUtils.dp2px(pos == 0 ? 0 : 15), 0, 0);
            }else{
                ((ReplayViewHolder) viewHolder).itemLayout.setPaddingRelative(0, DimenUtils.dp2px( pos == 0 ? 18: 15), 0, 0);
            }

            // The index stays within videos, because replay types only sit between the header and
            // the footer. Below, the duration treats getVideoTime as seconds, so 3725 shows as
            // 01:02:05.
            VideoDataInfo info = videos.get(pos);

            ((ReplayViewHolder) viewHolder).videoInfo = info;
            ((ReplayViewHolder) viewHolder).captureImage.displayImage(info.captureUrl, R.drawable.bg_round_rect_img, null);

            ((ReplayViewHolder) viewHolder).itemLayout.setTag(viewHolder);
            ((ReplayViewHolder) viewHolder).itemLayout.setOnClickListener(this);



            ((ReplayViewHolder) viewHolder).durationText.setText(String.format(Locale.US, "%02d:%02d:%02d",
                    info.getVideoTime()/3600, (info.getVideoTime()%3600)/60, (info.getVideoTime()%3600)%60));

            // A null or blank title falls back to the nickname followed by the video_title string.
            String title = info.getTitle();
            String name = accountInfo.nickname;
            ((ReplayViewHolder) viewHolder).titleText.setText(title == null || title.trim().equals("")? StringBuilderUtil.newBuilder(name).append(
                    ResourceHelper.getInstance().getString(R.string.video_title)).toString():title);



            // today, yesterday or the formatted publish date
            Date date = new Date(info.getStartTick() * 1000L);
            // startTick is in seconds, hence the multiplication by 1000 above. Days are compared
            // by year, month and date in the default time zone.
            Date now = new Date(System.currentTimeMillis());
            // Subtracting one from the date is normalized by the lenient Date constructor, so on
            // March 1 this becomes the last day of February.
            Date yesterday = new Date(now.getYear(), now.getMonth(), now.getDate() - 1);
            String publishTime;
            if (date.getYear() == now.getYear() && date.getMonth() == now.getMonth() && date.getDate() == now.getDate()) {
                publishTime = ResourceHelper.getInstance().getString(R.string.today);
            } else if (date.getYear() == yesterday.getYear() && date.getMonth() == yesterday.getMonth() && date.getDate() == yesterday.getDate()) {
                publishTime = ResourceHelper.getInstance().getString(R.string.yesterday);
            } else {
                // Anything older than yesterday uses the shared DateTextUtil formatter.
                publishTime = DateTextUtil.dateFormat.format(date);
            }
            ((ReplayViewHolder) viewHolder).publishTimeText.setText(publishTime);

            ((ReplayViewHolder) viewHolder).reviewCountText.setText(info.getPlayCount() + "");

            // A nonzero ispvt marks a paid replay; the expired branch below hides the icon again.
            if (info.getIspvt()==0) {
                ((ReplayViewHolder) viewHolder).paidIcon.setVisibility(View.GONE);
            } else{
                ((ReplayViewHolder) viewHolder).paidIcon.setVisibility(View.VISIBLE);
            }

            // Playable replays get the replay label, the video icon and a black title. Expired
            // ones get a red label, a grey title, and no video or paid icon.
            if(recordStatus(info)==0) {
                ((ReplayViewHolder) viewHolder).recordLabel.setText(R.string.replay);
                ((ReplayViewHolder) viewHolder).recordLabel.setBackgroundResource(R.drawable.bg_replay);
                ((ReplayViewHolder) viewHolder).videoIcon.setVisibility(View.VISIBLE);
                ((ReplayViewHolder) viewHolder).recordTime.setVisibility(View.GONE);
                ((ReplayViewHolder)viewHolder).titleText.setTextColor(0xFF000000);
            } else{
                ((ReplayViewHolder) viewHolder).recordLabel.setText(R.string.record_expried);
                ((ReplayViewHolder) viewHolder).recordLabel.setBackgroundResource(R.drawable.gift_bag_red_dot_bg);
                ((ReplayViewHolder) viewHolder).videoIcon.setVisibility(View.GONE);
                ((ReplayViewHolder) viewHolder).recordTime.setVisibility(View.GONE);
                ((ReplayViewHolder)viewHolder).titleText.setTextColor(0xFFC0C0C0);
                ((ReplayViewHolder) viewHolder).paidIcon.setVisibility(View.GONE);
            }

            // Rows before the last get a 15 dp gap and an 8 dp start indent; the last row gets 30
            // dp and no indent. The 0.5 dp height overrides the 1 dp passed to the constructor.
            if (pos != (videos.size() - 1)) {

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DimenUtils.dp2px(1.0f));
                layoutParams.topMargin = DimenUtils.dp2px(15.0f);
                layoutParams.height = DimenUtils.dp2px(0.5f);
                layoutParams.setMarginStart(DimenUtils.dp2px(8.0f));
                ((ReplayViewHolder) viewHolder).divider.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DimenUtils.dp2px(1.0f));
                layoutParams.topMargin = DimenUtils.dp2px(30.0f);
                layoutParams.height = DimenUtils.dp2px(0.5f);
                layoutParams.setMarginStart(0);
                ((ReplayViewHolder) viewHolder).divider.setLayoutParams(layoutParams);
            }

            // Only the own list offers deletion; an anchor's list hides the button.
            if (pageType == PageType.ME){
                ((ReplayViewHolder) viewHolder).deleteButton.setVisibility(View.VISIBLE);
                // Captured at bind time. removeItem calls notifyDataSetChanged, which rebinds
                // every row, so the captured positions follow the shrunken list.
                final int deletePosition = pos;
                ((ReplayViewHolder) viewHolder).deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SecurityDialog.SecurityDialogBuilder builder = new SecurityDialog.SecurityDialogBuilder(activity);
                        builder.setMessage(R.string.confirm_delete_video_text);
                        // The yes button hands this adapter and the captured position to
                        // DeleteConfirmListener; the cancel button hands this adapter to
                        // DeleteCancelListener.
                        builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(LiveReplayAdapter.this, deletePosition));
                        builder.setNegativeButton(R.string.cancel, new DeleteCancelListener(LiveReplayAdapter.this));
                        builder.show(true);
                        new ContentValues();
                    }
                });

            }else {
                ((ReplayViewHolder) viewHolder).deleteButton.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onClick(View view) {
        // Only the row container carries this id, and its tag is the holder set during binding.
        if (view.getId() == R.id.layout_item_live_record) {
            ReplayViewHolder holder = (ReplayViewHolder) view.getTag();
            if (holder != null) {
                if (holder.videoInfo != null) {

                    // Expired replays show a toast for 1000 ms instead of playing.
                    if (recordStatus(holder.videoInfo) == 1) {
                        ToastUtils.show(activity, R.string.replays_not_available, 1000);
                    } else if (liveRecordCallBack != null) {
                        liveRecordCallBack.recordPlay(holder.videoInfo, null);
                    }
                }

                if (pageType == PageType.ANCHOR) {
                    new ContentValues();
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header view is wrapped as it is; the holder constructor skips its view lookups.
        if (headerView != null && viewType == 0) {
            return new ReplayViewHolder(headerView);
        }

        if (viewType == 2) {
            View view = LayoutInflater.from(activity).inflate(R.layout.fragment_live_record_progressbar, viewGroup, false);
            return new FooterViewHolder(view);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.item_live_record, viewGroup, false);
        return new ReplayViewHolder(view);
    }







    /**
     * 0 for a replay that can be played, 1 for one that has expired: a finished live is kept for replay while its
     * status is 1 (VideoDataInfo.isReplay), any other status of a finished live is no longer available.
     */
    public static int recordStatus(VideoDataInfo info) {
        return info.isReplay() ? 0 : 1;
    }

    /** After a page has been appended: drops the replays that an earlier page already holds (same video id). */
    public void updateItems() {
        if (videos == null) {
            return;
        }
        HashSet<String> ids = new HashSet<>();
        // Keeps the first replay with each id and removes later ones; i-- re-checks the slot that
        // a removal shifted. Example: ids a, b, a, c become a, b, c. Replays with a null id are
        // all kept.
        for (int i = 0; i < videos.size(); i++) {
            VideoDataInfo info = videos.get(i);
            if (info != null && info.getVideoId() != null && !ids.add(info.getVideoId())) {
                // Only the list changes here; this method makes no notify call.
                videos.remove(i);
                i--;
            }
        }
    }

    /** Takes the replay at the index out of the list once the server has deleted it, and tells the page. */
    public void removeItem(int position) {
        // Negative or out-of-range positions are ignored, so an outdated position cannot throw.
        if (videos == null || position < 0 || position >= videos.size()) {
            return;
        }
        videos.remove(position);
        // A full refresh, which also rebinds the positions captured by the delete buttons.
        notifyDataSetChanged();
        if (deleteItemListener != null) {
            deleteItemListener.onDelete();
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ProgressBar progressBar;
        public TextView loadText;

        public FooterViewHolder(View view) {
            super(view);
            this.container = (ViewGroup) view.findViewById(R.id.bottom_view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progress_live_reload);
            this.loadText = (TextView) view.findViewById(R.id.load_text);
        }
    }


    public class ReplayViewHolder extends RecyclerView.ViewHolder{
        public View itemLayout;
        public LMCommonImageView captureImage;
        public TextView     durationText,
                titleText,
                publishTimeText,
                reviewCountText,
                recordLabel,
                recordTime,
                divider;
        public BaseImageView deleteButton,
                paidIcon;
        public LowMemImageView videoIcon;
        public VideoDataInfo videoInfo;



        public ReplayViewHolder(View view) {
            super(view);
            // For the header view every field stays null; onBindViewHolder returns before it reads
            // any of them.
            if (headerView == view) return;

            this.itemLayout = view.findViewById(R.id.layout_item_live_record);
            this.captureImage = (LMCommonImageView) view.findViewById(R.id.img_video_capture);
            this.durationText = (TextView) view.findViewById(R.id.txt_video_time);
            this.recordLabel = (TextView) view.findViewById(R.id.record_lable);
            this.recordTime = (TextView) view.findViewById(R.id.record_time);
            this.titleText = (TextView) view.findViewById(R.id.txt_title);
            this.reviewCountText = (TextView) view.findViewById(R.id.txt_review_num);
            this.divider = (TextView) view.findViewById(R.id.divider);
            this.publishTimeText = (TextView) view.findViewById(R.id.txt_publish_time);
            this.deleteButton = (BaseImageView) view.findViewById(R.id.img_delete);
            this.videoIcon = (LowMemImageView) view.findViewById(R.id.img_video_icon);
            this.paidIcon = (BaseImageView) view.findViewById(R.id.iv_live_record_paid);
        }
    }
}
