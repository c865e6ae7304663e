/*
 * Shows a paged list of the accounts the current user follows, each row with a switch that turns
 * push notifications for that account on or off. The fragment requests pages through
 * AccountRequests.queryFriend, routes every result to its handler as message 201, and feeds the
 * items into NotificationAdapter. The adapter keeps the muted uids in blackList, loads them from
 * per-user preferences and writes changes back, and updates them from row switch taps, the host
 * activity's allow-all and forbid-all callbacks, and PushInfo events from EventBus. Uids toggled
 * during the session are collected in two lists, which onDestroyView reduces to one report value.
 */
package com.app.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.NetworkUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.NetworkToast;
import com.app.user.ReportSender;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the list's two-way refresh listener: pulling down reloads page 1 and pulling up requests
 * the next page, and both paths end in the same handler message.
 */
public class NotificationFollowFra extends BaseFra implements PullToRefreshBase.OnRefreshListener2 {
    public View rootView40;
    public PullToRefreshListView refreshList;
    public NotificationAdapter adapter;
    public String userId;
    /**
     * One-based page index: reset to 1 on the first load and on pull down, and incremented on pull
     * up. The handler reads it to decide whether to replace the loaded rows or append to them.
     */
    public int page;
    public final int pageSize = 20;
    public View progressView;
    public LMTextView noTipView;
    /**
     * Must be set before onCreateView first runs, because it is handed to the adapter only while
     * the views are being built.
     */
    public FollowPushCallBack pushCallBack;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and reused by every page request, including later pull-to-refresh
        // calls.
        userId = AccountManager2.instance.getUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Views, adapter and the first request are created only when rootView40 is null. Later
        // onCreateView calls return the same view tree, with its loaded rows still in place.
        if (null == rootView40) {
            rootView40 = inflater.inflate(R.layout.fra_notification_followers, container, false);
            refreshList = rootView40.findViewById(R.id.followers_list);
            refreshList.setMode(PullToRefreshBase.Mode.BOTH);
            refreshList.setOnRefreshListener(this);
            refreshList.requestDisallowInterceptTouchEvent(true);
            adapter = new NotificationAdapter(activity);
            // A callback assigned after this point never reaches the adapter.
            if (null != pushCallBack) {
                NotificationAdapter.setFollowPushCallBack(adapter, pushCallBack);
            }
            refreshList.getRefreshableView().setAdapter(adapter);
            progressView = rootView40.findViewById(R.id.progress_wait);
            noTipView = (LMTextView) rootView40.findViewById(R.id.no_tip);

            // Registers allPushCallBack with the host activity, so that activity's allow-all and
            // forbid-all actions reach this fragment's adapter.
            if (activity != null && activity instanceof NotificationManagerAct) {
                ((NotificationManagerAct) activity).allPushCallback = allPushCallBack;
            }

            progressView.setVisibility(View.VISIBLE);
            page = 1;
            // The first page is always page 1 with pageSize rows (20), using the same arguments as
            // a pull down.
            AccountRequests.queryFriend(2, userId, 1, pageSize, new ResultCallback() {
                @Override
                public void onResult(int result, Object data) {
                    // The callback only packs the result code into arg1 and the data into obj. All
                    // view changes then happen in handleMessage, on the thread that created the
                    // handler.
                    Message msg = handler.obtainMessage(201);
                    msg.arg1 = result;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }
            });

        }

        return rootView40;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != adapter) {
            adapter.unRigisterEventBus();
        }

        // 999 marks that nothing was toggled. For example, if one uid was switched on and none
        // off, prop1 becomes 1. If only some were switched off, it becomes 2. If both lists are
        // non-empty, it becomes 3.
        int prop1 = 999;
        if (NotificationAdapter.getOnUidList(adapter).size() > 0 && NotificationAdapter.getOffUidList(adapter).size() > 0) {
            prop1 = 3;
        } else if (NotificationAdapter.getOffUidList(adapter).size() > 0) {
            prop1 = 2;
        } else if (NotificationAdapter.getOnUidList(adapter).size() > 0) {
            prop1 = 1;
        }
        // The report is sent only when at least one switch changed during this view's lifetime.
        // Only the last of the eight values varies.
        if (prop1 != 999) {
            ReportSender.reportEightValues(3, 2, 999, 999, 999, 999, 999, prop1);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting page before the request makes the handler clear the adapter when the reply
        // arrives.
        page = 1;
        AccountRequests.queryFriend(2, userId, 1, pageSize, new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                Message msg = handler.obtainMessage(201);
                msg.arg1 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page advances before the request goes out. For example, after two pull-ups from the
        // first load, page 3 is requested.
        page++;
        AccountRequests.queryFriend(2, userId, page, pageSize, new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                Message msg = handler.obtainMessage(201);
                msg.arg1 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Handles message 201, the only case the handler acts on, for the first load, pull down and
     * pull up alike.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 201:
                    // These two steps run for every result code, so the spinner is hidden even
                    // when a request does not succeed.
                    progressView.setVisibility(View.GONE);
                    refreshList.k();
                    // Only result code 1 is treated as success, with obj cast to a list of
                    // AnchorFriend. Any other code, or a null list, leaves the rows unchanged.
                    if (msg.arg1 == 1) {
                        List<AnchorFriend> friendList = (List<AnchorFriend>) msg.obj;
                        if (friendList != null) {
                            // On page 1 the rows are replaced, not appended, so a pull down drops
                            // every previously loaded page.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // The count is taken after any clear and before the add. For example,
                            // if page 1 returns 0 items, the total is 0 + 0 and the empty tip is
                            // shown. If page 3 returns 0 items with 40 rows already loaded, the
                            // total is 40 and the tip stays hidden.
                            int fansTotal = friendList.size() + adapter.getCount();
                            if (fansTotal == 0) {
                                noTipView.setVisibility(View.VISIBLE);
                                noTipView.setAppText(R.string.following_no_tip_my);
                            } else {
                                noTipView.setVisibility(View.INVISIBLE);
                            }
                            adapter.add(friendList);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both actions pass true, so the adapter redraws every visible row after changing blackList.
     */
    public final NotificationManagerAct.AllPushCallBack allPushCallBack = new NotificationManagerAct.AllPushCallBack() {
        @Override
        public void onAllPushAllow() {
            if (null != adapter) {
                adapter.changeAllAllow(true);
            }
        }

        @Override
        public void onAllPushForbid() {
            if (null != adapter) {
                adapter.changeAllForbid(true);
            }
        }
    };

    /**
     * Binds AnchorFriend rows and owns the mute state. A row's switch shows on only when its uid
     * is absent from blackList. Each change to blackList is also written to the per-user
     * preferences opened in the constructor.
     */
    public static class NotificationAdapter extends BaseAdapter implements View.OnClickListener {
        private Context mCtx;
        private List<AnchorFriend> mFollowingList = new ArrayList<AnchorFriend>();
        private FollowPushCallBack followPushCallBack;
        /**
         * Uids whose notifications are switched off. Reads and writes elsewhere lock on the list
         * object itself, but onEventMainThread replaces the object entirely.
         */
        private ArrayList<String> blackList;
        private MmkvPreferences sp;
        /**
         * Starts empty and changes only through setmAllFollowList. Its size is what every
         * FollowPushCallBack call reports, and forbid-all writes its entries to storage.
         */
        private List<String> mAllFollowList;
        /**
         * Uids switched on (this list) or off (the next list) during this adapter's life. Toggling
         * the same uid again in the same direction removes it, so each list keeps only net
         * changes.
         */
        private ArrayList<String> mOnUidList = new ArrayList<>();
        private ArrayList<String> mOffUidList = new ArrayList<>();

        public NotificationAdapter(Context context) {
            mCtx = context;
            StringBuilder spName = new StringBuilder();
            KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), spName);
            // The preferences instance is per user: its name is a fixed prefix followed by the
            // current user id.
            sp = MmkvPreferences.withId(spName.append(AccountManager2.instance.getUserId()).toString());
            String stateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The stored value is the muted uids joined by a separator, and it defaults to an
            // empty string.
            String storedStr = sp.mmkv.decodeString(stateKey, "");
            String[] data = storedStr.split(StringDecoder.decode(KeyedValueHelpers.joinParts("", "",
                    KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                    StringDecryptor.decrypt("", "")));
            blackList = new ArrayList<String>();
            blackList.clear();
            mAllFollowList = new ArrayList<String>();
            // Splitting an empty string yields one empty element, so the data[0] check keeps an
            // empty store from producing a blank uid.
            if (null != data && data.length > 0 && !TextUtils.isEmpty(data[0])) {
                for (int j = 0; j < data.length; j++) {
                    blackList.add(data[j]);
                }
            }
            // Subscribes onEventMainThread to PushInfo events. The registration lasts until
            // unRigisterEventBus is called.
            EventBus.getDefault().register(this);
            // When the device is offline this only shows a toast; construction still completes.
            checkTheNetWork();
        }

        private void checkTheNetWork() {
            AppContext.context.getApplicationContext();
            if (!NetworkUtil.isNetworkConnected()) {
                NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }

        public static void setFollowPushCallBack(NotificationAdapter adapter, FollowPushCallBack callBackFra) {
            adapter.followPushCallBack = callBackFra;
        }

        /**
         * clear notifies the list at once, but add does not. After an add, the caller must call
         * notifyDataSetChanged, as the fragment's handler does.
         */
        public void clear() {
            if (null != mFollowingList) {
                mFollowingList.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * Appends without removing duplicates, so an account returned on two pages appears twice.
         */
        public void add(List<AnchorFriend> list) {
            if (null != list) {
                mFollowingList.addAll(list);
            }
        }

        @Override
        public int getCount() {
            return null != mFollowingList ? mFollowingList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mFollowingList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from the uid's hashCode, so two uids with equal hashes share an id.
            return mFollowingList.get(position).accountInfo.uid.hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AnchorFriend item = mFollowingList.get(position);
            ViewHolder viewHolder = null;
            // Inflates and wires click listeners only for new rows. Recycled rows reuse their
            // ViewHolder from the tag, and the per-item data and tags are rebound below on every
            // call.
            if (null == convertView) {
                convertView = LayoutInflater.from(mCtx).inflate(R.layout.notification_follow_item, null);
                viewHolder = new ViewHolder();
                viewHolder.rootView = convertView.findViewById(R.id.list_item_root);
                viewHolder.rootView.setOnClickListener(this);
                viewHolder.imageView = convertView.findViewById(R.id.user_image);
                viewHolder.userInfoView = convertView.findViewById(R.id.user_info);
                viewHolder.nameView = convertView.findViewById(R.id.user_name);
                viewHolder.followersView = convertView.findViewById(R.id.user_followers);
                viewHolder.faverView = convertView.findViewById(R.id.user_praise);
                viewHolder.followLL = convertView.findViewById(R.id.notifi_follow_ll);
                viewHolder.notifiSwitchView = (BaseImageView)convertView.findViewById(R.id.notifi_switch);
                viewHolder.notifiSwitchView.setOnClickListener(this);
                viewHolder.divider = convertView.findViewById(R.id.item_divider);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (null != viewHolder && null != item) {
                viewHolder.imageView.setVirefiedType(item.accountInfo.verifyType);
                viewHolder.imageView.loadImage(R.drawable.default_icon, item.accountInfo.avatarUrl);
                viewHolder.imageView.setTag(item.accountInfo.uid);
                // The uid is stored as a tag on the row and on the switch, so onClick can find the
                // account without knowing the position.
                viewHolder.rootView.setTag(item.accountInfo.uid);

                viewHolder.notifiSwitchView.setTag(item.accountInfo.uid);

                viewHolder.nameView.setAppText(item.accountInfo.nickname);
                RendaBexUtils.appendAndSetText(new StringBuilder(), item.accountInfo.praiseCount, "", viewHolder.faverView);
                RendaBexUtils.appendAndSetText(new StringBuilder(), item.accountInfo.followerCount, "",
                        viewHolder.followersView);
                // isPush is true when the uid is in blackList. The switch is therefore drawn with
                // the inverse value: check_on for uids not in the list.
                boolean isPush = false;
                if (null != blackList) {
                    synchronized (blackList) {
                        isPush = blackList.contains(item.accountInfo.uid);
                    }
                }

                setChecked(viewHolder.notifiSwitchView,!isPush);

                // Hides the divider only under the last row.
                if (position == mFollowingList.size()-1) {
                    viewHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.divider.setVisibility(View.VISIBLE);
                }

            }
            return convertView;
        }

        private void setChecked(BaseImageView view, boolean aBoolean) {
            if (aBoolean)
                view.setImageResource(R.drawable.check_on);
            else
                view.setImageResource(R.drawable.check_off);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            // Dispatches by view id: a switch tap toggles mute and a row tap opens the account.
            // The click is tracked for analytics in both cases.
            if (id == R.id.notifi_switch) {
                if (v instanceof BaseImageView) {
                    changeCheck((BaseImageView) v);
                }
            } else if (id == R.id.list_item_root) {
                skip(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Flips one account's mute state. For example, if uid a is in blackList, isPush is true:
         * the switch shows check_on, a is removed, storage is updated with type 2, and a is
         * toggled in mOnUidList. If a is not in blackList, the switch shows check_off, a is added,
         * storage merges the whole blackList with type 1, and a is toggled in mOffUidList.
         */
        public void changeCheck(BaseImageView imageView) {
            String uid = (String) imageView.getTag();
            boolean isPush = false;
            if (null != blackList) {
                synchronized (blackList) {
                    isPush = blackList.contains(uid);
                }
            }
            // The image is set directly on the tapped view without a redraw. Passing the old
            // isPush value shows the new state.
            setChecked(imageView, isPush);
            if (!TextUtils.isEmpty(uid)) {
                if (isPush) {
                    if (null != blackList && blackList.size() > 0) {
                        synchronized (blackList) {
                            blackList.remove(uid);
                        }
                        updateForbitPushData(2,uid);
                    }

                    if (mOnUidList.contains(uid)) {
                        mOnUidList.remove(uid);
                    } else {
                        mOnUidList.add(uid);
                    }

                }else {
                    if (null == blackList) {
                        blackList = new ArrayList<String>();
                    }
                    synchronized (blackList) {
                        blackList.add(uid);
                    }
                    // An empty uid with type 1 merges the whole in-memory blackList into the
                    // stored set, not just this uid.
                    updateForbitPushData(1,"");

                    if (mOffUidList.contains(uid)) {
                        mOffUidList.remove(uid);
                    } else {
                        mOffUidList.add(uid);
                    }
                }
            }
            // The callback gets true after a switch was turned on and false after one was turned
            // off, together with mAllFollowList's size.
            if (isPush && null != followPushCallBack) {
                followPushCallBack.onRefreshAllPushButton(isPush, mAllFollowList.size());
            }
            if (!isPush && null != followPushCallBack) {
                followPushCallBack.onRefreshAllPushButton(isPush, mAllFollowList.size());
            }
        }

        /**
         * 全部允许
         */
        public void changeAllAllow(Boolean isUpdateAdapter) {
            // Clearing the list and serializing it stores an empty string, so every switch reads
            // as on after the redraw.
            blackList.clear();
            updateSharePreferenceData();
            if (isUpdateAdapter) {
                notifyDataSetChanged();
            }
        }

        /**
         * 全部屏蔽
         */
        public void changeAllForbid(Boolean isUpdateAdapter) {
            // The loop first fills blackList with the loaded rows' uids. Because mAllFollowList is
            // never null, the type-3 update below then replaces blackList with mAllFollowList's
            // entries plus one extra decoded entry.
            blackList.clear();
            if (null != mFollowingList && mFollowingList.size() > 0) {
                for (AnchorFriend item : mFollowingList) {
                    StringBuilder uidBuilder = new StringBuilder().append(item.accountInfo.uid);
                    KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), uidBuilder);
                    blackList.add(item.accountInfo.uid);
                }
            }
            updateForbitPushData(3,"");
            if (isUpdateAdapter) {
                notifyDataSetChanged();
            }
        }
        /**
         * Rebuilds the stored mute list from its current value. Type 1 adds uid, or the whole
         * blackList when uid is empty. Type 2 strips uid and the separator from the stored text.
         * Type 3 stores mAllFollowList. The result is written back on every call, and any other
         * type stores an empty string.
         */
        private void updateForbitPushData(int updateType,@Nullable String uid) {
            String stateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String storedStr = sp.mmkv.decodeString(stateKey, "");
            String[] data = storedStr.split(StringDecoder.decode(KeyedValueHelpers.joinParts("", "",
                    KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                    StringDecryptor.decrypt("", "")));
            ArrayList<String> blackListTemp = new ArrayList<>();
            blackListTemp.clear();
            if (null != data && data.length > 0 && !TextUtils.isEmpty(data[0])) {
                for (int i = 0; i < data.length; i++) {
                    blackListTemp.add(data[i]);
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            // The HashSet removes duplicate uids but does not keep their order, so the stored
            // order can change after a type-1 update.
            Set<String> temp = new HashSet<>();
            temp.addAll(blackListTemp);
            if (1 == updateType) {
                // uid must not be null here, or isEmpty throws. Callers pass an empty string to
                // mean "use blackList".
                if (!uid.isEmpty()) {
                    temp.add(uid);
                } else {
                    temp.addAll(blackList);
                }

                if (temp.size() > 0) {
                    for (String theData : temp) {
                        stringBuilder.append(theData + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            }else if(2 == updateType) {
                // For type 2 a new value is built only when uid and the stored string are both
                // non-empty. Otherwise stringBuilder stays empty and an empty string is written.
                if (!uid.isEmpty() && !TextUtils.isEmpty(storedStr)) {
                    // replaceAll treats uid plus separator as a regular expression.
                    stringBuilder = new StringBuilder(storedStr.replaceAll(uid + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),"")
                            .replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),""));
                }
            } else if (3 == updateType) {
                if (null != mAllFollowList) {
                    temp.clear();
                    temp.addAll(mAllFollowList);
                    temp.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (temp.size() > 0) {
                        synchronized (temp) {
                            for (String theData : temp) {
                                stringBuilder.append(theData + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                        }
                    }
                    blackList.clear();
                    blackList.addAll(temp);
                }
            }

            String finalData = stringBuilder.toString();
            StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            SharedPreferences.Editor editor = sp.mmkv.edit();
            editor.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), finalData);
            editor.apply();
        }

        /**
         * Serializes blackList in its current order, with each uid followed by the separator, and
         * replaces whatever was stored.
         */
        private void updateSharePreferenceData() {
            StringBuilder stringBuilder = new StringBuilder();
            if (null != blackList) {
                synchronized (blackList) {
                    for (String theData : blackList) {
                        stringBuilder.append(theData + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            }
            String finalData = stringBuilder.toString();
            StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            SharedPreferences.Editor editor = sp.mmkv.edit();
            editor.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), finalData);
            editor.apply();
        }

        /**
         * Opens the account page for the uid in the row's tag. Views with no tag are ignored.
         */
        private void skip(View v) {
            if (null != v) {
                Object obj = v.getTag();
                if (null != obj) {
                    String uid = obj.toString();
                    BaseAnchorAct.launch(mCtx, uid, null, 0, true);
                }
            }
        }

        public static class ViewHolder {
            View rootView;
            LMCommonImageView imageView;
            View userInfoView;
            LMTextView nameView;
            TextView followersView;
            TextView faverView;
            View verifiedView;
            BaseImageView notifiSwitchView;
            View followLL;
            View divider;
        }

        /**
         * Called on the main thread for each posted PushInfo. It first reloads blackList from
         * storage, which drops any in-memory entries not yet written, then applies the event,
         * updates storage, notifies the callback and redraws.
         */
        public void onEventMainThread(PushInfo pushInfo) {
            String stateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String storedStr = sp.mmkv.decodeString(stateKey, "");
            String[] data = storedStr.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            blackList = new ArrayList<String>();
            blackList.clear();
            if (null != data && data.length > 0 && !TextUtils.isEmpty(data[0])) {
                for (int j = 0; j < data.length; j++) {
                    blackList.add(data[j]);
                }
            }
            if (pushInfo.isForbid) {
                blackList.add(pushInfo.uid);
                updateForbitPushData(1,"");
                if (null != followPushCallBack) {
                    followPushCallBack.onRefreshAllPushButton(false, mAllFollowList.size());
                }
            } else {
                // remove drops only the first occurrence of the uid.
                blackList.remove(pushInfo.uid);
                updateForbitPushData(2,pushInfo.uid);
                if (null != followPushCallBack) {
                    followPushCallBack.onRefreshAllPushButton(true, mAllFollowList.size());
                }
            }
            notifyDataSetChanged();
        }
        public void unRigisterEventBus() {
            EventBus.getDefault().unregister(this);
        }

        /**
         * A null list is ignored and the previous list is kept. Otherwise the given list itself is
         * stored.
         */
        public void setmAllFollowList(List<String> list) {
            if (null != list) {
                mAllFollowList = list;
            }
        }

        /**
         * Returns the adapter's own list, so changes made by the caller affect later reports.
         */
        public static ArrayList getOnUidList(NotificationAdapter adapter) {
            return adapter.mOnUidList;
        }

        public static ArrayList getOffUidList(NotificationAdapter adapter) {
            return adapter.mOffUidList;
        }
    }

    /**
     * Event carrying one account's new state: isForbid true adds uid to the muted list, and false
     * removes it.
     */
    public static class PushInfo {
        String uid;
        public boolean isForbid;
        public PushInfo(boolean isForbid, String uid) {
            this.isForbid = isForbid;
            this.uid = uid;
        }
    }

    /**
     * The int argument receives the size of the adapter's mAllFollowList.
     */
    public interface FollowPushCallBack {
        void onRefreshAllPushButton(boolean isPush, int mAllFollowList);
    }

    public interface RefreshTouchCallBack {
        void onPullDownToRefresh();
        void onPullUpRefresh();
    }

    public interface QueryAllFollowCB {
        void onQueryAllFollowFinish(boolean isGetSuccess);
    }
}
