/*
 * Shows past call records in a RecyclerView, one row per RecordInfoBean held in items.
 * onCreateViewHolder inflates a row, and HistoryRecordAdapterHolder.bindData fills it with the
 * avatar, gender and call-direction icons, name, date, a live or online marker, and a call-button
 * image chosen from remote config. bindData also sends a report each time a row is bound. Every
 * tap target gets a HistoryClickListener whose id picks a static handler, which forwards the
 * record to the shared ItemClickCallBack and then passes the click to tracking. Rows are bound
 * only after clickCallBack has been set.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RecordInfoBean;
import app.config.remote.RemoteConfig;
import app.crypto9.StringCrypto;
import com.app.live.StringCodec;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.report.ReportConstants;
import com.app.user.view.LivingView;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Objects;

public class ChatCallHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * The owner fills and clears this list directly. getItemCount and onBindViewHolder read it
     * live, so the owner has to notify the adapter after changing it.
     */
    public final ArrayList<RecordInfoBean> items = new ArrayList<>();
    public ChatCallHistoryListAdapter.ItemClickCallBack clickCallBack;
    /**
     * Passed unchanged into every bindData call, where it is appended to the report string for
     * each bound row.
     */
    public int source;

    public ChatCallHistoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With no callback set, the holder is left unbound. A fresh row keeps its inflated
        // defaults and a recycled one keeps the previous record's content, so clickCallBack must
        // be set before data is shown.
        if (clickCallBack == null) return;
        // A position outside the current list also leaves the row as it was.
        if (position >= 0 && position < items.size()) {
            RecordInfoBean recordInfoBean = items.get(position);
            ((ChatCallHistoryListAdapter.HistoryRecordAdapterHolder) holder).bindData(recordInfoBean, clickCallBack, source);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_video_call_history_record_list_layout, parent, false);
        return new ChatCallHistoryListAdapter.HistoryRecordAdapterHolder(view, context);
    }

    public static class HistoryRecordAdapterHolder extends RecyclerView.ViewHolder {
        protected Context mContext;
        private UserAvartView headerUserIv;
        private View livingImg;
        private LivingView livingView;
        private LMCommonImageView userSexIv;
        private LMTextView userNameTv;
        private LMCommonImageView callTypeIv;
        private LMTextView callDateTv;
        private LMCommonImageView callBtnIv;
        private LMCommonImageView chatBtnIv;

        public HistoryRecordAdapterHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            headerUserIv = itemView.findViewById(R.id.history_list_item_header_user_iv);
            livingImg = itemView.findViewById(R.id.img_living);
            livingView = itemView.findViewById(R.id.living_view);
            userSexIv = itemView.findViewById(R.id.history_list_item_user_sex_iv);
            userNameTv = itemView.findViewById(R.id.history_list_item_user_name_tv);
            callTypeIv = itemView.findViewById(R.id.history_list_item_call_type_iv);
            callDateTv = itemView.findViewById(R.id.history_list_item_call_date_tv);
            callBtnIv = itemView.findViewById(R.id.history_list_item_call_btn_iv);
            chatBtnIv = itemView.findViewById(R.id.history_list_item_chat_btn_iv);
        }

        /**
         * Called on every bind, including when a recycled holder is rebound, so each view state
         * below has to be set on every path.
         */
        public void bindData(RecordInfoBean recordInfoBean, ItemClickCallBack clickCallBack, int source) {
            String imageUrl = recordInfoBean.imageUrl;
            // The tag keeps the URL last requested for this avatar view and survives recycling.
            // For example, a holder first shown with URL A stores A and loads it. Rebound to URL
            // B, the stored A differs, so the default avatar is shown before B loads and A does
            // not linger. Rebound to A again, nothing reloads.
            Object tag = headerUserIv.getTag(R.id.tag_avatar_url);
            if (tag == null) {
                headerUserIv.setTag(R.id.tag_avatar_url, imageUrl);
                this.headerUserIv.displayAvatar(R.drawable.chat_call_new_default_avatar, imageUrl);
            }
            // A null imageUrl never equals a stored tag, so it also resets to the default and
            // reloads.
            if (tag != null && !tag.equals(imageUrl)) {
                headerUserIv.setTag(R.id.tag_avatar_url, imageUrl);
                this.headerUserIv.showDefaultAvatar(R.drawable.chat_call_new_default_avatar);
                this.headerUserIv.displayAvatar(R.drawable.chat_call_new_default_avatar, imageUrl);
            }
            // A width of 1 selects the man icon; every other value, including 0, selects the women
            // icon.
            userSexIv.displayResource(recordInfoBean.width == 1 ? R.drawable.icon_chat_call_man : R.drawable.icon_chat_call_women);
            userNameTv.setText(recordInfoBean.subtitle);
            // A count of 2 shows the outgoing icon; any other count shows the incoming one.
            callTypeIv.displayResource(recordInfoBean.count == 2 ? R.drawable.video_call_history_call_to : R.drawable.video_call_history_income);
            livingImg.setVisibility(recordInfoBean.height == 0 ? View.GONE : View.VISIBLE);
            // All three branches set livingImg visibility themselves. enabled takes priority and
            // shows the live marker with no badge; otherwise a height of 1 shows the online badge;
            // anything else shows neither.
            if (recordInfoBean.enabled) {
                livingImg.setVisibility(View.VISIBLE);
                livingImg.setBackgroundResource(R.drawable.bg_living);
                livingView.setMode(1);
                headerUserIv.setBadgeShow(false);
            } else if (recordInfoBean.height == 1) {
                livingImg.setVisibility(View.GONE);
                headerUserIv.setBadgeShow(true);
                headerUserIv.setBadgeResource(R.drawable.im_online);
            } else {
                livingImg.setVisibility(View.GONE);
                headerUserIv.setBadgeShow(false);
            }
            // Read again on every bind; the result is compared below to pick the call button
            // image.
            String configData = RemoteConfig.getString(CloudConfigStrings.CHAT_CALL_SECTION, CloudConfigStrings.CALL_BTN_STYLE,
                    StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")));
            String reportTable = ReportConstants.videoChatPage;
            String reportName = StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", ""));
            // The report string combines the record's title and source. It goes to
            // reportChatWithLevel with level 1 and the videoChatPage table on every bind, so
            // scrolling back to a row reports it again.
            StringBuilder reportBuilder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringCodec.decode("", ""), reportBuilder);
            reportBuilder.append(recordInfoBean.title)
                    .append(StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")))
                    .append(source);
            ReportConstants.reportChatWithLevel(1, reportTable, reportName,
                    androidx.work.impl.workers.a_2.h("", "", StringCodec.decode("", ""), reportBuilder));
            // the call button style is chosen by cloud config
            if (Objects.equals(configData, StringCrypto.decryptString(StringCodec.decode("", ""), StringCodec.decode("", "")))) {
                callBtnIv.displayResource(R.drawable.icon_chat_call_video_call_btn_action_two);
            } else {
                // Any config value other than the one matched above falls back to the first button
                // image.
                callBtnIv.displayResource(R.drawable.icon_chat_call_video_call_btn_action_one);
            }
            callDateTv.setText(recordInfoBean.label);
            // New listeners are made on each bind so they capture the record now shown, not one
            // left from a recycled row. Ids 0 to 3 select chat, video call, avatar and name
            // handling in HistoryClickListener.
            chatBtnIv.setOnClickListener(new HistoryClickListener(recordInfoBean, clickCallBack, 0));
            callBtnIv.setOnClickListener(new HistoryClickListener(recordInfoBean, clickCallBack, 1));
            headerUserIv.setOnClickListener(new HistoryClickListener(recordInfoBean, clickCallBack, 2));
            userNameTv.setOnClickListener(new HistoryClickListener(recordInfoBean, clickCallBack, 3));
        }

        /** The row's chat button: the record goes to the list's callback. */
        public static void chatClick(ItemClickCallBack callBack, RecordInfoBean recordInfoBean, View view) {
            // A null callback only skips the forwarding; the click still goes to tracking.
            if (callBack != null) {
                callBack.onChatClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /** The row's call button. */
        public static void videoCallClick(ItemClickCallBack callBack, RecordInfoBean recordInfoBean, View view) {
            if (callBack != null) {
                callBack.onVideoCallClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /** The avatar: the callback opens the user. */
        public static void headerClick(ItemClickCallBack callBack, RecordInfoBean recordInfoBean, View view) {
            if (callBack != null) {
                callBack.onHeaderClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /** The name opens the user as the avatar does. */
        public static void nameClick(ItemClickCallBack callBack, RecordInfoBean recordInfoBean, View view) {
            // Name taps therefore reach onHeaderClick, the same as avatar taps.
            headerClick(callBack, recordInfoBean, view);
        }


        /**
         * Used by HistoryClickListener for id 1. The callback runs before tracking, so an
         * exception from the callback skips the tracking call.
         */
        @SensorsDataInstrumented
        private static void videoCallClickHandler(ItemClickCallBack clickCallBack, RecordInfoBean recordInfoBean, View v1) {
            if (clickCallBack != null) {
                clickCallBack.onVideoCallClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        }

        @SensorsDataInstrumented
        private static void chatClickHandler(ItemClickCallBack clickCallBack, RecordInfoBean recordInfoBean, View v) {
            if (clickCallBack != null) {
                clickCallBack.onChatClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * A name tap is reported through onHeaderClick, so the interface has no separate name
         * event.
         */
        @SensorsDataInstrumented
        private static void nameClickHandler(ItemClickCallBack clickCallBack, RecordInfoBean recordInfoBean, View view) {
            if (clickCallBack != null) {
                clickCallBack.onHeaderClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private static void headerClickHandler(ItemClickCallBack clickCallBack, RecordInfoBean recordInfoBean, View view) {
            if (clickCallBack != null) {
                clickCallBack.onHeaderClick(recordInfoBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * One instance per tappable view. It holds the record and callback captured at bind time, plus
     * an id naming the tap target.
     */
    static class HistoryClickListener implements View.OnClickListener {
        RecordInfoBean recordInfoBean;
        ChatCallHistoryListAdapter.ItemClickCallBack clickCallBack;
        int id;

        public HistoryClickListener(RecordInfoBean recordInfoBean, ChatCallHistoryListAdapter.ItemClickCallBack clickCallBack, int id) {
            this.recordInfoBean = recordInfoBean;
            this.clickCallBack = clickCallBack;
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            if(id==0){
                HistoryRecordAdapterHolder.chatClickHandler(clickCallBack,recordInfoBean,v);
            }else if(id==1){
                HistoryRecordAdapterHolder.videoCallClickHandler(clickCallBack,recordInfoBean,v);
            }else if(id==2){
                HistoryRecordAdapterHolder.headerClickHandler(clickCallBack,recordInfoBean,v);
            }else{
                HistoryRecordAdapterHolder.nameClickHandler(clickCallBack,recordInfoBean,v);
            }
        }
    }

    /**
     * Implemented by the owner of the list; name and avatar taps both arrive as onHeaderClick.
     */
    public interface ItemClickCallBack {
        void onVideoCallClick(RecordInfoBean recordInfoBean);

        void onChatClick(RecordInfoBean recordInfoBean);

        void onHeaderClick(RecordInfoBean recordInfoBean);
    }
}
