/*
 * Gathers a user's group data from several asynchronous sources and hands each result to the UI
 * thread. Network and data callbacks post messages to uiHandler, and each message sets a loaded
 * flag, stores its payload and calls the empty hooks that subclasses override, mainly
 * onDataUpdated. From there subclasses turn the raw group list into level-based lists
 * (classifyGroups) and into MyFamInfo wrappers sorted by activity (buildFamInfoList). They then
 * fetch each group's members (loadGroupMembers), which are written back through
 * updateGroupMembers. To reload, a subclass clears the matching flag before requesting again.
 */
package com.app.user.fra;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.app.common.common.ResultCallback;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterGroup;
import com.app.letter.view.BO.MsgInfo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupBaseFrg extends BaseFra {
    /**
     * Raw group list stored by message 102; classifyGroups treats every element as a
     * GroupDetailBo.
     */
    public List groupList; //全部群
    /**
     * Filled by classifyGroups with groups of level 0 or 3; the same list object is reused across
     * calls.
     */
    public ArrayList normalGroups;   //群数组
    /**
     * Filled by classifyGroups with groups of level 1.
     */
    public ArrayList pendingGroups;
    public List friendList;
    /**
     * UserInfo list stored by message 104; buildFamInfoList takes each owner's registerTime from
     * here as its sort key.
     */
    public List activeUsers; //活跃用户
    public ArrayList cachedList;

    /**
     * Messages 101 to 103 are only handled while their flag is false, so a reload must clear the
     * flag first. dataReady is set and cleared by subclasses.
     */
    public boolean groupListLoaded = false;
    public boolean activeTimeLoaded = false;
    public boolean dataReady = false;
    public boolean groupInfoLoaded = false;
    public boolean friendsLoaded = false;
    public boolean initialized = false;
    /**
     * Empty or null means the logged-in account; requestGroupList uses it as the user whose groups
     * are fetched.
     */
    public String targetId = "";
    /**
     * MyFamInfo wrappers that loadGroupMembers walks, requesting the members of each one.
     */
    public ArrayList famInfoList;// 群列表
    public MsgInfo groupInfo;


    public ProgressBar progressBar;// 等待转圈

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }


    /**
     * Does nothing until a subclass assigns progressBar; hiding uses GONE, so the bar also gives
     * up its layout space.
     */
    public final void setProgressVisible(boolean visible) {
        if (progressBar != null) progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. Codes: 101 group info, 102 group list, 103 friends, 104 active times;
     * for 101 to 103, arg1 equal to 1 marks success.
     */
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive after the host activity starts finishing are dropped, so no hook
            // touches a closing screen.
            if (isActivityFinishing()) {
                return;
            }

            Object obj;

            switch (msg.what) {
                case 101:
                    if (!groupInfoLoaded) {
                        groupInfoLoaded = true;
                        // A failed answer still sets the flag and calls the hooks, keeping the old
                        // value. For example, code 0 leaves groupInfo unchanged but
                        // groupInfoLoaded becomes true.
                        if (msg.arg1 == 1) {
                            obj = msg.obj;
                            if (obj != null && obj instanceof MsgInfo) {
                                groupInfo = (MsgInfo) obj;
                            }
                        }
                        onGroupInfoLoaded();
                        onDataUpdated();
                    }
                    break;
                case 102:
                    //得到获取群列表回调，调用更新ui界面事件
                    if (!groupListLoaded) {
                        groupListLoaded = true;
                        if (msg.arg1 == 1) {
                            obj = msg.obj;
                            if (obj != null && obj instanceof List) {
                                groupList = (List) obj;
                            }
                        }
                        onDataUpdated();
                    }
                    onDataUpdated();
                    break;
                case 103:
                    if (!friendsLoaded) {
                        friendsLoaded = true;
                        if (msg.arg1 == 1) {
                            obj = msg.obj;
                            if (obj != null && obj instanceof List) {
                                friendList = (List) obj;
                            }
                        }
                        onDataUpdated();
                    }
                    break;
                case 104:
                    //得到活跃时间回调，调用更新ui界面的事件
                    activeTimeLoaded = true;
                    obj = msg.obj;
                    if (obj != null && obj instanceof List) {
                        activeUsers = (List) obj;
                    }
                    onDataUpdated();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Called after each handled message; subclasses override it to check their flags and refresh
     * the UI.
     */
    public void onDataUpdated() {
    }

    public void onFamInfoChanged() {
    }

    public void onGroupInfoLoaded() {
    }


    /**
     * 更新群成员
     *
     * @param lg     群成员数据
     * @param oldArr 群
     */
    public void updateGroupMembers(LetterGroup lg, ArrayList oldArr) {
        // Linear search for the first entry whose owner id equals lg.name. An empty or null member
        // list leaves that entry's old members in place, and the hook is skipped.
        if (oldArr != null) {        //判断如果群没有就不调用
            for (int i = 0; i < oldArr.size(); i++) {//判断如果有群就遍历出来
                MyFamInfo fInfo = (MyFamInfo) oldArr.get(i);//将得到的信息放到这个对象中存储
                if (TextUtils.equals(fInfo.groupDetail.getOwner().userId, lg.name)) {//找到对应的群
                    if (lg.items != null && !lg.items.isEmpty()) {
                        fInfo.members = lg.items;//将得到的群的成员赋给成员们
                        onFamInfoChanged();//重新进行refresh
                    }
                    break;//判断完跳出判断
                }
            }
        }
    }

    /**
     * 获取群成员列表
     */
    public final void loadGroupMembers() {
        // Sends one requestHistory per entry, keyed by the owner's userId. The callback returns
        // that id as requestId, which becomes the LetterGroup name matched in updateGroupMembers.
        setProgressVisible(false);//设置加载进度条的可见度
        if (famInfoList != null) {//判断如果群的信息不等于null
            for (int i = 0; i < famInfoList.size(); i++) {
                String groupId = ((MyFamInfo) famInfoList.get(i)).groupDetail.getOwner().userId;//遍历出来群的owner的Id
                // Captures the list as it was at request time, so a late answer updates this list
                // even if famInfoList has since been replaced.
                final ArrayList famInfos = famInfoList;//将群信息赋给本地变量
                DataController.getInstance().requestHistory(groupId, new MessageCallback() {//创建消息异步回调接口，并初始化其方法，在实现类中调用
                    @Override
                    public void onGetGroupMembersInfo(String requestId, ArrayList<UserInfo> items) {//获取到群成员的异步回调方法
                        super.onGetGroupMembersInfo(requestId, items);
                        // Checked once on the callback's thread and again inside the posted
                        // Runnable, because the activity may start finishing in between.
                        if (isActivityFinishing()) {
                            return;
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isActivityFinishing()) {
                                    return;
                                }
                                LetterGroup mainGroup = new LetterGroup();//创建一个group群对象并初始化其属性
                                mainGroup.name = requestId;//群的id
                                mainGroup.items = items;//一个装群成员用的容器
                                updateGroupMembers(mainGroup, famInfos);//调用更新部分方法将群成员填入群
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Fetches the group list of targetId or, when it is empty, of the logged-in account, and
     * forwards the result code and payload as message 102.
     */
    public final void requestGroupList() {
        String userId;
        if (targetId == null || TextUtils.isEmpty(targetId)) {
            userId = AccountManager2.instance.getUserId();//得到用户的id
        } else {
            userId = targetId;
        }
        GroupPresenter.getInstance().fetchGroupMembersPage(userId, new ResultCallback() {
            @Override
            public void onResult(int code, final Object obj) {
                Message message = uiHandler.obtainMessage();//创建传输队列对象
                message.what = 102;    //得到获取群列表回调，调用更新ui界面事件
                message.arg1 = code;
                message.obj = obj;
                uiHandler.sendMessage(message);//将这个信息传到handler中实行ui改变
            }
        });
    }


    /**
     * Returns a new list and never null; it is empty for null or empty input. Entries that are
     * null or have no owner are skipped. Each wrapper gets role 1 and, when an active user has the
     * same id as the owner, that user's registerTime.
     */
    public final ArrayList buildFamInfoList(ArrayList froups) {
        ArrayList arr = new ArrayList<>();
        if (froups == null || froups.isEmpty()) {
            return arr;
        }
        // Unchecked cast: the elements must be GroupDetailBo, or the loop throws
        // ClassCastException.
        ArrayList<GroupDetailBo> groups = froups;
        for (GroupDetailBo fInfo : groups) {
            if (fInfo == null || fInfo.getOwner() == null) continue;
            MyFamInfo mfInfo = new MyFamInfo();
            mfInfo.groupDetail = fInfo;
            mfInfo.role = 1;

            if (activeUsers != null && !activeUsers.isEmpty()) {
                for (UserInfo activeUser : (List<UserInfo>) activeUsers) {
                    if (activeUser != null && TextUtils.equals(activeUser.userId, fInfo.getOwner().userId)) {
                        mfInfo.timestamp = activeUser.registerTime;
                        break;
                    }
                }
            }

            arr.add(mfInfo);
        }

        // Newest first: timestamps 5, 9, 7 come out as 9, 7, 5. Collections.sort is stable, so
        // groups with equal timestamps keep their input order.
        Collections.sort(arr, new Comparator<MyFamInfo>() {
            @Override
            public int compare(MyFamInfo info1, MyFamInfo info2) {
                if (info1 == null || info2 == null)
                    return 0;
                if (info1.timestamp > info2.timestamp) {
                    return -1;
                } else if (info1.timestamp < info2.timestamp) {
                    return 1;
                }
                return 0;
            }
        });
        return arr;
    }

    /**
     * Clears both lists before filling them, so repeated calls don't duplicate entries. Levels 0
     * and 3 go to normalGroups, level 1 to pendingGroups, and any other level is left out.
     */
    public void classifyGroups(){
        if (groupList == null) return;
        if (normalGroups == null) {
            normalGroups = new ArrayList<>();
        }
        if(pendingGroups == null){
            pendingGroups = new ArrayList<>();
        }
        normalGroups.clear();
        pendingGroups.clear();
        for (GroupDetailBo bo : (List<GroupDetailBo>) groupList) {
            if (bo == null)
                return;
            if (bo.getLevel() == 0||bo.getLevel()==3) {
                normalGroups.add(bo);
            }
            if(bo.getLevel()==1){
                pendingGroups.add(bo);
            }
        }
    }
}
