/*
 * Shows a list of ConfigInfo entries as workspace rows in a RecyclerView, each with an avatar, a
 * sex icon, a name, a chat button and a set of tag badges. The adapter inflates one layout per row
 * and hands the entry and the shared ItemClickCallBack to WorkSpaceAdapterHolder.bindData.
 * bindData sets which badges show, loads the avatar and attaches a WorkSpaceClickListener to three
 * views. Callers fill the public items list and set clickCallback. Nothing here copies or sorts
 * items, so an adapter position is simply the list index.
 */
package com.misatec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import app.config.ConfigInfo;
import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;

import java.util.ArrayList;

public class ChatCallWorkSpaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by position. Callers change it in place and must notify the adapter
     * themselves, since nothing in this class calls a notify method.
     */
    public final ArrayList<ConfigInfo> items = new ArrayList<>();
    public final Context context;
    /**
     * One callback is shared by every bound row. While it is null, onBindViewHolder skips binding
     * altogether.
     */
    public ItemClickCallBack clickCallback;

    public ChatCallWorkSpaceListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks up the row's views once in the constructor, so bindData only sets content. The tag
     * containers are cast to FrameLayout, so the layout must declare them as that type.
     */
    public static class WorkSpaceAdapterHolder extends RecyclerView.ViewHolder {
        protected Context mContext;
        private FrescoImageWarpper headerUserIv;
        private LMCommonImageView userSexIv;
        private LMTextView userNameTv;
        private LMCommonImageView chatBtnIv;

        private ConstraintLayout wealthyCl;
        private LMTextView wealthyTv;

        private FrameLayout recentContainer;
        private FrameLayout newContainer;
        private FrameLayout meVipContainer;
        private FrameLayout fansContainer;
        private FrameLayout countryContainer;
        private LMCommonImageView countryIv;

        public WorkSpaceAdapterHolder(@NonNull View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            headerUserIv = itemView.findViewById(R.id.workspace_list_item_header_user_iv);
            userSexIv = itemView.findViewById(R.id.workspace_list_item_user_sex_iv);
            userNameTv = itemView.findViewById(R.id.workspace_list_item_user_name_tv);
            chatBtnIv = itemView.findViewById(R.id.workspace_list_item_chat_btn_iv);
            wealthyCl = itemView.findViewById(R.id.workspace_list_item_wealthy_cl);
            wealthyTv = itemView.findViewById(R.id.workspace_list_item_wealthy_tv);
            recentContainer = (FrameLayout) itemView.findViewById(R.id.workspace_tag_recent_cl);
            newContainer = (FrameLayout) itemView.findViewById(R.id.workspace_tag_new_cl);
            meVipContainer = (FrameLayout) itemView.findViewById(R.id.workspace_tag_me_plus_cl);
            fansContainer = (FrameLayout) itemView.findViewById(R.id.workspace_tag_me_fans_cl);
            countryContainer = (FrameLayout) itemView.findViewById(R.id.workspace_tag_me_country_cl);
            countryIv = (LMCommonImageView) itemView.findViewById(R.id.workspace_list_item_country_iv);
        }

        @SuppressLint("")
        private void setTagsVisible(ConfigInfo item) {
            // Wealth, recent, new and the meVipContainer badge each add to this count. The fans
            // badge reads it and adds to it, and the country badge only reads it.
            int visibleTagCount = 0;

            // A zero or negative maxCount hides the wealth badge, and a positive one is shown as
            // its decimal text.
            if (item.maxCount > 0) {
                wealthyCl.setVisibility(View.VISIBLE);
                wealthyTv.setText("" + item.maxCount);
                visibleTagCount++;
            } else {
                wealthyCl.setVisibility(View.GONE);
            }

            if (item.enabled) {
                recentContainer.setVisibility(View.VISIBLE);
                visibleTagCount++;
            } else {
                recentContainer.setVisibility(View.GONE);
            }

            if (item.muted) {
                newContainer.setVisibility(View.VISIBLE);
                visibleTagCount++;
            } else {
                newContainer.setVisibility(View.GONE);
            }
            // The badge in meVipContainer shows when tag equals either of two decrypted constant
            // strings. A null tag hides it.
            if (item.tag != null && (item.tag.equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) || item.tag.equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))))) {
                meVipContainer.setVisibility(View.VISIBLE);
                visibleTagCount++;
            } else {
                meVipContainer.setVisibility(View.GONE);
            }
            // The fans and country tags are only shown while fewer than four tags are visible.
            if (item.locked) {
                // Example: maxCount 3, enabled, muted and a matching tag give a count of 4, so
                // even a locked item hides the fans badge. With only three of those, a locked item
                // shows the fans badge and the count reaches 4.
                if (visibleTagCount < 4) {
                    fansContainer.setVisibility(View.VISIBLE);
                    visibleTagCount++;
                } else {
                    fansContainer.setVisibility(View.GONE);
                }
            } else {
                fansContainer.setVisibility(View.GONE);
            }
            if (item.label != null && !item.label.isEmpty()) {
                // The country badge does not raise the count, because nothing after it reads the
                // count. It is hidden at a count of 4 even when label is set.
                if (visibleTagCount < 4) {
                    countryContainer.setVisibility(View.VISIBLE);
                    // The flag is loaded from the key that CountryCodes.buildUpperKey derives from
                    // label.
                    countryIv.loadImage(0, CountryCodes.buildUpperKey(item.label));
                } else {
                    countryContainer.setVisibility(View.GONE);
                }
            } else {
                countryContainer.setVisibility(View.GONE);
            }

        }

        /**
         * A null item returns early and leaves the row as it was last bound. Views are recycled,
         * so each branch below sets visibility or content explicitly to clear the previous item's
         * state.
         */
        public void bindData(ConfigInfo item, ItemClickCallBack callBack) {
            if (item == null) {
                return;
            }
            setTagsVisible(item);
            String headUrl = item.url;
            // The avatar URL is kept as a view tag so the image is only reloaded when it changes.
            Object headerTag = headerUserIv.getTag(R.id.tag_avatar_url);
            // First bind of this view: record the URL and start loading it, with the default
            // avatar as placeholder.
            if (headerTag == null) {
                headerUserIv.setTag(R.id.tag_avatar_url,headUrl);
                headerUserIv.loadImageWithPlaceholder(headUrl,R.drawable.chat_call_new_default_avatar,null);
            }
            // A recycled view with a different URL drops its controller and shows the default
            // avatar first, so the old image does not linger while the new one loads. A matching
            // URL skips both branches and keeps the loaded image.
            if (headerTag != null && !headerTag.equals(headUrl)) {
                headerUserIv.setTag(R.id.tag_avatar_url,headUrl);
                headerUserIv.setController(null);
                headerUserIv.loadResource(R.drawable.chat_call_new_default_avatar);
                headerUserIv.loadImageWithPlaceholder(headUrl,R.drawable.chat_call_new_default_avatar,null);
            }
            // Only priority 1 selects the man icon. Any other value, including 0, shows the women
            // icon.
            userSexIv.showResource(item.priority == 1 ? R.drawable.icon_chat_call_man : R.drawable.icon_chat_call_women);
            userNameTv.setText(item.author);
            // Codes 0 and 1 pick their own branch in WorkSpaceClickListener.onClick, and the
            // name's code 2 goes to the default branch. New listeners are set on every bind, so a
            // recycled row never fires for its old item.
            chatBtnIv.setOnClickListener(new WorkSpaceClickListener(callBack,item,0));
            headerUserIv.setOnClickListener(new WorkSpaceClickListener(callBack,item,1));
            userNameTv.setOnClickListener(new WorkSpaceClickListener(callBack,item,2));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_video_call_workspace_list_layout, parent, false);
        return new WorkSpaceAdapterHolder(view, context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are not bound until clickCallback is set, so set it before items are shown.
        if (clickCallback == null) return;
        // An out-of-range position leaves the holder unbound rather than throwing.
        if (position < 0 || position >= items.size()) return;
        // Every holder comes from onCreateViewHolder, so the cast to WorkSpaceAdapterHolder on the
        // next line holds.
        ConfigInfo item = items.get(position);
        ((WorkSpaceAdapterHolder) holder).bindData(item, clickCallback);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Chat-button clicks go to onChatClick. Avatar and name clicks go to onHeaderClick.
     */
    public interface ItemClickCallBack {
        void onChatClick(ConfigInfo confinInfo);

        void onHeaderClick(ConfigInfo confinInfo);
    }
}
