/*
 * Shows a list of task rows, each with an icon, a name, an HTML description, a gold reward and an
 * action button. setItems replaces the rows and reloads each task's status from the task database,
 * indexed by tid. getView looks up that status to pick the button's text, background and
 * clickability. A click on the button or its layout carries the row's item as a tag, and onClick
 * checks login, then dispatches by tid and reports a tracer event. The activity field is read for
 * strings and for the login call, so it must be assigned before rows are drawn or clicked.
 */
package com.torrovex.tasksystem;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import lib.base.auth.LoginHandlerImpl;
import lib.base.login.LoginManager;
import com.cm.kinfoc.BaseTracerImpl;
import base.app.util.context.AppContextHolder;
import lib.task.db.TaskDbManager;
import lib.task.logic.TaskInfo;
import lib.task.logic.TaskSignInManager;
import base.helper.text.builder.StringBuilders;

import com.app.imageloader.AsyncImageView;
import com.app.live.activity.UpLiveActivity;
import com.app.live.uicommon.R;
import com.torrovex.db.auto_genx.TaskList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The adapter itself is the click listener for every row's button and button layout.
 */
public class TaskAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Rows in display order, refilled in place by setItems.
     */
    public ArrayList<TaskInfo.Item> items = new ArrayList<TaskInfo.Item>();
    public Context context;
    public Activity activity;
    public ArrayList<TaskList> taskList;
    /**
     * Maps tid to its status row, rebuilt whole by loadTasks; a tid with no entry counts as not
     * yet done.
     */
    public HashMap<String, TaskList> taskMap;

    public TaskAdapter(Context context) {
        this.context = context;
        loadTasks();
    }

    /**
     * loadTasks:查询任务状态列表，并按tid建立索引. <br>
     */
    public void loadTasks() {
        // If this returns null the map stays empty and every row shows as available.
        taskList = TaskDbManager.getInstance().queryTaskList();
        taskMap = new HashMap<String, TaskList>();
        if (taskList != null) {
            for (TaskList t : taskList) {
                // When two rows share a tid, the later one wins.
                taskMap.put(t.getTid(), t);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are cached in the holder, and click listeners are
        // attached only here because recycled rows keep them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.taskitem, null);
            holder.icon = (AsyncImageView) convertView.findViewById(R.id.task_item_user_icon);
            holder.button = (TextView) convertView.findViewById(R.id.task_item_button);
            holder.button.setOnClickListener(this);
            holder.name = (TextView) convertView.findViewById(R.id.task_item_name);
            holder.description = (TextView) convertView.findViewById(R.id.task_item_description);
            holder.goldValue = (TextView) convertView.findViewById(R.id.task_gold_value);
            holder.buttonLayout = (RelativeLayout) convertView.findViewById(R.id.task_btn_layout);
            holder.buttonLayout.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskInfo.Item m = items.get(position);
        holder.icon.displayImage(m.iconUrl, 0);
        // The tags are reset on every bind so that a recycled row's clicks act on the item it now
        // shows, not an earlier one.
        holder.button.setTag(items.get(position));
        holder.buttonLayout.setTag(items.get(position));
        holder.name.setText(m.name);
        holder.description.setText(Html.fromHtml(m.description));
        // The gold label is "+" followed by m.gold.
        StringBuilders.appendAndSetText(StringBuilders.newBuilder("+"), m.gold, holder.goldValue);

        TaskList task = taskMap.get(m.tid);
        String btnStr = null;
        // Tid "1" is sign-in. A missing status or param1 above zero keeps the button clickable
        // with the bright background and the sign-in text. Param1 of 0 or less, e.g. 0, makes it
        // dark, unclickable and shows the signed-in text.
        if (m.tid.equals("1")) {
            if (task == null || task.getParam1() > 0) {
                holder.button.setClickable(true);
                holder.buttonLayout.setClickable(true);
                holder.button.setBackgroundResource(R.drawable.btn_bg_task);
                btnStr = activity.getString(R.string.task_signin_str);
            } else {
                holder.button.setClickable(false);
                holder.buttonLayout.setClickable(false);
                holder.button.setBackgroundResource(R.drawable.btn_bg_dark_task);
                btnStr = activity.getString(R.string.task_signined_str);
            }
        } else {
            // The same param1 rule applies to every other tid, with the do-task and done texts.
            if (task == null || task.getParam1() > 0) {
                holder.button.setClickable(true);
                holder.buttonLayout.setClickable(true);
                holder.button.setBackgroundResource(R.drawable.btn_bg_task);
                btnStr = activity.getString(R.string.task_do_task_str);
            } else {
                holder.button.setClickable(false);
                holder.buttonLayout.setClickable(false);
                holder.button.setBackgroundResource(R.drawable.btn_bg_dark_task);
                btnStr = activity.getString(R.string.task_do_task_done_str);
            }
        }
        holder.button.setText(btnStr);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the TaskInfo.Item set in getView.
        Object object = v.getTag();
        // Login is required before any task action; logged-out users get the login screen and
        // nothing else happens.
        if (!AccountManager2.instance.isLoggedIn()) {
            ((LoginHandlerImpl) LoginManager.getInstance().loginHandler).showLogin(this.activity.getApplication(), 2, 7);
            return;
        }
        if (object instanceof TaskInfo.Item) {
            TaskInfo.Item model = (TaskInfo.Item) object;
            // Each branch reports the same event name with its own tag: tid 1 gives 1, 2 gives 2,
            // 3 gives 6, 4 gives 3, 5 gives 4, and 6 gives 5.
            if (TextUtils.equals(model.tid, "1")) {// 签到
                // Sign-in is keyed by the tid string and the activity's hash code.
                TaskSignInManager.getInstance().signIn(StringBuilders.concat(new StringBuilder(), model.tid, ""), activity.hashCode());
                BaseTracerImpl event1 = new BaseTracerImpl("kewl_180007");
                StringBuilders.putAndReport(1, event1.values, "tag", event1);
            } else if (TextUtils.equals(model.tid, "2")) { // 直播
                BaseTracerImpl event2 = new BaseTracerImpl("kewl_180007");
                StringBuilders.putAndReport(2, event2.values, "tag", event2);
                if (AccountManager2.instance.isLoggedIn()) {
                    // Tids 2 to 6 cast context to Activity, so the adapter must be built with an
                    // Activity for these clicks.
                    UpLiveActivity.launch((Activity) context, null, 8);
                } else {
                    ((LoginHandlerImpl) LoginManager.getInstance().loginHandler).showLogin(context, 2, 2);
                }
            } else if (TextUtils.equals(model.tid, "3")) {
                AppContextHolder.instance.openWithType((Activity) context, 3, 1, 4);
                BaseTracerImpl event3 = new BaseTracerImpl("kewl_180007");
                StringBuilders.putAndReport(6, event3.values, "tag", event3);
            } else if (TextUtils.equals(model.tid, "4")) {
                AppContextHolder.instance.open((Activity) context, 1, 4);
                BaseTracerImpl event4 = new BaseTracerImpl("kewl_180007");
                StringBuilders.putAndReport(3, event4.values, "tag", event4);
            } else if (TextUtils.equals(model.tid, "5")) {
                AppContextHolder.instance.open((Activity) context, 1, 4);
                BaseTracerImpl event5 = new BaseTracerImpl("kewl_180007");
                StringBuilders.putAndReport(4, event5.values, "tag", event5);
            } else if (TextUtils.equals(model.tid, "6")) {
                AppContextHolder.instance.open((Activity) context, 1, 4);
                BaseTracerImpl event6 = new BaseTracerImpl("kewl_180007");
                StringBuilders.putAndReport(5, event6.values, "tag", event6);
            }
        }
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the rows are replaced and the
     * status map is rebuilt from the database.
     */
    public void setItems(ArrayList<TaskInfo.Item> newitems) {
        if (newitems != null) {
            items.clear();
            items.addAll(newitems);
            loadTasks();
        }
    }

    /**
     * Stored as the row view's tag so that findViewById runs once per inflated row.
     */
    public static class ViewHolder {
        public AsyncImageView icon;
        public TextView button;
        public TextView name;
        public TextView description;
        public TextView goldValue;
        public RelativeLayout buttonLayout;
    }
}
