/*
 * Binds search-page playground cells in a RecyclerView from a list of CardDataBO cards.
 * getItemViewType maps card type 1044 to entry view type 1 and card type 1 to view type 2.
 * onCreateViewHolder inflates the game-entry layout for type 1 and the video layout for anything
 * else. Entry cells show a label and an animated image chosen by gameType; a click either posts a
 * quizbiz event or opens a confirm dialog that starts a live game. Video cells load a thumbnail
 * and a verify badge and open the player. Callers fill items and may set videoFrom, videoSource
 * and videoClickListener before binding.
 */
package com.cmcm.search.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cm.kinfoc.base.SensorsTracerUtils;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.homepage.view.card.BaseCard;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.live.utils.FailReason;
import com.cmcm.search.bean.SearchPlaygroundResult;
import com.cmcm.search.impl.OnVideoClickListener;
import com.cmcm.search.manager.SearchDataReporter;
import com.cmcm.user.QuizbizIconClickEvent;
import com.app.user.VideoListRepository;
import com.cmcm.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SearchPlaygroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Height equals width, so every cell of both kinds is a 108dp square, applied in each holder's
     * constructor.
     */
    public static final int itemWidth = DimenUtils.dpToPx(108f);
    public static final int itemHeight = itemWidth;

    /**
     * Public and filled by callers; the adapter calls no notify method itself, so whoever changes
     * the list must notify it.
     */
    public ArrayList<CardDataBO> items;
    /**
     * videoFrom and videoSource are passed unchanged to the video player launch when a video cell
     * is clicked.
     */
    public byte videoFrom;
    public byte videoSource;

    Context context;

    /**
     * One timestamp shared by all entry cells, so a fast second tap on any entry is ignored. Video
     * cells are not throttled.
     */
    long lastClickTime;

    /**
     * Optional; when null, a video click only launches the player and reports.
     */
    public OnVideoClickListener videoClickListener;

    public SearchPlaygroundAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 1 gets the entry layout. Type 2 and the default type 0 both get the video
        // layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_playground_entry, parent, false);
            viewHolder = new SearchPlaygroundEntryViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_playground_video, parent, false);
            viewHolder = new SearchPlaygroundVideoViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }

        if (items == null) {
            return;
        }

        // An out-of-range position returns without binding, leaving the recycled holder's old
        // content and listener in place.
        if (position >= items.size()) {
            return;
        }

        if (holder instanceof SearchPlaygroundEntryViewHolder) {
            SearchPlaygroundEntryViewHolder entryViewHolder = (SearchPlaygroundEntryViewHolder) holder;
            CardDataBO dataBO = items.get(position);
            SearchPlaygroundResult.PlaygroundEntry entry = null;
            // entry stays null unless the card's data is a PlaygroundEntry; in that case the
            // holder is not rebound at all.
            if (null != dataBO && null != dataBO.data && dataBO.data instanceof SearchPlaygroundResult.PlaygroundEntry) {
                entry = (SearchPlaygroundResult.PlaygroundEntry) dataBO.data;
            }
            if (null != entry) {
                // Only gameType 999, 1, 6 and 2 set text and image. Any other type keeps whatever
                // the recycled holder showed, and its click does nothing beyond updating
                // lastClickTime.
                if (entry.gameType == 999){
                    entryViewHolder.gameText.setText(BloodEyeApplication.getAppContext().getString(R.string.search_playground_entry_quizbiz));
                    entryViewHolder.gameText.setBackgroundResource(R.drawable.bg_search_playground_entry_quizbiz);
                    entryViewHolder.gameImage.setAnimationImageUriByTag("search_playground_quizbiz.png");

                }
               else if (entry.gameType == 1) {
                   entryViewHolder.gameText.setText(BloodEyeApplication.getAppContext().getString(R.string.live_charades_name));
                    entryViewHolder.gameText.setBackgroundResource(R.drawable.bg_search_playground_entry_charades);
                    entryViewHolder.gameImage.setAnimationImageUriByTag("search_playground_charades.png");
                } else if (entry.gameType == 6) {
                    entryViewHolder.gameText.setText(BloodEyeApplication.getAppContext().getString(R.string.rendabex_host_dialog_title));
                    entryViewHolder.gameText.setBackgroundResource(R.drawable.bg_search_playground_entry_pk);
                    entryViewHolder.gameImage.setAnimationImageUriByTag("search_playground_pk.png");
                } else if (entry.gameType == 2) {
                    entryViewHolder.gameText.setText(BloodEyeApplication.getAppContext().getString(R.string.eatgame_name));
                    entryViewHolder.gameText.setBackgroundResource(R.drawable.bg_search_playground_entry_eat);
                    entryViewHolder.gameImage.setAnimationImageUriByTag("search_playground_mealtime.png");
                }
                // A final copy is needed so the anonymous listener can capture the entry bound at
                // this moment.
                final SearchPlaygroundResult.PlaygroundEntry clickedEntry = entry;
                entryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Commons.isFastClick(lastClickTime)) {
                            return;
                        }

                        // The timestamp is updated only after the throttle check passes, so
                        // ignored taps do not extend the window.
                        lastClickTime = System.currentTimeMillis();
                        if (clickedEntry.gameType == 999) {
                            // 点击quizbiz入口
                            EventBus.getDefault().post(new QuizbizIconClickEvent());

                            // The last two empty arguments are the video and user id slots, which
                            // the video click at the end of this file fills.
                            SearchDataReporter.report(2, "1", "3", "", "");
                        } else if (clickedEntry.gameType == 1 || clickedEntry.gameType == 6 || clickedEntry.gameType == 2) {
                            // 点击三个小游戏
                            MyAlertDialog$Builder builder = new MyAlertDialog$Builder(context);
                            builder.setMessage(BloodEyeApplication.getAppContext().getString(R.string.playground_dialog_msg));
                            // Play starts UpLiveActivity with the entry's gameType, then reports
                            // event 3. Cancel reports event 100. Both use getGameTag with true,
                            // while the display report uses false.
                            builder.setPositiveButton(BloodEyeApplication.getAppContext().getString(R.string.playground_dialog_play), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UpLiveActivity.start(context, null, 12, 1, false, clickedEntry.gameType);
                                    dialog.dismiss();
                                    SensorsTracerUtils.report((short) 3,
                                            SensorsTracerUtils.getGameTag(clickedEntry.gameType, true), (byte) 1, "", (byte) 0, 0, "");
                                }
                            });

                            builder.setNegativeButton(BloodEyeApplication.getAppContext().getString(R.string.playground_dialog_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsTracerUtils.report((short) 100,
                                            SensorsTracerUtils.getGameTag(clickedEntry.gameType, true), (byte) 1, "", (byte) 0, 0, "");
                                }
                            });
                            AlertDialog2 dlg = builder.create();
                            // Dismissing by touching outside runs neither button, so neither the 3
                            // nor the 100 report is sent.
                            dlg.setCanceledOnTouchOutside(true);
                            dlg.show();
                            // Sent after show, so each dialog display is counted once, whatever
                            // the user then picks.
                            SensorsTracerUtils.report((short) 2,
                                    SensorsTracerUtils.getGameTag(clickedEntry.gameType, false), (byte) 1, "", (byte) 0, 0, "");
                        }
                    }
                });
            }
        } else if (holder instanceof SearchPlaygroundVideoViewHolder) {
            final SearchPlaygroundVideoViewHolder videoViewHolder = (SearchPlaygroundVideoViewHolder) holder;
            CardDataBO dataBO = items.get(position);
            VideoDataInfo videoDataInfo = null;
            // Only the first video of the card is shown; an empty list leads to the hidden branch
            // below.
            if (null != dataBO && dataBO.videoList.size() > 0) {
                videoDataInfo = dataBO.videoList.get(0);
            }
            if (null != videoDataInfo) {
                // Needed because the else branch hides recycled cells as INVISIBLE, which keeps
                // their square slot in the grid.
                videoViewHolder.itemView.setVisibility(View.VISIBLE);
                videoViewHolder.videoShot.setRetryAfterFailed(true);

                ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                data.url = BaseCard.getImageUrl(videoDataInfo);
                // The index is 1-based, so position 0 gets index 1.
                data.index = position + 1;
                data.timestamp = System.currentTimeMillis();
                videoViewHolder.videoShot.setUrlData(data, null);

                final String imgUrl = videoDataInfo.verifyIconUrl;
                // The tag holds the URL this cell now expects, so late image callbacks can tell
                // whether the cell has since been rebound.
                videoViewHolder.verifyImage.setTag(imgUrl);
                Commons.loadImage(imgUrl, new Commons.LoadImageCallback() {
                    @Override
                    public final void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // For example, a cell bound to URL A is rebound to URL B before A finishes
                        // loading. The tag is then B, so A's result is ignored and cannot
                        // overwrite B's badge.
                        if (!TextUtils.equals(imgUrl, (String) videoViewHolder.verifyImage.getTag())) {
                            return;
                        }
                        // The bitmap is shown only when the callback's URI matches the one
                        // the cell currently shows; otherwise the badge is hidden.
                        if (bitmap != null && s.equals(imgUrl)) {
                            videoViewHolder.verifyImage.setVisibility(View.VISIBLE);
                            videoViewHolder.verifyImage.setImageBitmap(bitmap);
                        } else {
                            videoViewHolder.verifyImage.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onLoadingFailed(String s, View view, FailReason failReason) {
                        // A failed load hides the badge only if the cell still expects this URL.
                        if (!TextUtils.equals(imgUrl, (String) videoViewHolder.verifyImage.getTag())) {
                            return;
                        }
                        videoViewHolder.verifyImage.setVisibility(View.GONE);
                    }
                });

                videoViewHolder.userNameText.setText(videoDataInfo.userName);
                // The count is shown as a plain decimal with no grouping, so 12345 shows as
                // "12345".
                videoViewHolder.reviewNumText.setText(String.valueOf(videoDataInfo.reviewCount));
                // A null or empty description hides the text view entirely, rather than leaving a
                // blank line.
                if (TextUtils.isEmpty(videoDataInfo.description)) {
                    videoViewHolder.descText.setVisibility(View.GONE);
                } else {
                    videoViewHolder.descText.setVisibility(View.VISIBLE);
                    videoViewHolder.descText.setText(videoDataInfo.description);
                }

                final VideoDataInfo finalVideoDataInfo = videoDataInfo;
                videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The thumbnail capture is passed along with the video so the player can
                        // open from the cell's image.
                        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context,
                                finalVideoDataInfo,
                                new VideoListRepository(),
                                videoViewHolder.videoShot.getCapture(),
                                43,
                                -1, videoFrom, videoSource);

                        if (null != videoClickListener) {
                            // position is the value captured at bind time; if items shift without
                            // a rebind, the listener receives the old index.
                            videoClickListener.onVideoClick(finalVideoDataInfo, position);
                        }

                        // The click is reported only when both videoId and userId are non-empty.
                        if (!TextUtils.isEmpty(finalVideoDataInfo.videoId) && !TextUtils.isEmpty(finalVideoDataInfo.userId)) {
                            SearchDataReporter.report(2, "1", "1", finalVideoDataInfo.videoId, finalVideoDataInfo.userId);
                        }
                    }
                });
            } else {
                // Clearing the tag makes pending badge callbacks for an earlier non-null URL fail
                // their tag check, so they cannot change this empty cell.
                videoViewHolder.verifyImage.setTag(null);
                // Removes the earlier video's click handler, so the invisible cell cannot open an
                // old video.
                videoViewHolder.itemView.setOnClickListener(null);
                videoViewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && position < items.size()) {
            CardDataBO dataBO = items.get(position);
            if (dataBO.cardType == 1044) {
                return 1;
            }
            if (dataBO.cardType == 1) {
                return 2;
            }
        }
        // Any other card type gets RecyclerView's default type 0, which onCreateViewHolder
        // inflates as a video cell.
        return super.getItemViewType(position);
    }


    /**
     * Holds the label and animated image for a game-entry cell, sized to the shared square.
     */
    public static class SearchPlaygroundEntryViewHolder extends RecyclerView.ViewHolder {

        private final ServerFrescoImage gameImage;
        private final TextView gameText;

        public SearchPlaygroundEntryViewHolder(View itemView) {
            super(itemView);

            gameImage = (ServerFrescoImage) itemView.findViewById(R.id.game_img);
            gameText = (TextView) itemView.findViewById(R.id.game_tv);

            // The params inflated with the parent are normally present. The fallback covers a
            // missing set, and either way width and height are then forced to the fixed square.
            ViewGroup.LayoutParams itemLp = itemView.getLayoutParams();
            if (itemLp == null) {
                itemLp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            itemLp.width = itemWidth;
            itemLp.height = itemHeight;
            itemView.setLayoutParams(itemLp);
        }
    }

    /**
     * Holds the thumbnail, verify badge, user name, review count and description views of a video
     * cell.
     */
    public static class SearchPlaygroundVideoViewHolder extends RecyclerView.ViewHolder {

        final ListAnimImageView videoShot;
        private final TextView reviewNumText;
        final ImageView verifyImage;
        private final TextView userNameText;
        private final TextView descText;

        public SearchPlaygroundVideoViewHolder(View itemView) {
            super(itemView);

            videoShot = (ListAnimImageView) itemView.findViewById(R.id.img_video_shot);
            reviewNumText = (TextView) itemView.findViewById(R.id.video_review_num_tv);
            verifyImage = (ImageView) itemView.findViewById(R.id.verify_img);
            userNameText = (TextView) itemView.findViewById(R.id.user_name_tv);
            descText = (TextView) itemView.findViewById(R.id.video_desc_tv);

            // Uses the same square sizing as the entry holder, so both kinds of cell line up in
            // one grid.
            ViewGroup.LayoutParams itemLp = itemView.getLayoutParams();
            if (itemLp == null) {
                itemLp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            itemLp.width = itemWidth;
            itemLp.height = itemHeight;
            itemView.setLayoutParams(itemLp);
        }
    }
}
