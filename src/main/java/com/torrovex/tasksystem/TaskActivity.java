/*
 * Screen that shows the task list in a pull-to-refresh list. onCreate reads the task type, sets up
 * the title bar and two closing click listeners, builds a TaskAdapter2 and fills it from
 * TaskManager's shared taskDataList. Pulling down and every resume ask TaskManager for a new list.
 * The answer arrives as a TaskListResult on the main thread through the EventBus registration made
 * in TaskBaseActivity.onCreate. The handler rebuilds the shared list and copies it into the
 * adapter's own taskDatas list, which is cleared and refilled each time rather than shared.
 */
package com.torrovex.tasksystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.tasksystem.result.TaskListResult;

import java.util.ArrayList;

public class TaskActivity
  extends TaskBaseActivity
  implements PullToRefreshBase.OnRefreshListener2
{
  /**
   * Intent extra key for the int task type; when it is absent, getIntExtra yields 0.
   */
  public static final String extraTaskType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  public TaskAdapter2 adapter;
  public PullToRefreshListView pullToRefreshList;
  
  public int taskType;
  
  /**
   * Called by the base class after a successful login and after every TaskConsumeResult. It reruns
   * loadTaskList on the adapter's current data and redraws; it does not request a new list.
   */
  @Override
  public final void refreshData()
  {
    this.adapter.loadTaskList();
    this.adapter.notifyDataSetChanged();
  }
  
  public ListView listView;
  
  public TaskActivity()
  {
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R$layout.task_activity_layout);
    Intent intent = getIntent();
    // Without an intent, taskType keeps its field default of 0.
    if (intent != null) {
      this.taskType = intent.getIntExtra(extraTaskType, 0);
    }
    findViewById(R$id.title);
    findViewById(R$id.left_area).setOnClickListener(new TaskActivity$2(this));
    LMTextView titleText = (LMTextView)findViewById(R$id.title_text);
    titleText.setVisibility(View.GONE);
    LMTextView titleLeft = (LMTextView)findViewById(R$id.title_left);
    titleLeft.setText(R$string.task_my_attr_gate);
    titleLeft.setVisibility(View.VISIBLE);
    LMTextView titleRight = (LMTextView)findViewById(R$id.title_right);
    titleRight.setVisibility(View.GONE);
    this.pullToRefreshList = ((PullToRefreshListView)findViewById(R$id.followers_list));
    this.pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    this.pullToRefreshList.setOnRefreshListener(this);
    this.listView = this.pullToRefreshList.getRefreshableView();
    // taskDatas and context are assigned before the first loadTaskList call; activity is assigned
    // only afterwards.
    TaskAdapter2 currentAdapter = new TaskAdapter2();
    currentAdapter.taskDatas = new ArrayList<>();
    currentAdapter.context = this;
    currentAdapter.loadTaskList();
    this.adapter = currentAdapter;
    currentAdapter.activity = this;
    ((BaseImageView)findViewById(R$id.img_left)).setOnClickListener(new TaskActivity$1(this));
    this.listView.setAdapter(this.adapter);
    currentAdapter = this.adapter;
    TaskManager taskManager = TaskManager.getInstance();
    TaskDataList taskDataList = taskManager.taskDataList;
    java.util.ArrayList items = taskDataList.items;
    // When TaskManager already holds items from an earlier fetch, they are shown at once rather
    // than after the next TaskListResult.
    if (items != null)
    {
      java.util.ArrayList data = currentAdapter.taskDatas;
      data.clear();
      data.addAll(items);
      currentAdapter.loadTaskList();
    }
    this.adapter.notifyDataSetChanged();
  }
  
  /**
   * Only successful results change any data. The call on pullToRefreshList at the end runs for
   * failed results too.
   */
  public void onEventMainThread(final TaskListResult result)
  {
    if (result.isSuccess())
    {
      TaskManager taskManager = TaskManager.getInstance();
      if (result.isSuccess())
      {
        TaskDataList dataList = taskManager.taskDataList;
        java.util.ArrayList list = dataList.items;
        // With null data, the shared list keeps its old entries. Otherwise it is cleared and
        // rebuilt with one TaskData per entry, in order. A ClassCastException partway through
        // leaves only the entries added before it.
        if (result.data != null)
        {
          list.clear();
          try {
            for (TaskListResult.Data data2 : result.data) {
              TaskDatas.TaskData taskData = new TaskDatas.TaskData(data2.id,data2.title,data2.desc,data2.icon,data2.gold,data2.pace,data2.loop,data2.addgold,data2.status,data2.order,data2.type,data2.task,data2.pacecount);
              list.add(taskData);
            }
          } catch (ClassCastException e2) {
            e2.printStackTrace();
          }
        }
      }
      TaskManager taskManager2 = TaskManager.getInstance();
      TaskDataList taskDataList2 = taskManager2.taskDataList;
      java.util.ArrayList items2 = taskDataList2.items;
      // The shared list is copied into the adapter's list in the same way as in onCreate, so the
      // two lists stay separate objects.
      if (items2 != null)
      {
        ArrayList taskDatas = this.adapter.taskDatas;
        taskDatas.clear();
        taskDatas.addAll(items2);
        this.adapter.loadTaskList();
      }
      this.adapter.notifyDataSetChanged();
    }
    this.pullToRefreshList.k();
  }
  
  /**
   * Pull-down requests a new list. The getInstance result is discarded because requestTaskList is
   * called statically.
   */
  @Override
  public final void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase)
  {
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    TaskManager.getInstance();
    TaskManager.requestTaskList();
  }
  
  @Override
  public final void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase)
  {
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }
  
  /**
   * Every resume requests a new list and redraws the data already held. If the adapter has no
   * tasks, the refreshing indicator is shown until a result arrives.
   */
  @Override
  public final void onResume() {
    super.onResume();
    TaskManager.getInstance();
    TaskManager.requestTaskList();
    this.adapter.loadTaskList();
    this.adapter.notifyDataSetChanged();
    if (this.adapter.taskDatas.size() == 0) {
      this.pullToRefreshList.setRefreshing(true);
    }
  }
}
