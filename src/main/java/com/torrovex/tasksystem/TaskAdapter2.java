/*
 * Backs a list of tasks: getView binds each TaskDatas.TaskData in taskDatas to a recycled row, and
 * it sets the row button's text, background and clickability from the TaskList status that
 * loadTaskList stores by task id. loadTaskList must run before getView, because getView reads
 * taskListById with no null check. The caller must also set taskDatas, context and activity first.
 * Clicks on a row's button or on its surrounding layout reach onClick, which reads the task from
 * the view's tag. It then sends the user to login, reports a task action to the server, or opens a
 * screen chosen by the task id.
 */
package com.torrovex.tasksystem;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.common.resource.ResourceManager;
import com.torrovex.db.auto_genx.TaskList;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.ralviria.recordlib.service.util.LogHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.dao.AbstractDao;
import app.db.DatabaseProvider;
import app.db.TaskDbHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaskAdapter2 extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public Activity activity;
    /**
     * Rows shown by the adapter, each a TaskDatas.TaskData. getCount, getItem and getView index
     * into it directly, so it must be non-null before the list is shown.
     */
    public ArrayList taskDatas;

    /**
     * Raw TaskList rows read from the database by loadTaskList; an empty list when the helper has
     * no DAO.
     */
    public ArrayList taskList;
    /**
     * TaskList status keyed by getTid, rebuilt on each loadTaskList call. getView looks rows up by
     * TaskData.id, so a task with no entry shows as still open.
     */
    public HashMap taskListById;

    public void loadTaskList() {
        TaskDbHelper session = DatabaseProvider.getTaskHelper();
        ArrayList list;
        // Locks the shared helper so the DAO field and its query are read together, without
        // interleaving with other code that synchronizes on the same helper.
        synchronized (session) {
            AbstractDao dao = session.taskListDao;
            if (dao == null) {
                list = new ArrayList();
            } else {
                // Reads every TaskList row, with no filter or ordering.
                list = (ArrayList) dao.queryBuilder().list();
            }
        }
        this.taskList = list;

        this.taskListById = new HashMap();
        if (this.taskList != null) {
            for (TaskList taskItem : (ArrayList<TaskList>) this.taskList) {
                // If two rows share a tid, the one read last wins.
                this.taskListById.put(taskItem.getTid(), taskItem);
            }
        }
    }

    public final int getCount() {
        return this.taskDatas.size();
    }

    public final Object getItem(int position) {
        return this.taskDatas.get(position);
    }

    public final long getItemId(int position) {
        return 0;
    }

    public final View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewholder;
        View convertaibleView;

        // A new row is inflated and wired only when no recycled view is given; the holder kept in
        // the tag saves the findViewById lookups when the row is reused.
        if (v == null) {
            viewholder = new ViewHolder();
            convertaibleView = LayoutInflater.from(this.context).inflate(R$layout.taskitem, null);
            viewholder.image = convertaibleView.findViewById(R$id.task_item_user_icon);
            viewholder.button = convertaibleView.findViewById(R$id.task_item_button);
            // Both the button and its wider layout send clicks to onClick, and each gets the same
            // task as its tag, so either target behaves the same.
            viewholder.button.setOnClickListener(this);
            viewholder.name = convertaibleView.findViewById(R$id.task_item_name);
            viewholder.description = convertaibleView.findViewById(R$id.task_item_description);

            viewholder.task_gold_value = convertaibleView.findViewById(R$id.task_gold_value);
            viewholder.buttonLayout = convertaibleView.findViewById(R$id.task_btn_layout);
            viewholder.buttonLayout.setOnClickListener(this);

            convertaibleView.setTag(viewholder);
        } else {
            convertaibleView = v;
            viewholder = (ViewHolder) convertaibleView.getTag();
        }
        ArrayList taskdatas = this.taskDatas;
        TaskDatas.TaskData task = (TaskDatas.TaskData) taskdatas.get(position);
        viewholder.image.loadImage(-1, task.icon);
        // Tags are rewritten on every bind, so a recycled row reports the task it now shows rather
        // than the one it was first inflated for.
        viewholder.button.setTag(taskdatas.get(position));
        viewholder.buttonLayout.setTag(taskdatas.get(position));
        viewholder.name.setAppText(task.title);
        // The description is parsed as HTML, so markup in desc is rendered as styled text.
        viewholder.description.setText(Html.fromHtml(task.desc));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
        // The gold amount is appended after the prefix that appendParts wrote into the same
        // builder.
        viewholder.task_gold_value.setText(builder.append(task.gold).toString());
        TaskList taskstatus = (TaskList) this.taskListById.get(task.id);
        String btn_txt;
        // One fixed task id gets sign-in wording and every other task gets do-task wording. In
        // both cases a status row whose param1 is at or below zero counts as done. For example,
        // param1 0 disables both click targets, darkens the button and shows the signed-in or done
        // text. Param1 1, or no status row at all, keeps the row clickable.
        if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), task.id)) {
            if (taskstatus != null && taskstatus.getParam1() <= 0) {
                viewholder.button.setClickable(false);
                viewholder.buttonLayout.setClickable(false);
                viewholder.button.setBackgroundResource(R$drawable.btn_bg_dark_task);
                btn_txt = ResourceManager.getInstance().getString(R$string.task_signined_str);
            } else {
                viewholder.button.setClickable(true);
                viewholder.buttonLayout.setClickable(true);
                viewholder.button.setBackgroundResource(R$drawable.btn_bg_task);
                btn_txt = ResourceManager.getInstance().getString(R$string.task_signin_str);
            }
        } else if (taskstatus != null && taskstatus.getParam1() <= 0) {
            viewholder.button.setClickable(false);
            viewholder.buttonLayout.setClickable(false);
            viewholder.button.setBackgroundResource(R$drawable.btn_bg_dark_task);
            btn_txt = ResourceManager.getInstance().getString(R$string.task_do_task_done_str);
        } else {
            viewholder.button.setClickable(true);
            viewholder.buttonLayout.setClickable(true);
            viewholder.button.setBackgroundResource(R$drawable.btn_bg_task);
            btn_txt = ResourceManager.getInstance().getString(R$string.task_do_task_str);
        }
        viewholder.button.setAppText(btn_txt);

        return convertaibleView;
    }

    public final void onClick(View v) {
        Application application;

        Object tag = v.getTag();
        LogHelper.logInfo(KeyedValueHelpers.concatParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        AccountManager2 account = AccountManager2.instance;
        // A signed-out user is sent to login and nothing else runs; the click is still tracked
        // before returning.
        if (!account.isLoggedIn()) {
            application = this.activity.getApplication();
            LoginMainAct.launchWithoutExtra(application, 2, 7);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only a tag holding a TaskData triggers an action; any other tag falls through to
        // tracking.
        if (tag instanceof TaskDatas.TaskData) {
            TaskDatas.TaskData task = (TaskDatas.TaskData) tag;
            LogHelper.logInfo(KeyedValueHelpers.concatParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

            // task.id is compared with a series of fixed ids, and the first match picks the
            // action. An id that matches none does nothing beyond tracking the click.
            if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), task.id)) {
                LogHelper.logInfo(KeyedValueHelpers.concatParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // Called only so the TaskManager singleton exists; the returned instance is not
                // used.
                TaskManager.getInstance();
                // The string obtained from task.id is sent as the task id. The activity's hash
                // code goes with it as the requester id, and the request is made only while the
                // user is still logged in.
                String beforeTaskExcute = android.support.v4.media.a_2.q(new StringBuilder(), task.id, "");
                int hashForBeforeTaskExcute = this.activity.hashCode();
                if (account.isLoggedIn()) {
                    TaskRequestManager.getInstance().requestTaskAction(hashForBeforeTaskExcute, account.getUserId(), beforeTaskExcute);
                }
            } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), task.id)) {
                if (account.isLoggedIn()) {
                    // context is cast to Activity here and in the branches below, so these
                    // branches need the adapter to be built with an Activity context.
                    UpLiveActivity.start((Activity) this.context, null, 8);
                } else {
                    LoginMainAct.launchWithoutExtra(this.context, 2, 2);
                }
            } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), task.id)) {
                AppGlobals.commonInfo.startVideoListActivty((Activity) this.context, 3, 1, 4);
            } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), task.id)) {
                AppGlobals.commonInfo.startVideoListActivty((Activity) this.context, 1, 4);
            } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), task.id)) {
                AppGlobals.commonInfo.startVideoListActivty((Activity) this.context, 1, 4);
            } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), task.id)) {
                AppGlobals.commonInfo.startVideoListActivty((Activity) this.context, 1, 4);
            }
        }
        // Reached by every click from a logged-in user, whatever the tag, so each such click is
        // tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** The views of one task row. */
    public static final class ViewHolder {
        public LowMemImageView image;
        public LMTextView button;
        public LMTextView name;
        public TextView description;
        public TextView task_gold_value;
        /**
         * Wrapper around the button that also takes clicks and carries the same task tag.
         */
        public View buttonLayout;
    }
}
