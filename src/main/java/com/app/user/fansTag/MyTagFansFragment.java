/*
 * Shows the user's fan tag and a paged fans list in a pull-to-refresh RecyclerView. onViewCreated
 * builds a placeholder tag and calls refreshData, which sends a tag request and, through
 * loadNextPage, a fans page request. Both answers return through MyTagFansFragment$2 and $3 on the
 * main handler and update the shared myTag, page and loading fields. The adapter keeps one mixed
 * list with the tag at index 0, then an optional fan-count row, then fans. Clicks on the tag row's
 * edit view travel from the adapter back to this fragment, which opens the rename dialog.
 */
package com.app.user.fansTag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.StringConcat;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.user.view.MyPullToRefreshRecyclerView;
import com.app.user.view.UserAvartView;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import app.json.RoomInfo;
import app.json.UserProfile;
import app.util.TimeFormatter;

public class MyTagFansFragment extends BaseFra implements View.OnClickListener {
    /**
     * Argument key under which onCreate reads sourceType.
     */
    public static final String ARG_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static final String EMPTY_TEXT = "";

    public View rootView;

    public MyPullToRefreshRecyclerView refreshView;

    public MyTagFansAdapter adapter;

    public View progressView;

    /**
     * Set while a fans request is in flight; loadNextPage ignores calls until
     * MyTagFansFragment$3$1 clears it.
     */
    public boolean loading = false;
    /**
     * When true, the next loadNextPage starts over at page 1; refreshData sets it and a pull-up
     * clears it.
     */
    public boolean refreshing = true;
    /**
     * Page last requested, counted from 1.
     */
    public int page = 1;

    /**
     * Tag shown in the first row. Tag responses and successful renames replace it, and each
     * countdown tick rewrites its duration.
     */
    public RoomInfo myTag;

    /**
     * At most one timer lives at a time; it is cancelled and cleared in onDestroy and before a new
     * one starts.
     */
    public CountDownTimeFormatter countDownTimer;

    public int sourceType;

    /**
     * Copied into the adapter only in onViewCreated, so it must be set before the view is created
     * to take effect.
     */
    public OnFansItemClickListener onFansItemClickListener;

    /**
     * Allowed sourceType values; SOURCE_LIVE makes the fans request send 1, and any other value
     * sends 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {

        int SOURCE_LIVE = 1;

        int SOURCE_MY = 2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, sourceType stays 0, which is not SOURCE_LIVE, so requests then send 0
        // as well.
        if (getArguments() != null) {
            sourceType = getArguments().getInt(ARG_SOURCE_TYPE,
                    Source.SOURCE_LIVE);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The first inflated view is kept and returned again whenever the view is recreated, so
        // the fields below look it up on rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_mytagfans_layout, container, false);
        }

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressView = rootView.findViewById(R.id.progress_wait);

        refreshView = rootView.findViewById(R.id.mytagfans_rv);

        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.getRefreshableView().setItemAnimator(null);

        adapter = new MyTagFansAdapter(this);
        if (onFansItemClickListener != null) {
            adapter.addOnQuestionClickListener(onFansItemClickListener);
        }
        refreshView.getRefreshableView().setAdapter(adapter);

        // BOTH enables pulling down, which calls refreshData, and pulling up, which loads the next
        // page.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new MyTagFansFragment$1(this));

        // Placeholder with score -1, so the tag row binds in its idle state without an edit view
        // before the tag response arrives.
        myTag = new RoomInfo();
        myTag.txt = EMPTY_TEXT;
        myTag.type = 1;
        myTag.count = 2000;
        myTag.score = -1;
        myTag.uid = AccountManager2.instance.getUserId();

        refreshData();
    }

    /**
     * Reloads both the tag and the first fans page. The tag request goes out even while a fans
     * request is loading; in that case loadNextPage returns and the fans are not reloaded.
     */
    public final void refreshData() {
        this.refreshing = true;
        AnchorLevelHttpMsg2 msg = new AnchorLevelHttpMsg2(new MyTagFansFragment$2(this), 28);
        HttpClient.getInstance().sendRequest(msg);

        loadNextPage();
    }

    /**
     * Chooses the page from the refreshing flag: after refreshData it becomes 1, and after a
     * pull-up it grows by one, so pages go 1, 2, 3 until the next refresh. The loading guard comes
     * first, so a dropped call leaves page unchanged.
     */
    public final void loadNextPage() {
        if (loading) {
            return;
        }

        if (refreshing) {
            page = 1;
        } else {
            page++;
        }
        loading = true;

        StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        // Requests that page for the current user id; the answer lands in MyTagFansFragment$3.
        FansTagRequestUtil.sendTagRequest(page, AccountManager2.instance.getUserId(), 20,
                sourceType != Source.SOURCE_LIVE ? 0 : 1, new MyTagFansFragment$3(this));
    }

    /**
     * Renders the mixed list, picking each item's view type from its class: RoomInfo gives the tag
     * row, Integer the fan-count row and UserProfile a fan row.
     */
    public static class MyTagFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        private static final int TYPE_MYTAG = 1;
        private static final int TYPE_FANNUM = 2;
        private static final int TYPE_FANS = 3;

        private View.OnClickListener itemClickListener;
        /**
         * Receives fan row clicks; set through addOnQuestionClickListener.
         */
        private OnFansItemClickListener onQuestionClickListener;

        /**
         * Null until the first setFansData or setMyTagData call; until then getItemCount reports
         * 0.
         */
        private ArrayList<Object> myTagFansList;

        public MyTagFansAdapter(View.OnClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void addOnQuestionClickListener(OnFansItemClickListener listener) {
            this.onQuestionClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return myTagFansList != null ? myTagFansList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (myTagFansList != null && myTagFansList.size() > position) {
                Object obj = myTagFansList.get(position);
                if (obj instanceof RoomInfo) {
                    return TYPE_MYTAG;
                } else if (obj instanceof UserProfile) {
                    return TYPE_FANS;
                } else if (obj instanceof Integer) {
                    return TYPE_FANNUM;
                }
            }
            return - 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                case TYPE_FANS:
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mytagfan_item_view, parent, false);
                    return new MyTagFanHolder(itemView);

                case TYPE_MYTAG:
                    View tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mytag_item_view, parent, false);
                    MyTagHolder tagHolder = new MyTagHolder(tagView);
                    // Edit and more clicks both reach onClick, which forwards them to the
                    // fragment; the fragment acts only on the edit view.
                    tagHolder.getEditIv().setOnClickListener(this);
                    tagHolder.getMoreIv().setOnClickListener(this);
                    return tagHolder;

                case TYPE_FANNUM:
                    View numView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mytagfan_num_item, parent, false);
                    return new MyFansNumHolder(numView);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Chooses by the holder's class and casts the item at the same position to the
            // matching type.
            if (holder instanceof MyTagFanHolder) {
                final UserProfile userProfile = (UserProfile) myTagFansList.get(position);
                MyTagFanHolder fanHolder = (MyTagFanHolder) holder;
                fanHolder.bindData((UserProfile) myTagFansList.get(position), position);
                // The listener is set again on every bind, so a recycled row reports the profile
                // it shows now. A profile without an icon reports nothing.
                fanHolder.getRootView().setOnClickListener(view -> {
                    if (onQuestionClickListener != null && userProfile.icon != null) {
                        onQuestionClickListener.onFansItemClick(userProfile.icon.uid, userProfile.icon.name, userProfile.icon.avatar, userProfile.icon.vip);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

            } else if (holder instanceof MyFansNumHolder) {
                MyFansNumHolder numHolder = (MyFansNumHolder) holder;
                numHolder.bindData((Integer) myTagFansList.get(position));

            } else if (holder instanceof MyTagHolder) {
                MyTagHolder tagHolder = (MyTagHolder) holder;
                tagHolder.bindData((RoomInfo) myTagFansList.get(position));
            }

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (this.itemClickListener != null) {
                this.itemClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * With clear, the given list becomes the backing list itself. Otherwise, non-empty lists
         * are appended, and null or empty ones add nothing. Either way the whole list is redrawn.
         */
        public void setFansData(ArrayList list, boolean clear) {
            if (myTagFansList == null) {
                myTagFansList = new ArrayList<>();
            }

            if (clear) {
                this.myTagFansList.clear();
                this.myTagFansList = list;

            } else {
                if (myTagFansList != null) {
                    if (list != null && !list.isEmpty()) {
                        this.myTagFansList.addAll(list);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Keeps the tag at index 0: a RoomInfo already there is swapped out, otherwise the tag is
         * inserted before the current items. Calls before or after the page 1 fans response
         * therefore both leave one tag row.
         */
        public void setMyTagData(RoomInfo myTag) {
            if (myTagFansList == null) {
                myTagFansList = new ArrayList<>();
            }

            if (myTagFansList.size() == 0) {
                myTagFansList.add(myTag);
            } else {
                if (myTagFansList.get(0) instanceof RoomInfo) {
                    myTagFansList.remove(0);
                    myTagFansList.add(0, myTag);

                } else {
                    myTagFansList.add(0, myTag);
                }
            }

            notifyDataSetChanged();
        }
    }

    public static class MyFansNumHolder extends RecyclerView.ViewHolder {
        private LMTextView mNumTv;

        public MyFansNumHolder(View itemView) {
            super(itemView);
            mNumTv = itemView.findViewById(R.id.mytagfans_num);
        }

        /**
         * The Integer taken from the list is unboxed here and formatted into the fan-count string.
         */
        public void bindData(int myFansNum) {
            mNumTv.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_fan_num, myFansNum));
        }
    }

    public static class MyTagFanHolder extends RecyclerView.ViewHolder {
        private UserAvartView mHeadIv;
        private ServerFrescoImage mTopImage;
        private LMTextView mNameTv;
        private FansTagView mFansTagView;
        private TextView mLastTv;
        private ViewGroup mRootView;

        public MyTagFanHolder(View itemView) {
            // Fixes the tag view height at 35 dp.
            super(itemView);
            mRootView = (ViewGroup) itemView;
            mHeadIv = itemView.findViewById(R.id.mytagfans_head_iv);
            mTopImage = itemView.findViewById(R.id.mytagfans_top);
            mNameTv = itemView.findViewById(R.id.mytagfans_name_tv);
            mLastTv = itemView.findViewById(R.id.mytagfans_last_tv);
            mFansTagView = itemView.findViewById(R.id.mytagfans_tag);
            ViewGroup.LayoutParams layoutParams = mFansTagView.getLayoutParams();
            int height = DisplayUtils.dipToPxRounded(35);
            layoutParams.height = height;
            mFansTagView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }

        public ViewGroup getRootView() {
            return mRootView;
        }

        public void bindData(UserProfile data, int position) {
            if (data == null) {
                return;
            }

            // only the items at positions 2 to 4 show the top image
            if (position == 2
                    || position == 3
                    || position == 4) {
                // With the tag at 0 and the count row at 1, these are the first three fans; with
                // no count row, they are the second to fourth fans instead.
                mTopImage.setVisibility(View.VISIBLE);
                if (position == 2) {
                    String imageUri = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    mTopImage.loadImage(3, imageUri);
                } else if (position == 3) {
                    String imageUri = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    mTopImage.loadImage(3, imageUri);
                } else if (position == 4) {
                    String imageUri = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    mTopImage.loadImage(3, imageUri);
                }
            } else {
                mTopImage.setVisibility(View.GONE);
            }

            if (data.icon != null) {
                mHeadIv.showAvatar(R.drawable.default_icon, data.icon.avatar);
                mNameTv.setAppText(data.icon.name);
            }
            // Passes the seconds since last activity: with a current time of 1000 s and a
            // timestamp of 940, the formatter gets 60.
            mLastTv.setText(ResourceManager.getInstance().formatString(R.string.fanstag_last_active, TimeFormatter.formatTimeAgo(System.currentTimeMillis() / 1000 - data.timestamp)));

            mFansTagView.bindTag(data.info);
        }
    }

    public static class MyTagHolder extends RecyclerView.ViewHolder {
        /**
         * Opaque ARGB colors; the warning one marks the waiting and denied states, and the normal
         * one all others.
         */
        private static final int COLOR_WARING = 0xfffb533c;
        private static final int COLOR_NORMAL = 0xffb5b5b5;
        private LMTextView mStatusTv;
        private FansTagView mFansTagView;
        private LowMemImageView mEditIv;
        private LowMemImageView mMoreIv;
        private ViewGroup mRootView;

        public MyTagHolder(View itemView) {
            super(itemView);
            mRootView = (ViewGroup) itemView;
            mMoreIv = itemView.findViewById(R.id.mytagfans_more_iv);
            mFansTagView = itemView.findViewById(R.id.mytagfans_tag);
            mEditIv = itemView.findViewById(R.id.mytagfans_edit);
            mStatusTv = itemView.findViewById(R.id.mytagfans_status_tv);

            // Fixes the tag view height at 40 dp, where fan rows use 35 dp.
            ViewGroup.LayoutParams layoutParams = mFansTagView.getLayoutParams();
            int height = DisplayUtils.dipToPxRounded(40);
            layoutParams.height = height;
            mFansTagView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }

        public LowMemImageView getEditIv() {
            return mEditIv;
        }

        public LowMemImageView getMoreIv() {
            return mMoreIv;
        }

        /**
         * Maps the score to the status line and the edit view: -1 is idle without edit, 0 is idle
         * with edit, 1 is waiting, 2 is either a countdown or changeable, and 3 is denied. Scores
         * -1 and 3 blank the text on the tag object itself before binding. Any other score leaves
         * the recycled views as last bound.
         */
        public void bindData(RoomInfo data) {
            if (data == null) {
                return;
            }

            // Stores the bound tag on the edit view as its view tag.
            mEditIv.setTag(data);
            switch (data.score) {
                case -1:
                    mEditIv.setVisibility(View.GONE);
                    mStatusTv.setTextColor(COLOR_NORMAL);

                    mStatusTv.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_status_idle, data.count + ""));
                    data.txt = EMPTY_TEXT;
                    mFansTagView.bindTag(data);
                    break;

                case 0:
                    mEditIv.setVisibility(View.VISIBLE);
                    mStatusTv.setTextColor(COLOR_NORMAL);
                    mStatusTv.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_status_idle, data.count + ""));
                    mFansTagView.bindTag(data);
                    break;

                case 1:
                    mEditIv.setVisibility(View.GONE);
                    mStatusTv.setTextColor(COLOR_WARING);
                    mStatusTv.setAppText(R.string.fanstag_status_waiting);
                    mFansTagView.bindTag(data);
                    break;

                case 2:
                    // A duration of 0 or less shows the changeable state with the edit view.
                    // Otherwise the duration in seconds is shown as a countdown; 90 becomes 90000
                    // ms for the formatter.
                    if (data.duration <= 0) {
                        mEditIv.setVisibility(View.VISIBLE);
                        mStatusTv.setTextColor(COLOR_NORMAL);
                        mStatusTv.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_status_can_change, data.count + ""));
                        mFansTagView.bindTag(data);
                    } else {
                        mEditIv.setVisibility(View.GONE);
                        mStatusTv.setTextColor(COLOR_NORMAL);
                        mStatusTv.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_status_normal,
                                CountDownTimeFormatter.formatTime2(data.duration * 1000, false), data.count + ""));
                        mFansTagView.bindTag(data);
                    }
                    break;

                case 3:
                    mEditIv.setVisibility(View.VISIBLE);
                    mStatusTv.setTextColor(COLOR_WARING);
                    mStatusTv.setAppText(R.string.fanstag_status_denial);
                    data.txt = EMPTY_TEXT;
                    mFansTagView.bindTag(data);
                    break;
            }

        }
    }

    @Override
    public final void onClick(View view) {
        // Reached through the adapter's onClick. Only the edit view opens the rename dialog, whose
        // success callback rebinds the tag row. Every path, including the early return, reports
        // the click to the tracking helper.
        int i = view.getId();
        if (i == R.id.mytagfans_edit) {
            if (!isActivityAlive()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ModifyFanGroupNameDialog dialog = new ModifyFanGroupNameDialog();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            dialog.setDialogArguments(bundle);
            dialog.cardUseListener = new MyTagFansFragment$5(this);
            dialog.showDialog(getChildFragmentManager(), ModifyFanGroupNameDialog.TAG);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports the clicked fan's uid, name, avatar and vip flag, all taken from the profile's icon.
     */
    public interface OnFansItemClickListener {
        void onFansItemClick(String userId, String nickName, String avatar, boolean isVip);
    }
}
