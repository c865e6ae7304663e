/*
 * Shows a horizontal strip of recent contacts taken from a RecentListMessage and routes taps on
 * each avatar by the contact's level. setData copies the list into a RecentUserAdapter and posts
 * an exposure report. That report runs again whenever scrolling settles, and level-4 entries are
 * deduplicated through the shared TrackedKeys set. On an avatar tap, levels 0 and 3 with a
 * non-empty location launch the video player, level 4 starts a chat call, and anything else opens
 * a read-only chat. The view is its own LifecycleOwner: a registry is created on attach and
 * destroyed on detach, and LiveBlockBozhuManager uses it when registering for a request code.
 */
package com.app.letter.view.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import format.LabelBuilder;
import app.letter.model.RecentListMessage;
import app.letter.model.UserProfile;
import app.util.ClickDebouncer;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.view.LivingView;
import com.app.user.view.UserAvartView;
import com.app.util.base.DualTracerImpl;
import com.app.util.base.TrackedKeys;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.ChatCallHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 最近联系人 列表
 */
public class RecentListView extends ConstraintLayout implements View.OnClickListener, LifecycleOwner {
    public static final int DEFAULT_STATE = 0;
    /**
     * Horizontal list of avatars; its layout manager must stay a LinearLayoutManager, or both the
     * spacing decoration and reportVisibleItems do nothing.
     */
    public final RecyclerView recyclerView;
    public RecentUserAdapter adapter;
    /**
     * Optional callback; it is only invoked after the read-only chat branch of onClick, and a null
     * value is allowed.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Host activity given by setData; onClick does nothing unless ManagedDialog.isActivityValid
     * accepts it.
     */
    public Activity activity;
    /**
     * Replaced with a new registry on every attach, so observers added before a detach do not
     * carry over to the next attach.
     */
    public LifecycleRegistry lifecycleRegistry;

    public RecentListView(Context context) {
        super(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT
                , ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater.from(AppGlobals.application).inflate(R.layout.recent_list_view, this);
        recyclerView = (RecyclerView) findViewById(R.id.recent_list);
        LMTextView tvTitle = (LMTextView) findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Gives the first item a 12dp leading gap and every item a 10dp trailing gap. For three
        // items this yields 12dp, item, 10dp, item, 10dp, item, 10dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = DisplayUtils.dipToPxRounded(12.f);
                    outRect.right = DisplayUtils.dipToPxRounded(10.f);
                } else {
                    outRect.right = DisplayUtils.dipToPxRounded(10.f);
                }
            }
        });

        // Exposure is reported only when a fling or drag comes to rest, not on every scroll frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(RecentListView.this);
                }
            }
        });
        // With no item animator, setList's notifyDataSetChanged rebinds the holders in place
        // without change animations.
        recyclerView.setItemAnimator(null);
    }

    /**
     * Reports level-4 items in the visible range. It expects adapter to be non-null; setData
     * creates it before posting this call.
     */
    public static void reportVisibleItems(RecentListView view) {
        RecyclerView.LayoutManager layoutManager = view.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int start = linearLayoutManager.findFirstVisibleItemPosition();
        int end = linearLayoutManager.findLastVisibleItemPosition();

        // Before the first layout both positions are -1 (NO_POSITION), so the posted call from
        // setData returns here if it runs too early. The method also returns when the last visible
        // position lies outside the adapter's current list.
        if (start < 0 || end < 0 || end >= view.adapter.getArrayList().size()) {
            return;
        }

        for (int i = start; i <= end; i++) {
            UserProfile item = view.adapter.getArrayList().get(i);
            if (item.level == 4) {
                // each visible call item is reported once per key
                StringBuilder keyBuilder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                // The dedup key is built from the loop index i and the item's name, so the same
                // user at another position yields a different key.
                final String key = BeamDataUtils.appendResolvedWithValue(i, "", "",
                        StringDecryptor.decrypt("", ""), keyBuilder.append(item.name));
                String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder paramsBuilder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), paramsBuilder);
                String params = LabelBuilder.build("", "", StringDecryptor.decrypt("", ""),
                        paramsBuilder.append(item.name));
                String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StreamReportCallback callback = new StreamReportCallback(action, params, 0);
                // The set is static and shared, so a key already recorded by any instance
                // suppresses the report. Nothing in this class removes keys from it.
                HashSet records = TrackedKeys.keys;
                if (!records.contains(key)) {
                    records.add(key);
                    callback.onReport(DualTracerImpl.createSensorsOnly(name));
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving straight from INITIALIZED to CREATED gives observers a live owner while the view
        // is on screen.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view detached without ever attaching has no registry, so one is created here to keep
        // the destroy sequence uniform.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        // LifecycleRegistry cannot move from INITIALIZED to DESTROYED, so ON_CREATE is sent first
        // when needed.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.img_head) {
            // The tag is the UserProfile set in bindData; taps on other views or on untagged
            // avatars only reach the final trackViewOnClick.
            if (ManagedDialog.isActivityValid(activity) && v.getTag() != null && v.getTag() instanceof UserProfile) {
                UserProfile user = (UserProfile) v.getTag();
                if (user == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int type = user.level;
                // The && binds tighter than ||, so the live branch runs only when level is 0 or 3
                // and location is non-empty. Level 3 with an empty location falls through to the
                // read-only chat below, and level 4 always takes the call path.
                if (type != 0 && type != 3 || TextUtils.isEmpty(user.location)) {
                    if (type == 4) {
                        // A rapid second tap is dropped before any call is started or any event is
                        // sent.
                        if (ClickDebouncer.isRapidClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        ChatCallUserInfo chatCallUserInfo = new ChatCallUserInfo();
                        chatCallUserInfo.nickname = user.nickname;
                        chatCallUserInfo.avatarUrl = user.avatar;
                        chatCallUserInfo.userId = user.name;
                        try {
                            chatCallUserInfo.age = user.age;
                        } catch (NumberFormatException ignore) {
                        }
                        chatCallUserInfo.extraCount = user.extraCount;
                        // The user id is taken from name and the display name from nickname; the
                        // same mapping is used in the AccountInfo branch below.
                        ChatCallHelper.fetchChatCallUser(chatCallUserInfo, activity, 11, null);

                        String category = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder labelBuilder = new StringBuilder();
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), labelBuilder);
                        String label = LabelBuilder.build("", "", StringDecryptor.decrypt("", ""),
                                labelBuilder.append(user.name));
                        reportEvent(category, action, name, label);
                    } else {
                        AccountInfo accountInfo = new AccountInfo();
                        accountInfo.nickname = user.nickname;
                        accountInfo.avatar = user.avatar;
                        accountInfo.encodedKey = String.valueOf(user.age);
                        accountInfo.userId = user.name;
                        // Gender is fixed to this constant for every contact opened from this
                        // list.
                        accountInfo.gender = 50001;
                        UserInfo userInfo = UserInfo.fromAccountInfo(accountInfo);
                        // The chat opens before the listener runs, so a listener that finishes the
                        // activity does not stop the navigation.
                        LetterChatAct.startChatReadOnly(activity, 18, userInfo, 1);
                        if (itemClickListener == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        itemClickListener.itemClick();
                    }
                } else {// 直播中
                    // The request code is registered against this view with a RecentListRemover
                    // and passed to both player launches, so the result for this strip can be
                    // matched later.
                    int requestCode = LiveBlockBozhuManager.getInstance().register(this, new RecentListRemover(this));
                    if (user.level == 0) {
                        String category = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder labelBuilder = new StringBuilder();
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), labelBuilder);
                        String label = LabelBuilder.build("", "", StringDecryptor.decrypt("", ""),
                                labelBuilder.append(user.location));
                        reportEvent(category, action, name, label);
                    }
                    if (user.level == 3) {
                        String category = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder labelBuilder = new StringBuilder();
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), labelBuilder);
                        String label = LabelBuilder.build("", "", StringDecryptor.decrypt("", ""),
                                labelBuilder.append(user.location));
                        reportEvent(category, action, name, label);
                    }
                    VideoDataInfo videoDataInfo = new VideoDataInfo("");
                    // Location is passed as the video id, which is why the live branch requires it
                    // to be non-empty.
                    videoDataInfo.videoDataInfoProxy.access_vid(user.location, 2);
                    // The two launches differ only in the ninth argument: -1 for level 0 and 112
                    // for level 3.
                    if (type == 0) {
                        LiveVideoPlayerFragment.launchVideoPlayerWithExtras(activity, videoDataInfo, null, null,
                                114, -1, 114, 114, -1, requestCode);
                    } else {
                        LiveVideoPlayerFragment.launchVideoPlayerWithExtras(activity, videoDataInfo, null, null,
                                114, -1, 114, 114, 112, requestCode);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Listener and activity are stored before the type check, so onClick uses the latest values
     * even when the item is rejected.
     */
    public final void setData(LetterItem letterItem, Activity activity, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.activity = activity;
        // Anything other than a RecentListMessage, including null, hides the whole strip.
        if (letterItem == null || !(letterItem instanceof RecentListMessage)) {
            setVisibility(GONE);
            return;
        }
        // The adapter is created once and reused; later calls only swap its contents.
        if (adapter == null) {
            adapter = new RecentUserAdapter(this);
            recyclerView.setAdapter(adapter);
        }
        ArrayList<UserProfile> arrayList = ((RecentListMessage) letterItem).items;
        adapter.setList(arrayList);
        // Posting defers the report until after the pending layout pass, so the visible positions
        // reflect the new list.
        MainThreadHandler.getMainHandler().post(new Runnable() {@Override public void run() {reportVisibleItems(RecentListView.this);}});
    }

    /**
     * Null or empty arguments are replaced with "" before being stored. Each call builds a fresh
     * tracker and sets all four fields, and prepare runs only after they are set.
     */
    public static void reportEvent(String category, String action, String name, String label) {
        DualTracerImpl trackerUtils = RendaBexUtils.createTracker("", "", StringDecryptor.decrypt("", ""));
        trackerUtils.putString(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(category) ? "" : category
        );
        trackerUtils.putString(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(action) ? "" : action
        );
        trackerUtils.putString(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(name) ? "" : name
        );
        trackerUtils.putStringOrEmpty(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(label) ? "" : label
        );
        trackerUtils.prepare();
    }

    public interface OnItemClickListener {
        void itemClick();
    }

    /**
     * Only the avatar gets the click listener; the name, badge, living and call views are display
     * only.
     */
    public static class RecentUserViewHolder extends RecyclerView.ViewHolder {
        private UserAvartView headIv;
        private LMTextView nameTv;
        private LivingView livingView;
        private LMCommonImageView callView;
        private View livingImg;

        public RecentUserViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            headIv = (UserAvartView) itemView.findViewById(R.id.img_head);
            livingImg = itemView.findViewById(R.id.img_living);
            nameTv = (LMTextView) itemView.findViewById(R.id.tv_name);
            livingView = (LivingView) itemView.findViewById(R.id.living_view);
            callView = (LMCommonImageView) itemView.findViewById(R.id.img_call);
            headIv.setOnClickListener(clickListener);
        }

        /**
         * A null item leaves the holder showing whatever it last displayed.
         */
        public void bindData(UserProfile item) {
            if (item == null) {
                return;
            }
            headIv.setTag(item);
            headIv.setAvatar(R.drawable.default_icon, item.nickname);
            nameTv.setAppText(item.avatar);
            // Levels 0 and 3 show the living indicator with different backgrounds and modes, and
            // each sends an event on every bind. Unlike the level-4 exposure, this report is not
            // deduplicated, so each rebind after notifyDataSetChanged sends it again.
            if (item.level == 0) {
                callView.setVisibility(GONE);
                livingImg.setVisibility(VISIBLE);
                livingImg.setBackgroundResource(R.drawable.bg_living);
                headIv.setBadgeText("");
                livingView.setMode(1);
                String category = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder labelBuilder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), labelBuilder);
                String label = LabelBuilder.build("", "", StringDecryptor.decrypt("", ""),
                        labelBuilder.append(item.location));
                reportEvent(category, action, name, label);
            } else if (item.level == 3) {
                callView.setVisibility(GONE);
                livingImg.setVisibility(VISIBLE);
                livingImg.setBackgroundResource(R.drawable.bg_broadcasting);
                headIv.setBadgeText("");
                livingView.setMode(2);
                String category = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String action = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder labelBuilder = new StringBuilder();
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), labelBuilder);
                String label = LabelBuilder.build("", "", StringDecryptor.decrypt("", ""),
                        labelBuilder.append(item.location));
                reportEvent(category, action, name, label);
            } else if (item.level == 4) {
                livingImg.setVisibility(GONE);
                callView.setVisibility(VISIBLE);
            } else if (item.level == 1) {
                callView.setVisibility(GONE);
                livingImg.setVisibility(GONE);
                headIv.setBadgeResource(R.drawable.im_online);
            } else {
                callView.setVisibility(GONE);
                livingImg.setVisibility(GONE);
                headIv.setBadgeText("");
            }
        }
    }

    public static class RecentUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The adapter owns its own list and copies incoming data into it, so later changes to the
         * caller's list have no effect until setList is called again.
         */
        private final ArrayList<UserProfile> mArrayList = new ArrayList<>();
        private LayoutInflater mInflater;
        private View.OnClickListener mClickListener;

        public RecentUserAdapter(View.OnClickListener clickListener) {
            this.mClickListener = clickListener;
            this.mInflater = LayoutInflater.from(AppGlobals.application.getApplicationContext());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecentUserViewHolder(mInflater.inflate(R.layout.item_recent_user, parent, false), mClickListener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecentUserViewHolder) {
                // Guards against a position beyond the current list size.
                if (getItemCount() > position) {
                    UserProfile item = mArrayList.get(position);
                    ((RecentUserViewHolder) holder).bindData(item);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        /**
         * Clearing before adding replaces the previous contents; passing the same list twice does
         * not duplicate entries. notifyDataSetChanged then rebinds every holder.
         */
        public void setList(ArrayList<UserProfile> arrayList) {
            mArrayList.clear();
            mArrayList.addAll(arrayList);
            notifyDataSetChanged();
        }

        /**
         * Returns the adapter's live list; reportVisibleItems reads it by index, so it must match
         * what is displayed.
         */
        public ArrayList<UserProfile> getArrayList() {
            return mArrayList;
        }
    }
}
