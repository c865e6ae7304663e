/*
 * Shows a list of groups for either the signed-in user or the user whose id arrives in the launch
 * intent, ordered by member activity time. Two asynchronous requests feed it: fetchGroups asks
 * GroupPresenter for the group page, and DataController.requestRecentList supplies user records
 * with times. Both callbacks post to the handler (what 102 and 104), which records the data, sets
 * a flag and calls refreshList. refreshList filters and builds rows only once both flags are set,
 * then pushes them to KingdomListFrg and fetches each owner's member list, attaching it to the
 * matching row. onResume repeats the recent-list request, so rows are re-sorted whenever fresh
 * times arrive.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.app.common.common.ResultCallback;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterGroup;
import com.app.letter.view.BO.MyFamInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.KingdomListFrg;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class KingdomListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created once in onCreate; refreshList later calls updateList on it for new rows and
     * refreshAdapter after member lists are attached.
     */
    public KingdomListFrg kingdomListFragment;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts empty and is replaced only by the first 102 result whose code is 1, so a failed fetch
     * leaves an empty list and no rows.
     */
    public List<GroupDetailBo> groupList = new ArrayList();
    /**
     * Rebuilt from scratch on every refreshList pass that gets past filtering; the empty instance
     * created here is what the fragment receives as its initial argument.
     */
    public ArrayList<MyFamInfo> famInfos = new ArrayList();
    /**
     * The level-1 subset of groupList; it is computed once, and later passes reuse it without
     * filtering again.
     */
    public ArrayList<GroupDetailBo> filteredGroups;
    public ProgressBar progressBar;
    /**
     * groupsLoaded and userInfoLoaded must both be true before filtering happens; groupsFiltered
     * then stays true, so later calls only rebuild, re-sort and re-push the rows.
     */
    public boolean groupsLoaded = false;
    public boolean userInfoLoaded = false;
    public boolean groupsFiltered = false;
    /**
     * Latest payload of a 104 message; each row takes the registerTime of the first entry whose
     * userId equals its group owner's id.
     */
    public List userInfoList;
    public LMCommonImageView backButton;
    /**
     * Target user id from the intent; empty or equal to the signed-in user means the user's own
     * list.
     */
    public String groupId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kingdom_list_activity);
        // The extra's key is produced by StringDecoder from these two values at runtime; if the
        // extra is absent, groupId becomes null and TextUtils.isEmpty sends it into the own-user
        // branch below.
        String key = StringDecryptor.decrypt("", "");
        String str = StringDecryptor.decrypt("", "");
        groupId = getIntent().getStringExtra(StringDecoder.decode(key, str));

        backButton = findViewById(R.id.img_left);
        progressBar = findViewById(R.id.progress_bar);
        backButton.setOnClickListener(this);

        // Guards against adding a second KingdomListFrg into ll_container if the field is already
        // set.
        if (this.kingdomListFragment == null) {
            ArrayList list = this.famInfos;
            KingdomListFrg fragment = new KingdomListFrg();
            Bundle args = new Bundle();
            // famInfos is still empty here; real rows reach the fragment later through updateList.
            args.putParcelableArrayList(KingdomListFrg.LIST_ARG_KEY, list);
            fragment.setArguments(args);
            this.kingdomListFragment = fragment;
            FragmentTransaction selectFg = getSupportFragmentManager().beginTransaction();
            selectFg.add(R.id.ll_container, this.kingdomListFragment);
            selectFg.commitAllowingStateLoss();
        }

        // Stays visible until refreshList finds groupsFiltered true.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // For the user's own list, groups and activity times are both requested, and filtering
        // waits for both results.
        if (TextUtils.isEmpty(groupId) || groupId.equals(AccountManager2.instance.getUserId())) {
            fetchGroups();
            DataController.getInstance().requestRecentList(new MessageCallback() {
                @Override
                public void onGetActiveGroupTime(ArrayList<UserInfo> times) {
                    super.onGetActiveGroupTime(times);
                    // Forwarded through the handler so that the time list is applied on the
                    // handler's thread, in the same queue as the 102 group result.
                    Message msg = handler.obtainMessage();
                    msg.what = 104;
                    msg.obj = times;
                    handler.sendMessage(msg);
                }
            });
        } else {
            // No activity times are requested here, so the flag is set at once and the group
            // result alone unblocks filtering; onResume still requests times later.
            userInfoLoaded = true;
            fetchGroups();
        }
    }

    public final void fetchGroups() {
        // Falls back to the signed-in user's id when no target id was passed.
        String key = groupId;
        if (key == null || TextUtils.isEmpty(key)) {
            key = AccountManager2.instance.getUserId();
        }


        ResultCallback callback = new ResultCallback(){
            @Override
            public void onResult(int result, Object object) {
                Message msg = handler.obtainMessage();
                msg.what = 102;
                // The result code travels in arg1; the handler accepts the payload only when it
                // equals 1 and the object is a List.
                msg.arg1 = result;
                msg.obj = object;
                handler.sendMessage(msg);
            }
        };
        GroupPresenter.getInstance().fetchGroupMembersPage(key, callback);

    }

    /**
     * The handler is created as a field during construction, so it uses the looper of the
     * constructing thread. It drops every message once the activity's destroyed flag is set.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!destroyed) {
                switch (msg.what) {
                    case 102:
                        // Only the first 102 message may set groupList; any later one merely
                        // triggers another refresh.
                        if (!groupsLoaded) {
                            groupsLoaded = true;
                            if (msg.arg1 == 1 && msg.obj != null && (msg.obj instanceof List)) {
                                groupList = (List) msg.obj;
                            }
                            refreshList(KingdomListActivity.this);
                        }
                        refreshList(KingdomListActivity.this);
                        return;
                    case 104:
                        // Handled every time, including repeats from onResume; each new list
                        // replaces userInfoList, and the rows are rebuilt with the new times.
                        userInfoLoaded = true;
                        if (msg.obj != null && (msg.obj instanceof List)) {
                            userInfoList = (List) msg.obj;
                        }
                        refreshList(KingdomListActivity.this);
                        return;
                    default:
                        return;
                }
            }
        }
    };

    /**
     * Static, and reads all its state from the given activity. It first filters (at most once, and
     * only when both loads are done), then builds and sorts rows. If any rows exist, it pushes
     * them to the fragment and starts one history request per row.
     */
    public static void refreshList(final KingdomListActivity activity) {
        if (!activity.groupsFiltered && activity.userInfoLoaded && activity.groupsLoaded) {
            if (activity.filteredGroups == null) {
                activity.filteredGroups = new ArrayList();
            }
            activity.filteredGroups.clear();
            // The scan stops at the first null entry, so groups listed after it are never
            // considered.
            for (GroupDetailBo bo : activity.groupList) {
                if (bo == null) {
                    break;
                } else if (bo.getLevel() == 1) {
                    activity.filteredGroups.add(bo);
                }
            }
            activity.groupsFiltered = true;
        }

        // Skipped until filtering has happened, so the progress bar stays visible while either
        // load is pending.
        if (activity.groupsFiltered) {
            if (activity.progressBar != null) {
                activity.progressBar.setVisibility(View.GONE);
            }

            ArrayList<GroupDetailBo> finalGroups = activity.filteredGroups;
            ArrayList<MyFamInfo> infos = new ArrayList<>();

            if (finalGroups != null && !finalGroups.isEmpty()) {
                for (GroupDetailBo bo : finalGroups) {
                    // Groups without an owner produce no row; this also keeps the history loop
                    // below from reading a null owner.
                    if (bo != null && bo.getOwner() != null) {
                        MyFamInfo info = new MyFamInfo();
                        info.groupDetail = bo;
                        // Every row built here gets role 1.
                        info.role = 1;
                        List<UserInfo> userInfoList = activity.userInfoList;
                        if (userInfoList != null && !userInfoList.isEmpty()) {
                            Iterator<UserInfo> it = activity.userInfoList.iterator();
                            while (it.hasNext()) {
                                UserInfo userInfo = it.next();
                                if (userInfo != null && TextUtils.equals(userInfo.userId, bo.getOwner().userId)) {
                                    info.timestamp = userInfo.registerTime;
                                    break;
                                }
                            }
                        }
                        infos.add(info);
                    }
                }
                // Sorts by timestamp in descending order, e.g. 300, 100, 200 becomes 300, 200,
                // 100. A null element compares as equal to anything.
                Collections.sort(infos, new Comparator<MyFamInfo>() {
                    @Override
                    public int compare(MyFamInfo group1, MyFamInfo group2) {
                        if (!(group1 == null || group2 == null)) {
                            long timestamp1 = group1.timestamp;
                            long timestamp2 = group2.timestamp;
                            if (timestamp1 > timestamp2) {
                                return -1;
                            }
                            if (timestamp1 < timestamp2) {
                                return 1;
                            }
                        }
                        return 0;
                    }
                });
            }
            // If no group survives, the list is empty and the fragment is not updated, so it keeps
            // any rows it already shows.
            activity.famInfos = infos;
            if (activity.famInfos.size() > 0) {
                if (activity.kingdomListFragment != null) {
                    activity.kingdomListFragment.updateList(activity.famInfos);
                }
                if (activity.progressBar != null) {
                    activity.progressBar.setVisibility(View.GONE);
                }

                ArrayList<MyFamInfo> sortList = activity.famInfos;
                if (sortList != null) {
                    int i = 0;
                    while (i < sortList.size()) {
                        // One request per row, keyed by the owner's user id; the callback receives
                        // that id back as groupId and uses it to find the row.
                        DataController.getInstance().requestHistory(sortList.get(i).groupDetail.getOwner().userId, new MessageCallback() {
                            @Override
                            public void onGetGroupMembersInfo(String groupId, ArrayList<UserInfo> users) {
                                super.onGetGroupMembersInfo(groupId, users);
                                if (!activity.destroyed) {
                                    // Checked once before posting and again when the runnable
                                    // runs, because the activity may be destroyed in between.
                                    activity.handler.post(new Runnable() {
                                        public void run() {
                                            if (!activity.destroyed) {
                                                LetterGroup userEntry = new LetterGroup();
                                                userEntry.name = groupId;
                                                userEntry.items = users;

                                                if (sortList != null) {
                                                    for (int i = 0; i < sortList.size(); i++) {
                                                        MyFamInfo myFamInfo = sortList.get(i);
                                                        // Only the first row whose owner matches is handled:
                                                        // an empty or null user list ends the search without
                                                        // touching members, and otherwise members is set and
                                                        // the adapter is refreshed.
                                                        if (TextUtils.equals(myFamInfo.groupDetail.getOwner().userId, userEntry.name)) {
                                                            List list = userEntry.items;
                                                            if (list == null || list.isEmpty()) {
                                                                break;
                                                            }
                                                            myFamInfo.members = userEntry.items;
                                                            if (activity.kingdomListFragment != null) {
                                                                activity.kingdomListFragment.refreshAdapter();
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        i++;
                    }
                }
            }
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, KingdomListActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back image finishes the screen; every click is still reported to the analytics
        // helper.
        if (v.getId() == R.id.img_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so in the own-user case
        // the time list is requested twice at startup; each result goes through the 104 path.
        DataController.getInstance().requestRecentList(new MessageCallback() {
            @Override
            public void onGetActiveGroupTime(ArrayList<UserInfo> times) {
                super.onGetActiveGroupTime(times);
                Message msg = handler.obtainMessage();
                msg.what = 104;
                msg.obj = times;
                handler.sendMessage(msg);
            }
        });
    }
}
