/*
 * RecyclerView adapter that lists bonus records and adds one footer row that shows the load state.
 * Positions below records.size() use view type 1 and bind a record through NormalViewHolder. The
 * position equal to records.size() uses type 2 and binds LastVideoViewHolder, which ignores the
 * data and reads loadState. Tapping a record row passes that record to the
 * OnRecordItemClickListener through a listener made at bind time. Records only grow through add,
 * and with no records the adapter reports no rows, footer included.
 */
package com.torrovex.video.chat.bonus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BonusRecordAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final OnRecordItemClickListener listener;
    /**
     * Footer state: 1 clears the text and hides the loader, 2 shows the connection-error text, and
     * any other value shows the load-more indicator.
     */
    public int loadState = 1;
    /**
     * Null until the first add; getItemCount treats null and empty the same way.
     */
    public ArrayList records;

    /**
     * Footer holder; it keeps no view fields and looks its views up on every bind.
     */
    public class LastVideoViewHolder extends TaskBaseViewHolder {
        public LastVideoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(BonusRecordsMessage$BonusRecord data, int position) {
            // Makes the footer span all columns when the list uses a staggered grid.
            if (this.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) this.itemView.getLayoutParams()).setFullSpan(true);
            }
            View mView = this.itemView;
            LMTextView txt_loading = (LMTextView) mView.findViewById(R$id.txt_loading_state);
            LinearLayout img_load_more = (LinearLayout) mView.findViewById(R$id.img_load_more);
            // Unlike the other branches, state 1 does not touch the row's own visibility. It only
            // clears the text and hides the loader.
            if (BonusRecordAdapter.this.loadState == 1) {
                txt_loading.setAppText("");
                img_load_more.setVisibility(View.INVISIBLE);
            } else if (BonusRecordAdapter.this.loadState == 2) {
                txt_loading.setAppText(R$string.tips_connection_error);
                img_load_more.setVisibility(View.INVISIBLE);
                mView.setVisibility(View.VISIBLE);
            } else {
                txt_loading.setAppText("");
                img_load_more.setVisibility(View.VISIBLE);
                mView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the record behind a tapped row.
     */
    public interface OnRecordItemClickListener {
        void onClick(BonusRecordsMessage$BonusRecord bonusRecordsMessage$BonusRecord);
    }

    /**
     * Record row holder; its views are looked up once at construction and refilled on each bind.
     */
    public class NormalViewHolder extends TaskBaseViewHolder implements View.OnClickListener {
        View itemView;
        UserAvartView head;
        LMTextView name;
        LMTextView goldNum;
        BaseImageView statusIcon;
        LMTextView statusDes;

        public NormalViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.head = (UserAvartView) itemView.findViewById(R$id.iv_head);
            this.name = (LMTextView) itemView.findViewById(R$id.tv_name);
            this.goldNum = (LMTextView) itemView.findViewById(R$id.tv_gold_num);
            this.statusIcon = (BaseImageView) itemView.findViewById(R$id.iv_bonus_status);
            this.statusDes = (LMTextView) itemView.findViewById(R$id.tv_bonus_desc);
        }

        @Override
        public void bindData(BonusRecordsMessage$BonusRecord data, int position) {
            // data.sender must be non-null, since it supplies the avatar, verification mark and
            // name.
            BonusRecordsMessage$BonusTaskSender bonusTaskSender = data.sender;
            UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
            this.head.setAvatar(R$drawable.default_icon, bonusTaskSender.face);
            this.head.setVirefiedType(bonusTaskSender.verified);
            this.name.setAppText(bonusTaskSender.name);
            AnchorSubJsonUtils.setNumberText(new StringBuilder(), data.coin_number, "", this.goldNum);
            // A new listener is made on each bind and captures this record, so a recycled row
            // reports the record it shows now.
            this.itemView.setOnClickListener(new OnItemClickListener(data));
            // Status 1 shows the chest icon, the remaining-coin text, a fixed color and an arrow.
            // Status 0 shows processing text, and status 2 shows done text with its own color. Any
            // other value changes no status view, so a recycled row keeps what it showed before.
            int coin_status = data.coin_status;
            if (coin_status == 1) {
                this.statusIcon.setVisibility(View.VISIBLE);
                this.statusIcon.setImageResource(R$drawable.ic_bonus_little_chest);
                this.statusDes.setAppText(ResourceManager.getInstance().formatString(R$string.bonus_new_left,
                        android.support.v4.media.a_2.p(new StringBuilder(), "", data.coin_left_number)));
                this.statusDes.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // The arrow goes at the end of the status text.
                Drawable drawable = ResourceManager.getInstance().getDrawable(R$drawable.com_arrow);
                this.statusDes.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                return;
            }
            // Statuses 0 and 2 hide the icon and clear any arrow that status 1 may have left on a
            // recycled row.
            if (coin_status == 0) {
                this.statusIcon.setVisibility(View.GONE);
                this.statusDes.setAppText(ResourceManager.getInstance().getString(R$string.bonus_new_processing));
                this.statusDes.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return;
            }
            if (coin_status == 2) {
                this.statusIcon.setVisibility(View.GONE);
                this.statusDes.setAppText(ResourceManager.getInstance().getString(R$string.bonus_new_done));
                this.statusDes.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                AnchorSubJsonUtils.setParsedTextColor("", "", StringDecryptor.decrypt("", ""), this.statusDes);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Click handler bound to one record. It calls the adapter's listener when one is set, then
     * logs the click through the analytics helper.
     */
    public class OnItemClickListener implements View.OnClickListener {
        BonusRecordsMessage$BonusRecord mRecord;

        public OnItemClickListener(BonusRecordsMessage$BonusRecord record) {
            this.mRecord = record;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (BonusRecordAdapter.this.listener != null) {
                BonusRecordAdapter.this.listener.onClick(this.mRecord);
            }
            // The tracking call runs whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Common base, so onBindViewHolder can bind either row type through bindData.
     */
    public abstract static class TaskBaseViewHolder extends RecyclerView.ViewHolder {
        public TaskBaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(BonusRecordsMessage$BonusRecord bonusRecordsMessage$BonusRecord, int i);
    }

    public BonusRecordAdapter(Context context, OnRecordItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends records and creates the list on first use; null data makes addAll throw. It does not
     * notify the RecyclerView, so callers must call a notify method after adding.
     */
    public final void add(java.util.Collection data) {
        if (this.records == null) {
            this.records = new ArrayList();
        }
        this.records.addAll(data);
    }

    @Override
    public final int getItemViewType(int position) {
        // With 3 records, positions 0 to 2 are type 1 and position 3 is the footer, type 2. This
        // reads records.size(), which is safe only because getItemCount reports 0 rows while
        // records is null.
        if (position == this.records.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no footer; otherwise one extra row is counted for it, so 3 records
        // give 4 items.
        if (this.records == null || this.records.size() <= 0) {
            return 0;
        }
        return this.records.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskBaseViewHolder viewHolder = (TaskBaseViewHolder) holder;
        // The footer gets no record, because get(position) at position records.size() would be out
        // of range.
        if (viewHolder instanceof LastVideoViewHolder) {
            ((LastVideoViewHolder) viewHolder).bindData(null, 0);
        } else {
            viewHolder.bindData((BonusRecordsMessage$BonusRecord) this.records.get(position), position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskBaseViewHolder viewHolder = null;
        // getItemViewType yields only 1 or 2, so both cases here are covered.
        switch (viewType) {
            case 1:
                viewHolder = new NormalViewHolder(LayoutInflater.from(this.context).inflate(R$layout.dialog_records_item, parent, false));
                break;
            case 2:
                View ll = LayoutInflater.from(this.context).inflate(R$layout.item_video_info_lat_loadmore, parent, false);
                viewHolder = new LastVideoViewHolder(ll);
                break;
        }
        return viewHolder;
    }
}
