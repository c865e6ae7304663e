/*
 * Feeds a RecyclerView grid of badge rows: one header, section labels and badge cells, chosen by
 * each item's type ordinal. getItemViewType returns that ordinal, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from item.data, which must be a BadgeHeaderInfo,
 * a String or a BadgeInfo respectively. The grid's span lookup gives header and label rows 3 spans
 * and badge cells 1. On the user's own profile, badge cells with a remaining time run a
 * once-a-second countdown on the shared main-thread handler, and when the time runs out the
 * listener activity reloads from page one.
 */
package com.app.user.badge.adapter;

import base.app.util.context.AppContextHolder;
import badgedata.BadgeHeaderInfo;
import badgedata.BadgeInfo;
import badgedata.BadgeItem;
import codec.ByteDecoder;
import codecprovider.CodecProvider;
import colorutil.ColorUtils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.account.AccountManager2;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.badge.bo.LMBadgeItemType;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashTextView2;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class LMBadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * Read by every callback but never assigned in this class, so it is filled from outside before
     * notifying; a null list shows no rows.
     */
    public List<BadgeItem> items;
    /**
     * Cast to BadgeWallActivity wherever it is used, so the listener passed in is expected to be
     * that activity.
     */
    public BadgeWallListener listener;
    /**
     * Turns on countdowns and edit clicks for badge cells and hides the header's
     * jump-to-own-badges control.
     */
    public boolean isOwnProfile;
    /**
     * Every countdown tick and the reload are posted on this main-thread handler, with the row's
     * time view as token. That lets one row's callbacks be cancelled without touching the others.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public LMBadgeAdapter(Activity context, boolean isOwnProfile, BadgeWallListener listener) {
        super();
        inflater = LayoutInflater.from(context);
        this.isOwnProfile = isOwnProfile;
        this.listener = listener;
    }

    // Applies the key bytes cyclically with XOR and reads the result as UTF-8.
    private static String xorDecode(byte[] data, byte[] key) {
        // Key index j wraps back to 0, so a two-byte key alternates over the data; the data array
        // is changed in place, so each call passes a fresh array.
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Splits a count of seconds by successive division: 90061 gives 1 day, remainder 3661 gives 1
     * hour, remainder 61 gives 1 minute, leaving 1 second. Zero returns an empty string, and any
     * exception while building also yields an empty string.
     */
    public static String formatDuration(int duration) {
        if (duration == 0) return "";
        String time = "";
        try {
            long surplusDuration = (long) duration;
            long day = surplusDuration / (24 * 3600);
            surplusDuration = surplusDuration - day * 24 * 3600;
            long hour = surplusDuration / 3600;
            surplusDuration = surplusDuration - hour * 3600;
            long minute = surplusDuration / 60;
            surplusDuration = surplusDuration - minute * 60;

            // The day count always appears, even when it is zero, followed by the localized day
            // label and a space.
            time += day + AppContextHolder.getInstance().getString(R.string.badge_day) + " ";
            // Hours, minutes and seconds below 10 get a decoded prefix before the number; values
            // of 10 or more are appended bare.
            time += hour >= 10 ? hour + "" : xorDecode(new byte[]{-49}, new byte[]{-1, -47}) + hour;
            ByteDecoder decoder = CodecProvider.decoder;
            // Decoded separators go between hours and minutes and between minutes and seconds.
            time += decoder.decode(new byte[]{69}, new byte[]{127, 100});

            time += minute >= 10 ? minute + "" : decoder.decode(new byte[]{-88}, new byte[]{-104, -91}) + minute;
            time += decoder.decode(new byte[]{55}, new byte[]{13, 110});
            time += surplusDuration >= 10 ? "" + surplusDuration : decoder.decode(new byte[]{20}, new byte[]{36, 84}) + surplusDuration;

        } catch (Exception e) {
            e.printStackTrace();
            time = "";
        }
        return time;
    }

    /**
     * Shows info.leftTime as whole seconds, then posts itself again one second later after
     * decrementing leftTime inside the BadgeInfo, so the remaining time survives rebinding. Every
     * post uses timeText as its token, which lets onBindViewHolder and onViewDetachedFromWindow
     * cancel this view's chain. A non-numeric leftTime throws on parsing, is caught, and no
     * further tick is posted.
     */
    public final void startCountdown(final TextView timeText, final LowMemImageView imageView, final BadgeInfo info) {
        try {
            int leftDuration = Integer.parseInt(info.leftTime);
            // At zero or below, the time is hidden and, one second later, the activity is reset to
            // page 1 with no loaded items and asked to request the badges again.
            if (leftDuration <= 0) {
                timeText.setVisibility(View.INVISIBLE);

                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            BadgeWallActivity activity = (BadgeWallActivity) listener;
                            activity.currentPage = 1;
                            activity.loadedCount = 0;
                            activity.requestBadges(false);
                        }
                    }
                }, timeText, SystemClock.uptimeMillis() + 1000);
                return;
            }

            timeText.setText(formatDuration(leftDuration));

            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    // Reads leftTime again instead of capturing leftDuration, so each tick works
                    // on whatever value the item holds when it fires.
                    long aLong = Long.parseLong(info.leftTime);
                    info.leftTime = String.valueOf(aLong - 1);
                    startCountdown(timeText, imageView, info);
                }
            }, timeText, SystemClock.uptimeMillis() + 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Assumes the RecyclerView uses a GridLayoutManager; a 3-span row fills the whole line
        // only when the grid has 3 columns.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A null or empty list falls back to a single span.
                if (items == null || items.isEmpty())
                    return 1;

                BadgeItem item = items.get(position);
                if (item instanceof BadgeItem) {
                    if (item.type.ordinal() == LMBadgeItemType.BADGEHEADER.ordinal()
                            || item.type.ordinal() == LMBadgeItemType.BADGELABLE.ordinal())
                        return 3;
                    else
                        return 1;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null)
            return;

        // Each branch checks the position against items and the payload type before binding; a
        // null or mismatched payload leaves the view unchanged.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder;
            if (holder instanceof HeaderViewHolder) {
                headerViewHolder = (HeaderViewHolder) holder;
            } else {
                return;
            }
            if (position >= 0 && position < items.size()) {
                BadgeItem item = items.get(position);
                if (item != null && item.data != null && item.data instanceof BadgeHeaderInfo) {
                    BadgeHeaderInfo data = (BadgeHeaderInfo) item.data;

                    headerViewHolder.userName.setText(data.userName);
                    headerViewHolder.userName.setColors(ColorUtils.parseColors(data.nameColor), ColorUtils.fromColor(Color.WHITE));
                    headerViewHolder.badgeNum.setText(String.valueOf(data.badgeCount));
                    headerViewHolder.badgeAddress.displayImage(data.imageUrl, R.drawable.badge_default, null);
                }
            }

        } else if (holder instanceof LabelViewHolder) {
            LabelViewHolder labelViewHolder;
            if (holder instanceof LabelViewHolder) {
                labelViewHolder = (LabelViewHolder) holder;
            } else {
                return;
            }
            if (position >= 0 && position < items.size()) {
                BadgeItem item = items.get(position);
                if (item != null && item.data != null && item.data instanceof String) {
                    String data = (String) item.data;

                    labelViewHolder.title.setText(data);
                }
            }

        } else if (holder instanceof BadgeViewHolder) {
            BadgeViewHolder badgeViewHolder;
            if (holder instanceof BadgeViewHolder) {
                badgeViewHolder = (BadgeViewHolder) holder;
            } else {
                return;
            }
            if (position >= 0 && position < items.size()) {
                BadgeItem item = items.get(position);
                if (item != null && item.data != null && item.data instanceof BadgeInfo) {
                    final BadgeInfo info = (BadgeInfo) item.data;
                    // State 1 selects the active icon; any other state shows the normal icon.
                    if (info.state == 1) {
                        badgeViewHolder.image.displayImage(info.activeIconUrl, R.drawable.badge_default, null);
                    } else {
                        badgeViewHolder.image.displayImage(info.iconUrl, R.drawable.badge_default, null);
                    }
                    badgeViewHolder.nameText.setAppText(info.name);
                    // Cancels whatever this recycled view had posted before a new countdown may
                    // start, so two items never tick into the same text view.
                    handler.removeCallbacksAndMessages(badgeViewHolder.timeText);
                    if (!TextUtils.isEmpty(info.leftTime) && isOwnProfile) {
                        // A leftTime equal to this decoded value hides the time instead of
                        // starting a countdown.
                        if (TextUtils.equals(xorDecode(new byte[]{-38}, new byte[]{-22, -28}), info.leftTime)) {
                            badgeViewHolder.timeText.setVisibility(View.GONE);
                        } else {
                            badgeViewHolder.timeText.setVisibility(View.VISIBLE);
                            startCountdown(badgeViewHolder.timeText, badgeViewHolder.image, info);
                        }
                    } else {
                        badgeViewHolder.timeText.setVisibility(View.GONE);
                    }

                    // Only on the own profile does a click open a GiftEditor for this badge.
                    if (isOwnProfile) {
                        badgeViewHolder.root.setOnClickListener(new GiftEditor(this, info));
                    }
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, so onCreateViewHolder and the span lookup compare
        // against ordinals as well.
        BadgeItem item = items.get(position);
        return item.type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == LMBadgeItemType.BADGEHEADER.ordinal()) {
            View itemView = inflater.inflate(R.layout.lm_badge_item_header, parent, false);
            holder = new HeaderViewHolder(itemView, isOwnProfile);
        } else if (viewType == LMBadgeItemType.BADGELABLE.ordinal()) {
            View itemView = inflater.inflate(R.layout.lm_badge_item_lable, parent, false);
            holder = new LabelViewHolder(itemView);
        } else {
            // Any type other than header and label becomes a badge cell.
            View itemView = inflater.inflate(R.layout.view_badge_item, parent, false);
            holder = new BadgeViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Badge cells are the only rows that post to the handler, so other holders need no
        // clearing.
        if (handler != null && holder instanceof BadgeViewHolder) {
            // Clearing with this holder's time view as token removes only this holder's
            // countdown and pending reload.
            handler.removeCallbacksAndMessages(((BadgeViewHolder) holder).timeText);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LMCommonImageView backImage;
        public FlashTextView2 userName;
        public TextView badgeNum;
        public LowMemImageView badgeAddress;
        public LinearLayout anchorToMe;

        public HeaderViewHolder(@NonNull View itemView, boolean isOwnProfile) {
            super(itemView);

            // On the own profile the control that opens the signed-in user's badges is hidden.
            anchorToMe = (LinearLayout) itemView.findViewById(R.id.anchor_to_me);
            if (isOwnProfile) {
                anchorToMe.setVisibility(View.GONE);
            }
            backImage = (LMCommonImageView) itemView.findViewById(R.id.back_img);
            userName = (FlashTextView2) itemView.findViewById(R.id.user_name_tv);
            badgeNum = (TextView) itemView.findViewById(R.id.badge_num);
            badgeAddress = (LowMemImageView) itemView.findViewById(R.id.badge_adress);

            backImage.setOnClickListener(this);
            anchorToMe.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The back image returns through the activity; the other control opens the badge wall
            // for the signed-in user's id.
            int viewId = v.getId();
            if (viewId == R.id.back_img) {
                if (listener != null) {
                    ((BadgeWallActivity) listener).goBack();
                }
            } else if (viewId == R.id.anchor_to_me) {
                if (listener != null) {
                    BadgeWallActivity activity = (BadgeWallActivity) listener;
                    BadgeWallActivity.showUserBadges(activity, AccountManager2.instance.getCurrentUserId());
                }
            }
        }
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public static class BadgeViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public LowMemImageView image;
        public LMTextView timeText;
        public LMTextView nameText;

        public BadgeViewHolder(@NonNull View itemView) {
            super(itemView);

            root = itemView;
            image = (LowMemImageView) itemView.findViewById(R.id.badge_imge);
            nameText = (LMTextView) itemView.findViewById(R.id.badge_name);
            timeText = (LMTextView) itemView.findViewById(R.id.badge_time);

        }
    }

    public interface BadgeWallListener {
    }
}
