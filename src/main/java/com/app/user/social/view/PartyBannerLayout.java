/*
 * Shows a horizontal strip of boosted users plus a "watch more" link, and reports which users were
 * seen. setData installs an adapter over the given list, then sends one exposure event for each
 * user in seenUsers and empties the set. The first setData call seeds the set with the leading
 * items, and the scroll listener adds the items on screen whenever scrolling stops, so those users
 * are reported on the next setData call. Tapping an avatar launches the video either at once or
 * after a confirmation dialog, depending on a per-account preference flag.
 */
package com.app.user.social.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.FondStringCipher;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.live.boost.view.BoostListActivity;
import com.app.live.boost.view.BoostVcallConfirmDialog;
import com.app.live.boost.view.BoostVcallConfirmDialog$OnDialogClick;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$style;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.feed.JsonRecord;

public class PartyBannerLayout extends FrameLayout implements View.OnClickListener {

    public final TextView watchMoreView;
    public final RecyclerView boostList;
    public final Context context;
    /**
     * Last list given to setData; the scroll listener and the event position lookup both index
     * into it, so it must stay in step with the adapter's list.
     */
    public List users;
    /**
     * Users waiting for an exposure event; as a set, a user collected on several scrolls is
     * reported once per setData call, with duplicates judged by JsonRecord equality.
     */
    public final HashSet seenUsers = new HashSet();
    /**
     * Makes sure that only the first setData call seeds seenUsers with the leading items.
     */
    public boolean initialized = false;

    public PartyBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context)
                .inflate(R$layout.view_party_banner, this);

        watchMoreView = findViewById(R$id.tv_watch_more);
        boostList = findViewById(R$id.boost_list);
        boostList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, swapping adapters or rebinding items redraws at once without
        // change animations.
        boostList.setItemAnimator(null);

        boostList.addItemDecoration(new SpacingItemDecoration());

        watchMoreView.setOnClickListener(this);

        // Collects the users on screen each time a scroll settles; they stay queued until setData
        // sends them.
        boostList.setOnScrollListener(new VisibleUserScrollListener());
    }

    @Override
    public final void onClick(View v) {
        // The id is checked even though only the watch-more view is registered with this listener.
        if (v.getId() == R$id.tv_watch_more) {
            if (context != null) {
                context.startActivity(BaseActivity.createIntent(context, BoostListActivity.class, (byte) 0));
            }
        }
        // The click is tracked for every view passed in, whether or not it opened the list screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setData(List<JsonRecord> list) {
        if (list == null) {
            // A null list keeps the current adapter, users and queued seen users as they are.
            return;
        }
        users = list;
        // A new adapter is built on every call, so the whole strip is bound again from the new
        // list.
        BoostUserAdapter adapter = new BoostUserAdapter(list, context);
        boostList.setAdapter(adapter);
        if (!initialized) {
            initialized = true;
            // Takes at most the first five users: 8 users give max 5, 3 users give max 3.
            int max = users != null ? (users.size() <= 5 ? users.size() : 5) : users.size();
            for (int i = 0; i < max; i++) {
                seenUsers.add(users.get(i));
            }
        }
        // HashSet iteration order is unspecified, so events are not sent in strip order.
        for (Object u : seenUsers) {
            JsonRecord user = (JsonRecord) u;
            // 用户曝光事件
            DualTracerImpl event = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            event.putString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    , user.title);
            event.putString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    , user.summary);
            String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AccountManager2 accountManager = AccountManager2.INSTANCE;
            com.app.beam.data.BeamDataUtils.putResolvedInt("", "",
                    com.vk.sdk.api.model.b.g(accountManager, event, key, "", ""), event, 2);
            String uidKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The current account's user id is parsed to a long and stored under the key built
            // just above.
            event.putLong(com.cm.common.util.StringUtil.parseLong(accountManager.getCurrentAccount().userId)
                    , uidKey);

            // indexOf returns the first equal element's position, or -1 if the user is no longer
            // in the list, for example after the list was replaced since the scroll.
            event.putInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    , users.indexOf(user));
            com.app.beam.data.BeamDataUtils.putResolvedInt("", "",
                    StringDecryptor.decrypt("", ""), event, 0);
            com.app.beam.data.BeamDataUtils.putResolvedInt("", "",
                    StringDecryptor.decrypt("", ""), event, 12);
            com.app.beam.data.BeamDataUtils.putResolvedInt("", "",
                    StringDecryptor.decrypt("", ""), event, 0);

            event.putInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    , 1);

            // Each user sends its own event.
            event.send();
        }
        // Emptying the set means a user is reported again only after being scrolled into view
        // again.
        seenUsers.clear();
    }


    /**
     * Binds one boosted user: advance icon, avatar, name and live marker, and wires the avatar tap
     * to the launch flow.
     */
    public class RecentUserViewHolder extends RecyclerView.ViewHolder {
        private LMCommonImageView ivAdvanceIcon;
        private UserAvartView headIv;
        private View livingImg;
        private LMTextView nameTv;

        public RecentUserViewHolder(View itemView) {
            super(itemView);
            ivAdvanceIcon = itemView.findViewById(R$id.iv_advance_icon);
            headIv = itemView.findViewById(R$id.img_head);
            livingImg = itemView.findViewById(R$id.img_living);
            nameTv = itemView.findViewById(R$id.tv_name);
        }

        public void bindData(final JsonRecord chatUserBean) {
            if (chatUserBean == null) {
                return;
            }
            // The same enabled flag later decides which stat code the avatar tap sends.
            if (chatUserBean.enabled) {
                ivAdvanceIcon.setVisibility(VISIBLE);
            } else {
                ivAdvanceIcon.setVisibility(GONE);
            }

            headIv.setTag(chatUserBean);
            // A new listener is attached on every bind and captures this record, so a recycled
            // holder always acts on its current item.
            headIv.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!chatUserBean.enabled) {
                        LiveVideoLauncher.sendStat(12, 1, chatUserBean.title, chatUserBean.summary);
                    } else {
                        LiveVideoLauncher.sendStat(15, 1, chatUserBean.title, chatUserBean.summary);
                    }
                    CrashPrefs instance = CrashPrefs.getInstance(context);
                    // A preference key is built from the account's user id plus appended parts;
                    // the flag defaults to false, so until it is stored the tap shows the dialog
                    // instead of launching.
                    StringBuilder param1 = com.app.anchor.subscription.bean.AnchorSubJsonUtils.newStringBuilderFrom(instance, AccountManager2.INSTANCE.getUserId());
                    com.app.anchor.subscription.bean.AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), param1);
                    if (instance.getBoolean(com.app.beam.data.BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), param1), false)) {
                        LiveVideoLauncher.launch(v.getContext(), 204, chatUserBean.summary);
                    } else {
                        //弹出提示框
                        BoostVcallConfirmDialog dialog = new BoostVcallConfirmDialog(context, R$style.fullscreenDialog);
                        dialog.listener = new BoostVcallConfirmDialog$OnDialogClick() {
                            @Override
                            public void OnConfirmClick(BoostVcallConfirmDialog dialog, boolean state) {
                                // Only when the dialog reports state true is the same per-account
                                // key stored as true, so later taps skip the dialog.
                                if (state) {
                                    CrashPrefs instance = CrashPrefs.getInstance(context);
                                    StringBuilder param = com.app.anchor.subscription.bean.AnchorSubJsonUtils.newStringBuilderFrom(instance, AccountManager2.INSTANCE.getUserId());
                                    com.app.anchor.subscription.bean.AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), param);
                                    instance.putBooleanAndRecord(com.app.beam.data.BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), param), true);
                                }
                                // The video launches after confirmation whatever the state value.
                                LiveVideoLauncher.launch(v.getContext(), 204, chatUserBean.summary);
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        };
                        dialog.context = context;
                        // Tapping outside dismisses the dialog without launching, because the
                        // cancel callback does nothing.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The avatar loads from the author field, with the default icon as fallback.
            headIv.showAvatar(R$drawable.default_icon
                    , chatUserBean.author);
            nameTv.setAppText(chatUserBean.coverUrl);
            // The live marker is shown for every bound user.
            livingImg.setVisibility(View.VISIBLE);
        }
    }

    public class BoostUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater mInflater;
        private List<JsonRecord> mArrayList;

        public BoostUserAdapter(List<JsonRecord> list, Context context) {
            mArrayList = list;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so nothing is bound.
            return mArrayList == null ? 0 : mArrayList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The bounds check skips a stale position that no longer fits the current list.
            if (holder instanceof RecentUserViewHolder && getItemCount() > position) {
                ((RecentUserViewHolder) holder).bindData(mArrayList.get(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecentUserViewHolder(mInflater.inflate(R$layout.item_boost_user, parent, false));
        }

        public void setList(ArrayList<JsonRecord> list) {
            // Replaces the list and rebinds every item; it does not touch the layout's users field
            // or seenUsers.
            mArrayList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * 每个item 设置间隔
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Views being removed can report -1 here, and they get the 1dp inner gaps.
            int pos = parent.getChildAdapterPosition(view);
            if (pos == 0) {
                // The first item gets an 8dp outer margin and inner edges get 1dp, so neighbouring
                // items end up 2dp apart (1dp right plus 1dp left).
                outRect.left = DisplayUtils.dipToPxRounded(8.0F);
            } else {
                outRect.left = DisplayUtils.dipToPxRounded(1.0F);
            }
            // The last index comes from the adapter's item count in the current layout state,
            // which gives the last item the matching 8dp outer margin.
            if (pos == state.getItemCount() - 1) {
                outRect.right = DisplayUtils.dipToPxRounded(8.0F);
            } else {
                outRect.right = DisplayUtils.dipToPxRounded(1.0F);
            }
        }
    }

    private class VisibleUserScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast relies on the LinearLayoutManager set in the constructor.
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //滚动停止
                int end = llm.findLastCompletelyVisibleItemPosition();
                int pos = llm.findFirstVisibleItemPosition();
                for (int i = pos; i <= end; i++) {
                    // Skips -1 (no visible item) and any position past the end of the current
                    // users list.
                    if (i >= 0 && i < users.size()) {
                        JsonRecord user = (JsonRecord) users.get(i);
                        seenUsers.add(user);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    }

}
