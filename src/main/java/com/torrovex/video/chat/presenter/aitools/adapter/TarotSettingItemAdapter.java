/*
 * Shows a scrollable list of tarot setting options. Each option is an ActionInfoBean with a cover
 * image, a subtitle, a selection frame and an optional voice play button. Callers fill the public
 * items list. Each bind passes the bean to the view holder's bindData and attaches a
 * BagClickHandler built from this adapter, the position and the code 4. Selection and playback
 * state live in the beans, so changing either means editing the bean and rebinding that position.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.user.bag.BagClickHandler;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.aitools.bean.ActionInfoBean;

import java.util.ArrayList;

public class TarotSettingItemAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ActionInfoBean> items;
    public OnSettingItemSelectedListener listener;

    public TarotSettingItemAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        // The stable ids are the positions themselves, so an id names a slot, not a bean.
        // Inserting or removing items moves beans to different ids.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TarotSettingItemViewHolder itemViewHolder = (TarotSettingItemViewHolder) holder;
        // A position past the end of the list leaves the holder as it was, with no data bound and
        // no click handler added.
        if (items != null && items.size() > position) {
            itemViewHolder.bindData(items.get(position));
            itemViewHolder.itemView.setOnClickListener(new BagClickHandler(this, position, 4));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TarotSettingItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_tarot_select_scroll_layout,
                        parent, false));
    }

    public interface OnSettingItemSelectedListener {

        public void onItemSelected(int index);
    }

    public static class TarotSettingItemViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        private final LMCommonImageView mCover;
        private final ServerFrescoImage mPlatBtn;
        private final LMAppCompatTextView mDesc;
        private final FrameLayout mSelector;

        public TarotSettingItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            mCover = (LMCommonImageView) itemView.findViewById(R.id.iv_item_cover);
            mPlatBtn = (ServerFrescoImage) itemView.findViewById(R.id.iv_play_btn);
            mDesc = (LMAppCompatTextView) itemView.findViewById(R.id.tv_item_desc);
            mSelector = (FrameLayout) itemView.findViewById(R.id.fl_selector);
        }

        public void bindData(ActionInfoBean data) {
            mCover.loadImage(-1, data.link);
            mDesc.setAppText(data.subtitle);
            // A sort value of 1 marks the selected option; any other value shows the option
            // unselected.
            mSelector.setSelected(data.sort == 1);

            // Options with an empty or null extra get no play button. Otherwise the button is
            // shown, and visible chooses the playing icon when true and the idle play icon when
            // false.
            if (TextUtils.isEmpty(data.extra)) {
                mPlatBtn.setVisibility(View.GONE);
            } else {
                mPlatBtn.setVisibility(View.VISIBLE);
                if (data.visible) {
                    mPlatBtn.loadResource(R.drawable.icon_tarot_playing_voice_btn);
                } else {
                    mPlatBtn.loadResource(R.drawable.icon_tarot_play_voice_btn);
                }
            }
        }
    }

}
