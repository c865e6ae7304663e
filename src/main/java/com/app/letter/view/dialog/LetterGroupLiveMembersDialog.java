/*
 * Right-side, full-height panel that lists the members of a group live, loaded page by page
 * through a data manager. createAndShow fills the instance fields, adds one to the static
 * openDialogCount and shows the dialog. onCreate creates the data manager, builds the list and
 * registers the adapter for data changes under a key built from sessionId, so requestMembers can
 * only run after onCreate. requestMembers loads a page by tag or by keyword and delivers the
 * results to handler. onStop unregisters the adapter, subtracts one from the count and clears
 * pending handler messages, and it clears the shared page config only when no listener and no
 * other such dialog remain.
 */
package com.app.letter.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.letter.vcall.view.AudioLiveStopper;
import com.app.letter.view.adapter.LetterGroupLiveAdapter;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LetterGroupLiveMembersDialog extends ManagedDialog implements View.OnClickListener {

  public VideoListDownloadWrapperImpl dataManager;
  public LetterGroupLiveAdapter adapter;
  public RecyclerView memberList;
  public int pageSize;
  public String cursor;
  public AudioLiveStopper listener;
  public Context context;
  /**
   * Static count shared by all instances, raised in createAndShow and lowered in onStop; onStop
   * clears shared data only when it reaches 0.
   */
  public static int openDialogCount;
  public int sessionId;
  public int mode;
  /**
   * While true, requestMembers returns at once, so at most one load runs per dialog at a time.
   */
  public boolean requesting;
  public Handler handler;
  public boolean autoRefresh;

  public LetterGroupLiveMembersDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  public static LetterGroupLiveMembersDialog createAndShow(
      Context context, int mode, AudioLiveStopper listener) {
    LetterGroupLiveMembersDialog instance =
        new LetterGroupLiveMembersDialog(context, R.style.liveMemberDialog);
    // Every instance uses session 109, so all open dialogs share the same page index and data key.
    instance.sessionId = 109;
    instance.requesting = false;
    instance.autoRefresh = true;
    // Load results are delivered to this handler subclass, which is built around the instance.
    instance.handler = new LetterGroupLiveMembersDialog$1(instance);
    instance.context = context;
    instance.listener = listener;
    instance.mode = mode;
    // Raised before show(); onStop lowers it again.
    openDialogCount = openDialogCount + 1;
    instance.setCanceledOnTouchOutside(true);
    instance.requestWindowFeature(Window.FEATURE_NO_TITLE);
    instance.show();
    return instance;
  }

  public final void requestMembers(boolean refresh) {
    if (requesting) {
      return;
    }
    requesting = true;
    int sessionId = this.sessionId;
    // A refresh sets this session's stored page index to 1 before it is read back below, so
    // refresh loads always ask for page 1.
    if (refresh) {
      HomePageDataMgr.getInstance().setPageIndex(1, "" + sessionId);
    }
    int pageIndex = HomePageDataMgr.getInstance().getPageIndex("" + sessionId);
    int mode = this.mode;
    Handler handler = this.handler;
    // Mode 2 loads by tag and every other mode loads by keyword, with the same handler, cursor,
    // page and session key.
    if (mode == 2) {
      dataManager.loadVideosByTag(
          handler,
          refresh,
          cursor,
          pageIndex,
          androidx.core.content.e_2.g(sessionId, ""));
    } else {
      dataManager.loadVideosByKeyword(
          handler,
          refresh,
          cursor,
          pageIndex,
          androidx.core.content.e_2.g(sessionId, ""));
    }
  }

  @Override
  public final void onClick(View view) {
    // Any tap routed to this listener closes the dialog.
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_letter_live_members);
    // 重置窗口属性
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    // The width wraps the content, the height fills the screen, and RIGHT gravity pins the panel
    // to the right edge.
    layoutParams.gravity = Gravity.RIGHT;
    window.setAttributes(layoutParams);

    // Created here rather than in createAndShow, so requestMembers needs onCreate to have run;
    // show() triggers onCreate.
    dataManager = new VideoListDownloadWrapperImpl();
    // memberList
    memberList =
        (RecyclerView) findViewById(R.id.recycler_view);
    memberList.setLayoutManager(new LinearLayoutManager(context));
    // With no item animator, list updates redraw without change animations.
    memberList.setItemAnimator(null);

    memberList.addOnScrollListener(new LetterGroupLiveMembersDialog$2(this));

    adapter = new LetterGroupLiveAdapter(context);
    // 添加卡片点击cb
    // the adapter hands card taps to its one card callback (itemClickCallback/itemActionCallback stood nowhere)
    adapter.cardCallback = new LetterGroupLiveMembersDialog$3(this);
    String dataKey = android.support.v4.media.a_2.p(new StringBuilder(), "", sessionId);
    // Registered under the same session-based key that onStop uses to unregister.
    VideoListRepository.registerDataChanged(dataKey, adapter);
    memberList.setAdapter(adapter);
  }

  @Override
  public final void onStop() {
    super.onStop();
    openDialogCount--;
    // dataManager is set only in onCreate, so a dialog stopped before onCreate skips this cleanup.
    if ((dataManager != null)) {
      VideoListRepository.unregisterDataChanged(
          android.support.v4.media.a_2.p(new StringBuilder(), "", sessionId), adapter);
      // Shared config is cleared only when no listener remains for the session and this was the
      // last open dialog. With two dialogs open, the first stop leaves the count at 1 and keeps
      // the data; the second leaves it at 0 and clears it.
      if (VideoListRepository.getListeners("" + sessionId)
          == null) {
        if (adapter != null) {
          if (openDialogCount == 0) {
            HomePageDataMgr.getInstance().removeConfig(adapter.dataKey);
            adapter.notifyDataSetChanged();
          }
        }
      }
    }
    // Drops pending load messages so none reach the handler after the dialog stops.
    handler.removeCallbacksAndMessages(null);
  }
}
