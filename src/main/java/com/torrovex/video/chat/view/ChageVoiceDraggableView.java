/*
 * Displays a horizontal, single-selection list of voice options from a ChangeVoiceListMessage
 * result, plus close and info images. A row tap goes from ViewHolder to the adapter's internal
 * OnItemClick. That listener forwards it to the listener set by setonItemClick, marks only the
 * tapped item as loaded and rebinds the list. itemList and the adapter share one list instance, so
 * the flags set here are what bindData reads on the next bind. setData must run before any row can
 * appear or be tapped.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.login.view.ui.FrameRotateAnimationView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ChageVoiceDraggableView extends FrameLayout {

    public final RecyclerView recyclerView;
    public final LMCommonImageView closeImage;
    public final LMCommonImageView infoImage;
    public final DataAdapter adapter;
    /**
     * Outer listener from setonItemClick. It may be null, and every call through it is guarded.
     */
    public OnItemClick onItemClick;
    /**
     * The same list instance that setData passes to the adapter; null until setData runs.
     */
    public ArrayList<ParsedResult> itemList;
    /**
     * Made visible in the constructor and hidden once setData delivers a list.
     */
    public final FrameRotateAnimationView voiceIconView;


    public ChageVoiceDraggableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_fra_change_sound_view, this);
        recyclerView = (RecyclerView) findViewById(R.id.change_sound_recyclerview);
        closeImage = (LMCommonImageView) findViewById(R.id.close_img);
        infoImage = (LMCommonImageView) findViewById(R.id.info_img);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets this internal listener rather than onItemClick, so selection
        // bookkeeping happens even without an outer listener. Its onCloseView and onInfoClick stay
        // empty because the close and info images call the outer listener directly.
        adapter = new DataAdapter(context, new OnItemClick() {
            @Override
            public void onCloseView() {
            }

            @Override
            public void onItemClick(int position, ParsedResult lastClickData) {

                if (onItemClick != null) {
                    onItemClick.onItemClick(position, lastClickData);
                }

                // Enforces single selection: with four items and position 2 tapped, the flags
                // become false, false, true, false. notifyDataSetChanged then rebinds every row,
                // so the previous selection's styling is cleared.
                for (int i = 0; i < itemList.size(); i++) {
                    ParsedResult result = itemList.get(i);
                    if (i == position) {
                        result.loaded = true;
                    } else {
                        result.loaded = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onInfoClick() {
            }

            @Override
            public void onVoiceRetryClick(int position, ParsedResult lastClickData) {
                if (onItemClick != null) {
                    onItemClick.onVoiceRetryClick(position, lastClickData);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        voiceIconView = (FrameRotateAnimationView) findViewById(R.id.img_icon1);
        voiceIconView.setVisibility(VISIBLE);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onCloseView();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        infoImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onInfoClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The list must be non-empty, because get(0) on an empty list throws
     * IndexOutOfBoundsException. The first option starts out selected.
     */
    public void setData(com.torrovex.video.chat.msgcontent.ChangeVoiceListMessage$Result result) {

        itemList = result.mList;
        itemList.get(0).loaded = true;
        adapter.setData(result.mList);
        voiceIconView.setVisibility(GONE);
    }

    public void setonItemClick(OnItemClick itemClick) {
        onItemClick = itemClick;
    }

    /**
     * One row. bindData re-attaches both click listeners on every bind, so they capture the data
     * of that bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LMCommonImageView mDataImg;
        private final LMCommonImageView mSelectImg;
        private LMTextView mTextView;
        private OnItemClick onItemClick;


        public ViewHolder(View view, OnItemClick onItemClick) {
            super(view);
            mDataImg = (LMCommonImageView) view.findViewById(R.id.info_img);
            mSelectImg = (LMCommonImageView) view.findViewById(R.id.select_img);
            mTextView = (LMTextView) view.findViewById(R.id.des_tv);
            this.onItemClick = onItemClick;
        }


        public void bindData(RecyclerView.ViewHolder holder, int position, final ParsedResult data) {
            // The row image comes from description and the label from title.
            mDataImg.loadImage(-1, data.description);
            mTextView.setAppText(data.title);
            if (data.loaded) { //loaded -》 使用中
                // A selected row shows the select image only when likeCount or shareCount is
                // nonzero, and unselected rows always hide it. Selected and unselected rows get
                // separate colour calls, with 2 or 0 as the last image argument.
                if (data.likeCount == 0 && data.shareCount == 0) {
                    mSelectImg.setVisibility(GONE);
                } else {
                    mSelectImg.setVisibility(VISIBLE);
                }
                AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), mTextView);
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), mDataImg, 2);
            } else {
                mSelectImg.setVisibility(GONE);
                AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), mTextView);
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), mDataImg, 0);
            }

            mSelectImg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (getOnItemClick(ViewHolder.this) != null) {
                        // getAbsoluteAdapterPosition is read at click time, so it gives the row's
                        // current place rather than the position it was bound with.
                        getOnItemClick(ViewHolder.this).onVoiceRetryClick(getAbsoluteAdapterPosition(), data);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (getOnItemClick(ViewHolder.this) != null) {
                        // The flag is set only when a listener exists. The adapter's listener then
                        // clears it on every other item.
                        data.loaded = true;
                        getOnItemClick(ViewHolder.this).onItemClick(getAbsoluteAdapterPosition(), data);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public static OnItemClick getOnItemClick(ViewHolder holder) {
            return holder.onItemClick;
        }

    }

    /**
     * Holds the list by reference. getItemCount is 0 until setData runs, so no row binds before
     * then.
     */
    public static class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        private ArrayList<ParsedResult> arrayList;

        private OnItemClick onItemClick;

        public DataAdapter(Context context, OnItemClick onItemClick) {
            this.mContext = context;
            this.onItemClick = onItemClick;
        }

        @Override
        public int getItemCount() {
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder creates only this ViewHolder type, so the check passes for every
            // row here.
            if (holder instanceof ViewHolder) {
                ParsedResult data = arrayList.get(position);
                ((ViewHolder) holder).bindData(holder, position, data);
            }


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View mItemView = LayoutInflater.from(mContext).inflate(R.layout.change_sound_view_item, parent, false);
            // Every row shares the adapter's listener, which is the internal one created in the
            // outer view's constructor.
            return new ViewHolder(mItemView, onItemClick);
        }

        /**
         * Replaces the reference and rebinds all rows without diffing.
         */
        public void setData(ArrayList<ParsedResult> mList) {
            arrayList = mList;
            notifyDataSetChanged();
        }
    }

    /**
     * onCloseView and onInfoClick come from the close and info images. onItemClick comes from a
     * row tap, and onVoiceRetryClick from a row's select image. The last two receive the row
     * position and its item.
     */
    public interface OnItemClick {
        void onCloseView();

        void onItemClick(int position, ParsedResult lastClickData);

        void onInfoClick();

        void onVoiceRetryClick(int position, ParsedResult lastClickData);
    }

    public void setEdgeHidden(boolean isEdge) {
    }
}
