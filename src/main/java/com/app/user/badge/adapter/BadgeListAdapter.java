/*
 * Shows badges in a three-column grid where title rows span the full width, and runs a
 * once-per-second countdown of each badge's remaining time on the shared handler. Each Holder
 * binds one BadgeBo and writes the decremented time back into it. It cancels its pending countdown
 * on rebind and on recycling, so a rebind replaces the earlier countdown instead of adding a
 * second. When the time reaches zero, the cell switches to the not-obtained image and posts a
 * BadgeWallActivity.UpdateUserInfo event. Clicks go to the OnBadgeClicklistener, either as an item
 * click or through the get button shown for type-2 items.
 */
package com.app.user.badge.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.viewholder.BadgeTitleHolder;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class BadgeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnBadgeClicklistener clickListener;
    /**
     * When false, no remaining time is shown, no countdown starts and item clicks are not wired
     * up.
     */
    public boolean countDownEnabled;
    public ArrayList<BadgeBo> badgeList;
    public LayoutInflater inflater;
    /**
     * Runs the countdown task of every holder; bind posts to it whenever a countdown is shown.
     */
    public Handler handler;


    /**
     * Writes the remaining seconds stored in badgeBo into the text view. At zero or below it also
     * hides the text, shows the not-obtained image and posts an UpdateUserInfo event on the
     * default EventBus. A value that does not parse as an int is caught and leaves the views
     * unchanged.
     */
    public static void updateLeftTime(BadgeListAdapter badgeListAdapter, TextView timeTextView, LowMemImageView imageView, BadgeBo badgeBo) {
        try {
            int leftTime = Integer.parseInt(badgeBo.getLeftTime());
            if (leftTime <= 0) {
                timeTextView.setVisibility(View.INVISIBLE);
                imageView.loadImage(R.drawable.badge_default, badgeBo.getNotGetImageUrl());
                EventBus.getDefault().post(new BadgeWallActivity.UpdateUserInfo());
            }
            timeTextView.setText(formatLeftTime(leftTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, so 90061 gives 1, 1, 1 and
     * 1. The result is the day count, the localized day label and a space, followed by the three
     * parts joined by decoded separators. Each part under 10 gets a decoded prefix. Zero returns
     * an empty string.
     */
    public static String formatLeftTime(int time) {
        if (time == 0) {
            return "";
        }
        try {
            long days, hours, minutes, seconds;
            days = time / (60 * 60 * 24);
            hours = (time - (days * 60 * 60 * 24)) / (60 * 60);
            minutes = (time - (days * 60 * 60 * 24) - (hours * 60 * 60)) / (60);
            seconds = time - (days * 60 * 60 * 24) - (hours * 60 * 60) - (minutes * 60);

            String str;
            String dayStr = ResourceManager.getInstance().getString(R.string.badge_day);
            str = days + dayStr + " ";
            if (hours >= 10) {
                str += hours + "";
            } else {
                str += StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hours;
            }
            str += StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (minutes >= 10) {
                str += minutes + "";
            } else {
                str += StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + minutes;
            }
            str += StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (seconds >= 10) {
                str += seconds + "";
            } else {
                str += StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + seconds;
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public GridLayoutManager createLayoutManager(Context context) {
        // Three columns. Spans come from getItemViewType, so title rows (type 1) take the whole
        // row and every other type takes one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) == 0) {
                    return 1;
                } else if (getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public int getItemCount() {
        // badgeList has no null check here, so it must be set before the adapter is attached.
        return badgeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BadgeBo bo = badgeList.get(position);
        // The type comes straight from the item's descriptor: 1 is a title row, 2 is a badge with
        // a get button, and any other value is a plain badge cell.
        return bo.itemDescBean.mItemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BadgeBo bo = badgeList.get(position);
        // Title holders only need the title text; badge cells go through Holder.bind.
        if (holder instanceof Holder) {
            ((Holder) holder).bind(bo);
        } else if (holder instanceof BadgeTitleHolder) {
            ((BadgeTitleHolder) holder).titleView.setText(bo.itemDescBean.itemTitle);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets a title holder; all other types share the badge cell layout.
        if (viewType == 1) {
            return new BadgeTitleHolder(inflater.inflate(R.layout.view_badge_title_item, parent, false));
        } else {
            return new Holder(inflater.inflate(R.layout.view_badge_item_new, parent, false));
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the pending countdown so a recycled holder does not keep ticking for an item it no
        // longer shows.
        if (holder instanceof Holder) {
            ((Holder) holder).recycledVH();
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        private View itemView;
        private LowMemImageView badgeImg;
        private LMTextView badgeName;
        private LMTextView badgeTime;
        private BadgeBo mBadgeBo;
        private View mBadgeGet;
        /**
         * Counts down one second per run. It reads the time from mBadgeBo and stores the
         * decremented value back, so a later bind resumes from it. It then refreshes the views and
         * re-posts itself only while the time stays above zero.
         */
        private Runnable countDownTask = new Runnable() {
            @Override
            public void run() {
                if (mBadgeBo != null) {
                    // parseLong throws on an empty or non-numeric value; bind only posts this task
                    // after checking that the time is not empty.
                    long time = Long.parseLong(mBadgeBo.getLeftTime());
                    time -= 1;
                    mBadgeBo.setLeftTime(String.valueOf(time));
                    updateLeftTime(BadgeListAdapter.this, badgeTime, badgeImg, mBadgeBo);
                    if (time > 0) {
                        handler.postDelayed(countDownTask, 1000);
                    }
                }
            }
        };

        public Holder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.badgeImg = itemView.findViewById(R.id.badge_imge);
            this.badgeName = itemView.findViewById(R.id.badge_name);
            this.badgeTime = itemView.findViewById(R.id.badge_time);
            this.mBadgeGet = itemView.findViewById(R.id.tv_badge_get);
        }

        public void bind(BadgeBo badgeBo) {
            mBadgeBo = badgeBo;
            // 1 means obtained: the obtained image with light name text. Otherwise the cell shows
            // the not-obtained image with translucent text.
            if (badgeBo.getIsGet() == 1) {
                badgeImg.loadImage(R.drawable.badge_default, badgeBo.getGetImgUrl());
                badgeName.setTextColor(0xFFF4E7FF);
            } else {
                badgeImg.loadImage(R.drawable.badge_default, badgeBo.getNotGetImageUrl());
                badgeName.setTextColor(0x55FFFFFF);
            }

            if (handler != null) {
                // Cancels any countdown left from the item previously bound here before a new one
                // may be posted below.
                handler.removeCallbacks(countDownTask);

            }

            badgeName.setAppText(badgeBo.getBadgeName());
            // Type 2 removes the time view from the layout; the other hidden cases use INVISIBLE,
            // so the cell keeps its height.
            if (badgeBo.itemDescBean.mItemType == 2) {
                badgeTime.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(badgeBo.getLeftTime()) || !countDownEnabled) {
                badgeTime.setVisibility(View.INVISIBLE);
            } else {
                // A left time equal to this decoded value is treated as having nothing to show.
                if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), badgeBo.getLeftTime())) {
                    badgeTime.setVisibility(View.INVISIBLE);
                } else {
                    badgeTime.setVisibility(View.VISIBLE);
                    updateLeftTime(BadgeListAdapter.this, badgeTime, badgeImg, badgeBo);
                    // The first tick comes one second after the initial text is shown.
                    handler.postDelayed(countDownTask, 1000);
                }
            }

            if (countDownEnabled) {
                // Type-2 items do not forward item clicks; their action goes through the get
                // button below.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickListener != null) {
                            if (badgeBo.itemDescBean.mItemType == 2) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            clickListener.onItemClick(badgeBo);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            if (mBadgeGet != null) {
                // The get button appears only for type-2 items.
                mBadgeGet.setVisibility(badgeBo.itemDescBean.mItemType == 2 ? View.VISIBLE : View.GONE);
                mBadgeGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        clickListener.onEventBadgeClick(badgeBo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        /**
         * Called from onViewRecycled.
         */
        public void recycledVH() {
            if (handler != null) {
                handler.removeCallbacks(countDownTask);
            }
        }

    }

    /**
     * Callbacks for badge cells: onItemClick for a tap on the cell, onEventBadgeClick for the get
     * button of a type-2 item.
     */
    public interface OnBadgeClicklistener {
        void onEventBadgeClick(BadgeBo badgeBo);

        void onItemClick(BadgeBo badgeBo);
    }

}
