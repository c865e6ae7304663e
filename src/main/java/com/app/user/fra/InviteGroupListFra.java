/*
 * Lists groups on GroupInviteActivity so the user can pick one and then choose members from it.
 * When the view is created it requests the group list and, for the user's own groups, the
 * active-time list too. Both answers arrive through uiHandler, and onDataUpdated waits for both
 * flags before classifying, building the sorted list with a blank first item, showing it and
 * requesting each group's members. Tapping a group opens the member list for a result, and the two
 * event handlers clear the flags and reload.
 */
package com.app.user.fra;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.letter.data.DataController;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterGroup;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.letter.view.activity.GroupMemeberListActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.InviteGroupListFamAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteGroupListFra extends GroupBaseFrg {

    public View rootView57;
    public RecyclerView groupRecycler;// 群列表
    public LinearLayout blankLayout;// 没有群时显示的空白布局
    public InviteGroupListFamAdapter inviteAdapter;// 列表(将数据应用到列表上的适配器)


    /**
     * Clears dataReady and groupListLoaded so the next message 102 is accepted and the groups are
     * classified again. activeTimeLoaded stays set, so the active times are not fetched again.
     */
    public void onEventMainThread(EmptyFraStub event) {
        dataReady = false;
        groupListLoaded = false;
        requestGroupList();
    }

    public final InviteGroupListFamAdapter.MyFraAdapterCallBack adapterCallback = new InviteGroupListFamAdapter.MyFraAdapterCallBack() {//实例化接口，点击后打开成员列表

        @Override
        public void skipMerberList(GroupDetailBo groupInfo) {
            // Only acts when hosted by GroupInviteActivity; in any other activity a tap does
            // nothing.
            if (getActivity() != null && getActivity() instanceof GroupInviteActivity) {//判断如果该activity不等于null并且是GroupInviteActivity
                final GroupInviteActivity beforeActivity = ((GroupInviteActivity) getActivity());//创建一个对象用来接收这个类的对象
                final int reqCode = GroupInviteActivity.REQUEST_CODE_SELECT;
                // Passes the activity's current selectedUsers to the member screen in mode 1. The
                // activity starts it, so the result goes to the activity under
                // REQUEST_CODE_SELECT.
                ArrayList selectedUsers = beforeActivity.selectedUsers;
                Intent intent = new Intent();
                intent.setClass(beforeActivity, GroupMemeberListActivity.class);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), groupInfo);
                intent.putExtra(GroupMemeberListActivity.EXTRA_MODE, 1);
                intent.putExtra(GroupMemeberListActivity.EXTRA_MEMBERS, selectedUsers);
                beforeActivity.startActivityForResult(intent, reqCode);
            }

        }
    };

    /**
     * Same reload as the other event handler, for a second event type.
     */
    public void onEventMainThread(EmptyFraHolder event) {
        dataReady = false;
        groupListLoaded = false;
        requestGroupList();
    }

    @Override
    public final void onDataUpdated() {
        // Classifies only the first time both the group list and the active times have arrived. If
        // the list comes first, nothing happens; when message 104 then arrives, classification
        // runs once.
        if (!dataReady && activeTimeLoaded && groupListLoaded) {
            classifyGroups();
            dataReady = true;
        }

        if (dataReady) {//判断数据是否已准备好
            setProgressVisible(false);//设置进度条隐藏
            // Rebuilt on every call while dataReady is true, replacing the list the adapter showed
            // before.
            famInfoList = buildFamInfoList(normalGroups); //遍历群信息重新构建群
            if (inviteAdapter != null) {
                if(famInfoList.size()>0) {
                    // The blank entry at index 0 is only added when there are groups, so with none
                    // the size stays 0 and blankLayout shows. For example, 3 groups become 4
                    // adapter items.
                    famInfoList.add(0, new MyFamInfo());//在首位插入一个空项
                }
                inviteAdapter.items = famInfoList;//将信息装入adapter
                inviteAdapter.notifyDataSetChanged();//刷新adapter
                if (blankLayout != null) {
                    blankLayout.setVisibility(famInfoList.size() != 0 ? View.GONE : View.VISIBLE);
                }
            }
            // Runs on every ready update, so members are requested again after each refresh.
            loadGroupMembers();//更新群成员
        }
    }



    /**
     * Same search as the base method, but it redraws inviteAdapter directly instead of calling the
     * onFamInfoChanged hook.
     */
    @Override
    public final void updateGroupMembers(LetterGroup lg, ArrayList oldArr) {//更新群成员
        if (oldArr != null) {//判断如果群信息不为null
            for (int i = 0; i < oldArr.size(); i++) {//遍历
                MyFamInfo fInfo = (MyFamInfo) oldArr.get(i);//获取传进来的数据
                if (TextUtils.equals(fInfo.groupDetail.getOwner().userId, lg.name)) { //判断,如果群的owner和传进来的相同就将数据存到群的信息中
                    if (lg.items != null && !lg.items.isEmpty()) {//判断如果群数据不为null
                        fInfo.members = lg.items;
                        inviteAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void classifyGroups() {
        // The base call fills pendingGroups with level 1 groups. normalGroups is then refilled
        // with level 0, role 0 groups only, so a level 3 group kept by the base method is left out
        // here.
        super.classifyGroups();
        if (groupList == null) return;
        if (normalGroups == null) {
            normalGroups = new ArrayList<>();
        }
        normalGroups.clear();
        for (GroupDetailBo bo : (List<GroupDetailBo>) groupList) {
            if (bo == null) {
                return;
            } else {
                if (bo.getLevel() == 0) {
                    if (bo.role == 0) {
                        normalGroups.add(bo);
                    }
                }
            }

        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView57 == null) {//如果页面没有
            rootView57 = inflater.inflate(R.layout.fra_invite_grouplist_layout, container, false);//加载布局
        }
        return rootView57;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued messages so network answers that arrive after destroy are not handled.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();//取得传入的参数
        if (bundle != null) {//判断
            // Null when the key is absent; TextUtils.isEmpty below treats null the same as empty.
            targetId = bundle.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        groupRecycler = (RecyclerView) rootView57.findViewById(R.id.privacy_list);
        blankLayout = (LinearLayout) rootView57.findViewById(R.id.blank_layout);
        progressBar = (ProgressBar) rootView57.findViewById(R.id.progress_wait);
        groupRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    outRect.top = DisplayUtils.dipToPxRounded(5.0f);
                    outRect.bottom = DisplayUtils.dipToPxRounded(5.0f);
                }
            }
        });

        // New lists for each view; the adapter shares famInfoList until onDataUpdated assigns a
        // rebuilt one.
        groupList = new ArrayList<>();
        famInfoList = new ArrayList<>();
        inviteAdapter = new InviteGroupListFamAdapter();
        inviteAdapter.context = getActivity();
        inviteAdapter.items = famInfoList;
        inviteAdapter.callBack = adapterCallback;//设置点击回调
        groupRecycler.setAdapter(inviteAdapter);//将adapter放到列表中


        // Stays visible until onDataUpdated finds the data ready.
        setProgressVisible(true);
        // Only the user's own groups fetch active times. For another user, activeTimeLoaded is set
        // up front so the gate waits only for the group list; every timestamp then stays at its
        // default, and the stable sort keeps the server's order.
        if (TextUtils.isEmpty(targetId) || targetId.equals(AccountManager2.instance.getUserId())) {
            //我的
            requestGroupList();//请求获取群列表
            DataController.getInstance().requestRecentList(new MessageCallback() {
                @Override
                public void onGetActiveGroupTime(ArrayList<UserInfo> list) {
                    super.onGetActiveGroupTime(list);
                    // Sent without arg1, so any answer, even a null list, marks the active times
                    // as loaded.
                    Message message = uiHandler.obtainMessage();
                    message.what = 104;//完成获取活跃时间
                    message.obj = list;
                    uiHandler.sendMessage(message);
                }
            });
        } else {
            activeTimeLoaded = true;
            requestGroupList();
        }

    }

}
