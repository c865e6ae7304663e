package com.app.live.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clipboard.ClipboardUtil;
import chat.model.ArrayHolder;
import chat.model.ChatButton;
import chat.model.EmptyHolder2;
import chat.model.PairHolder;

import com.app.common.run.BackgroundTasks;
import com.app.live.Data.MyPageClassifyHelper;
import com.app.live.uicommon.R;
import com.app.live.utils.FeedbackUtils;
import com.app.user.AnchorAct;
import com.app.user.LevelActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.personal.fragment.MyAttributeBaseFragment;
import com.cmcm.user.FavorActivity;
import com.torrovex.video.chat.request.result.IconListResult;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The Me tab: the signed-in user's head (avatar, name, levels, counters), the finance entries and
 * the lists of the my-page entries (MyPageClassifyHelper), in one list that MyAttributeAdapter shows.
 * The background work of the page runs in MyAttributeFragmentTask; the editor's result comes back
 * through MyAttributeResultCallback.
 */
public class MyAttributeFragmentNew extends MyAttributeBaseFragment implements View.OnClickListener {
    /** Read by the pieces (MyAttributeFragmentTask, MyAttributeResultCallback) before their work; nothing sets it. */
    public static int defaultFlag;

    public MyAttributeAdapter attributeAdapter;
    public RecyclerView recyclerView;
    public MyPageClassifyHelper classifyHelper;
    /** The top fans entry (1010) and the guard entry (3011): their lists arrive after the page is built. */
    public PairHolder topFansHolder;
    public PairHolder guardHolder;
    public ActivityResultLauncher<Intent> editLauncher;
    public final MyAttributeFragmentNew$2 accountListener = new MyAttributeFragmentNew$2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MyAttributeResultCallback(this));
        AccountManager2.instance.addStatusChangeListener(this.accountListener);
        // a check-in's success (MyAttributeBaseFragment.onEventMainThread) rebuilds the rows, as the older profile page registers
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_my_attribute_new, container, false);
        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.attributeAdapter = new MyAttributeAdapter();
        this.attributeAdapter.activity = getActivity();
        this.attributeAdapter.clickListener = this;
        this.attributeAdapter.items = buildItems();
        this.recyclerView.setAdapter(this.attributeAdapter);
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefreshData();
    }

    @Override
    public void onPageShow() {
        onRefreshData();
    }

    /** Reloads the account, the avatar tips and the page's four background requests. */
    @Override
    public void onRefreshData() {
        if (!isActivityAlive()) {
            return;
        }
        this.lastRefreshTime = System.currentTimeMillis();
        requestUserInfo();
        queryAvatarTips();
        for (int taskId = 0; taskId < 4; taskId++) {
            BackgroundTasks.executeTask(new MyAttributeFragmentTask(this, taskId));
        }
    }

    @Override
    public void onCheckInSuccess() {
        refreshItems();
    }

    /** The head, then the finance entries (classify 0), then one row for each other entry. */
    public final ArrayList buildItems() {
        ArrayList list = new ArrayList();
        Activity activity = getActivity();
        if (activity == null) {
            return list;
        }
        this.classifyHelper = new MyPageClassifyHelper(activity, 3);
        list.add(new EmptyHolder2());
        ArrayHolder finance = new ArrayHolder();
        ArrayList rows = new ArrayList();
        ArrayList oldTopFans = this.topFansHolder == null ? null : this.topFansHolder.right;
        ArrayList oldGuards = this.guardHolder == null ? null : this.guardHolder.left;
        this.topFansHolder = null;
        this.guardHolder = null;
        for (Object o : this.classifyHelper.pending) {
            ChatButton button = (ChatButton) o;
            if (button.offsetY == 0) {
                ((ArrayList) finance.data).add(button);
                continue;
            }
            PairHolder row = new PairHolder();
            row.data = button;
            if (button.offsetX == 1010) {
                row.right = oldTopFans;
                this.topFansHolder = row;
            } else if (button.offsetX == 3011) {
                row.left = oldGuards;
                this.guardHolder = row;
            }
            rows.add(row);
        }
        if (!((ArrayList) finance.data).isEmpty()) {
            list.add(finance);
        }
        list.addAll(rows);
        return list;
    }

    /** Rebuilds the rows from the current account and shows them. */
    public final void refreshItems() {
        if (this.attributeAdapter == null || !isActivityAlive()) {
            return;
        }
        this.attributeAdapter.items = buildItems();
        this.attributeAdapter.notifyDataSetChanged();
    }

    /** Shows the head row again; the payload names the part of it that changed, null for all. */
    public final void refreshHead(Object payload) {
        if (this.attributeAdapter == null) {
            return;
        }
        int index = this.attributeAdapter.findHeadPosition();
        if (index >= 0) {
            this.attributeAdapter.notifyItemChanged(index, payload);
        }
    }

    /** The top fans (203, TopFansUtils), the guards (MyAttributeFragmentNew$6) and the avatar tips (205) come here. */
    @Override
    public void handleAccountInfo(Message msg) {
        super.handleAccountInfo(msg);
        switch (msg.what) {
            case 200:
                this.isLoadingUserInfo = false;
                if (msg.arg1 == 1) {
                    refreshItems();
                }
                break;
            case 203:
                if (msg.arg1 == 1 && msg.obj instanceof IconListResult && this.topFansHolder != null) {
                    this.topFansHolder.right = ((IconListResult) msg.obj).data;
                    notifyRow(this.topFansHolder);
                }
                break;
            case 204:
                if (msg.obj instanceof ArrayList && this.guardHolder != null) {
                    this.guardHolder.left = (ArrayList) msg.obj;
                    notifyRow(this.guardHolder);
                }
                break;
            case 205:
                if (this.attributeAdapter != null) {
                    this.attributeAdapter.avatarWords = (String) msg.obj;
                    refreshHead(MyAttributeAdapter.PAYLOAD_NAME);
                }
                break;
            default:
                break;
        }
    }

    private void notifyRow(PairHolder row) {
        if (this.attributeAdapter == null || this.attributeAdapter.items == null) {
            return;
        }
        int index = this.attributeAdapter.items.indexOf(row);
        if (index >= 0) {
            this.attributeAdapter.notifyItemChanged(index);
        }
    }

    /** Clicks of the head row: the same entries as the rows of the list where the list has them. */
    @Override
    public void onClick(View v) {
        Activity activity = getActivity();
        if (v == null || activity == null || activity.isFinishing()) {
            return;
        }
        AccountInfo info = AccountManager2.instance.getCurrentAccount();
        int id = v.getId();
        if (id == R.id.head_icon) {
            // the user's own page: launch(.., 0) refuses one's own uid; the older profile page opens it so, with the account
            AnchorAct.launch(activity, AccountManager2.instance.getUserId(), null, 0, false, info, true);
        } else if (id == R.id.edit_iv || id == R.id.fl_container) {
            this.editLauncher.launch(new Intent(activity, EditAttribActivity.class));
        } else if (id == R.id.fans_tv || id == R.id.fans_tv_text) {
            FavorActivity.launchFollowers(activity, 2);
        } else if (id == R.id.follow_tv || id == R.id.follow_tv_text) {
            FavorActivity.launchFollowing(activity);
        } else if (id == R.id.iv_id_copy) {
            if (info != null) {
                ClipboardUtil.copyText(activity, info.shortId);
            }
        } else if (id == R.id.gold_tv || id == R.id.gold_tv_text) {
            clickEntry(1001, v);
        } else if (id == R.id.diamond_tv || id == R.id.diamond_tv_text) {
            clickEntry(FeedbackUtils.isUserReady() ? 1002 : 1001, v);
        } else if (id == R.id.vip_view || id == R.id.me_vip_enter) {
            clickEntry(1012, v);
        } else if (id == R.id.txt_level || id == R.id.ll_class_level) {
            LevelActivity.startLevelActivity(activity);
        }
    }

    /** Runs the click of the my-page entry with this id (MyPageClassifyHelper keeps them all, shown or not). */
    private void clickEntry(int entryId, View v) {
        if (this.classifyHelper == null) {
            return;
        }
        for (Object o : this.classifyHelper.items) {
            ChatButton button = (ChatButton) o;
            if (button.offsetX == entryId && button.clickListener != null) {
                button.clickListener.onClick(v);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (AccountManager2.instance.listeners != null) {
            AccountManager2.instance.listeners.remove(this.accountListener);
        }
    }
}
