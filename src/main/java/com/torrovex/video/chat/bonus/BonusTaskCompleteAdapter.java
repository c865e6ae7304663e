/*
 * Lists bonus-completion rows using two view types: a normal row that shows a user's avatar,
 * verified badge, name, gender, level and gift count from a BonusCompletionStatus, and a load-more
 * footer. Both holders extend TaskBaseViewHolder, so binding goes through one bindData call. Each
 * holder reads only the fields of data that it needs.
 */
package com.torrovex.video.chat.bonus;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BonusTaskCompleteAdapter extends RecyclerView.Adapter<BonusTaskCompleteAdapter.TaskBaseViewHolder> {
    private static final int NORMAL_ITEM = 1;
    /**
     * Derived as NORMAL_ITEM + 1 = 2, so the two type ids stay distinct.
     */
    private static final int LOAD_MORE_ITEM = NORMAL_ITEM + 1;

    @Override
    public BonusTaskCompleteAdapter.TaskBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskBaseViewHolder holder = null;
        // An id matching neither constant leaves holder null, and that null is what gets returned.
        if (viewType == NORMAL_ITEM) {
            View view = LayoutInflater.from(null).inflate(R.layout.dialog_bonus_complete_item, parent, false);
            holder = new NormalViewHolder(view);
        } else if (viewType == LOAD_MORE_ITEM) {
            View view = LayoutInflater.from(null).inflate(R.layout.item_video_info_lat_loadmore, parent, false);
            holder = new LastVideoViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BonusTaskCompleteAdapter.TaskBaseViewHolder holder, int position) {
        if (!(holder instanceof LastVideoViewHolder)) {
            throw null;
        }
        // Passes null data and position 0; LastVideoViewHolder's bindData reads neither.
        holder.bindData(null, 0);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    /**
     * Common base that lets one bind call serve both the normal row and the footer.
     */
    public static abstract class TaskBaseViewHolder extends RecyclerView.ViewHolder {

        public TaskBaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * data may be null for holders that ignore it, as the footer does.
         */
        public abstract void bindData(BonusCompletionStatusMessage$BonusCompletionStatus data, int pos);
    }

    /**
     * Caches every child view once in the constructor, so bindData only sets content on each
     * rebind.
     */
    public class NormalViewHolder extends TaskBaseViewHolder implements View.OnClickListener {


        /**
         * This field shadows the inherited ViewHolder.itemView; the constructor sets both to the
         * same view.
         */
        View itemView;
        LMCommonImageView head;
        LMTextView name;
        BaseImageView gender;
        LMTextView level;
        BaseImageView chestIcon;
        EditText goldNum;
        LowMemImageView giftIcon;
        LMTextView giftNum;

        public NormalViewHolder(View view) {
            super(view);
            itemView = view;
            // Each cast assumes the layout declares that widget type at the id; a mismatch throws
            // ClassCastException when the holder is built.
            head = (LMCommonImageView) view.findViewById(R.id.iv_head);
            name = (LMTextView) view.findViewById(R.id.tv_name);
            gender = (BaseImageView) view.findViewById(R.id.iv_gender);
            level = (LMTextView) view.findViewById(R.id.tv_level);
            chestIcon = (BaseImageView) view.findViewById(R.id.iv_chest_icon);
            goldNum = (EditText) view.findViewById(R.id.et_gold_num);
            giftIcon = (LowMemImageView) view.findViewById(R.id.iv_gift_icon);
            giftNum = (LMTextView) view.findViewById(R.id.tv_gift_num);
        }

        private void setGender(BaseImageView v, int gender) {
            // 0 shows the female icon and 1 the male icon; any other value leaves the image and
            // visibility from the previous binding unchanged.
            if (gender == 0) {
                v.setImageResource(R.drawable.ic_dialog_female);
                v.setVisibility(View.VISIBLE);
            } else if (gender == 1) {
                v.setImageResource(R.drawable.ic_dialog_male);
                v.setVisibility(View.VISIBLE);
            }
        }

        private void setLevel(LMTextView v, int level) {
            // LevelUtils picks the background from the level number, and the text is then cleared
            // to an empty string.
            LevelUtils.applyLevelBackground(v, level);
            v.setAppText("");
        }

        @Override
        public void bindData(BonusCompletionStatusMessage$BonusCompletionStatus data, int pos) {
            ((LowMemImageView) head).loadImage(R.drawable.default_icon, data.face);
            // The avatar was loaded just above with default_icon as its placeholder; this adds the
            // badge selected by data.verified.
            head.setVirefiedType(data.verified);
            name.setAppText(data.name);
            setGender(gender, data.gender);
            setLevel(level, data.level);
            if (!TextUtils.isEmpty(null)) {
                giftIcon.loadImage(0, null);
            }
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            // The user's gift count data.cnt ends up in giftNum, together with the builder
            // prepared on the line above.
            AnchorSubJsonUtils.setTextFromInt(builder, data.cnt, giftNum);

        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {

            // A tap is only reported to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Footer row shown beneath the list while more items load.
     */
    public class LastVideoViewHolder extends TaskBaseViewHolder {
        public LastVideoViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void bindData(BonusCompletionStatusMessage$BonusCompletionStatus data, int pos) {
            // set span to full width
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                if (lp != null) {
                    lp.setFullSpan(true);
                }
            }

            LMTextView stateTxt = (LMTextView) itemView.findViewById(R.id.txt_loading_state);
            LinearLayout imgView = (LinearLayout) itemView.findViewById(R.id.img_load_more);
            // The status text is cleared, and the spinner container and whole row are made
            // visible, so a recycled footer that had been hidden shows again.
            stateTxt.setAppText("");
            imgView.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.VISIBLE);

        }
    }
}
