/*
 * Displays footprint history as a paged pull-to-refresh list and lets the entries be selected and
 * deleted, or cleared all at once. requestHistory sends a page request whose callback forwards the
 * result as message 546 to a main-looper handler, which fills the adapter and advances page. The
 * fields editMode, allSelected, page and requestPending are shared by the click listeners, the
 * refresh listener and that handler; requestPending stops a second load from starting while one is
 * outstanding. Deleting goes through a confirmation dialog and a LiveRequestMessage, and on
 * success reloads from page 1.
 */
package com.app.user.personal.activity;

import chat.model.ChatItem;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import app.live.request.ConfigurableSessionMessage;
import app.live.request.LiveRequestMessage;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.personal.adapter.FootprintAdapter;
import com.app.user.personal.PersonalDataHelper;
import com.app.util.immersive.ImmersionStatusUtils;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.keyblock.TitleContentTwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class MyFootprintsActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    public LMTextView editButton;
    public ProgressBar progressBar;
    public PullToRefreshListView listView;
    public FootprintAdapter adapter;
    /**
     * Set true when a history request is sent and false when its callback fires. The refresh
     * listeners and reload paths check it so that only one page load is in flight.
     */
    public boolean requestPending;
    /**
     * Next page to request, starting at 1. The handler increments it after a non-empty page, and
     * pull-down or a successful delete resets it to 1.
     */
    public int page = 1;
    public View bottomLayout;
    public View bottomSelectView;
    public View emptyView;
    public TextView deleteButton;
    public boolean editMode = false;
    /**
     * Select-all state. It is set by the bottom select view, recomputed by the adapter's selection
     * listener, and copied onto newly loaded items.
     */
    public boolean allSelected = false;
    /**
     * Bound to the main looper, so list and view updates from request callbacks run on the main
     * thread.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive after the activity is closing are dropped instead of touching
            // released views.
            if (isFinishing() || isDestroyed()) return;
            if (msg.what != 546) return;
            progressBar.setVisibility(View.GONE);
            listView.k();
            // arg1 carries the request's result code; only 1 loads data, and any other code just
            // hides the progress bar.
            if (msg.arg1 == 1) {
                List<ChatItem> footprints = (List<ChatItem>) msg.obj;
                if (footprints == null) return;
                // An empty page leaves page unchanged, so the next pull-up asks for the same page
                // again.
                if (!footprints.isEmpty()) {
                    page++;
                }
                // arg2 is the value of page when the callback fired. A value of 1 marks a fresh
                // first load, so the old items and selections are dropped. For example, the first
                // load sends page 1, gets arg2 1, clears, and then moves page to 2; the next
                // pull-up sends page 2 and appends.
                if (msg.arg2 == 1) {
                    adapter.selectedItems.clear();
                    adapter.items.clear();
                }
                // Emptiness is counted over the items kept after any clear plus the new batch,
                // before the batch is merged in.
                boolean empty = adapter.items.size() + footprints.size() == 0;
                emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
                // The bottom bar stays hidden while the list is empty, even in edit mode.
                boolean enableEdit = !empty && editMode;
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(enableEdit ? View.VISIBLE : View.GONE);
                }
                if (editButton != null) {
                    editButton.setVisibility(!empty ? View.VISIBLE : View.GONE);
                }
                // contains() skips items already in the list, so a page fetched twice adds no
                // duplicates.
                for (ChatItem item : footprints) {
                    if (!adapter.items.contains(item)) {
                        // Marks new items selected so they match an active select-all.
                        if (allSelected) {
                            item.selected = true;
                        }
                        adapter.items.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Builds the id string sent for deletion from each selected item's key followed by text added
     * by KeyedValueHelpers, then removes the final character. Returns an empty string when the
     * adapter is null or nothing is selected.
     */
    public final String buildSelectedIds() {
        StringBuilder sb = new StringBuilder();
        if (adapter != null && adapter.selectedItems != null && !adapter.selectedItems.isEmpty()) {
            ArrayList<ChatItem> datas = adapter.selectedItems;
            for (ChatItem item : datas) {
                sb.append(item.key);
                KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    public final void refreshDeleteButton() {
        if (deleteButton == null) return;
        deleteButton.setText(ResourceManager.getInstance().getString(allSelected ? R.string.clear_all : R.string.delete));
        // The button is enabled in select-all mode even when no item has been picked, and is drawn
        // at half alpha while disabled.
        boolean enable = allSelected || adapter.selectedItems.size() > 0;
        deleteButton.setEnabled(enable);
        deleteButton.setAlpha(enable ? 1.0f : 0.5f);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprints);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE,this);
        ((ImageView) findViewById(R.id.img_left)).setOnClickListener(view -> {
            goBack();
        });
        editButton = findViewById(R.id.edit);
        bottomLayout = findViewById(R.id.bottom);
        bottomSelectView = findViewById(R.id.bottom_select);
        deleteButton = findViewById(R.id.footprints_delete);
        bottomLayout.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        editButton.setSelected(editMode);
        bottomSelectView.setSelected(allSelected);
        // Toggles select-all and pushes the new state onto every loaded item, letting the adapter
        // update its selected list for each one.
        bottomSelectView.setOnClickListener(view -> {
            allSelected = !allSelected;
            bottomSelectView.setSelected(allSelected);
            boolean isSelected = allSelected;
            for (ChatItem item : adapter.items) {
                item.selected = isSelected;
                adapter.updateSelectedItems(item);
            }
            adapter.notifyDataSetChanged();
            refreshDeleteButton();
        });
        // Switches edit mode on or off, relabels the button, and shows the adapter's selection UI
        // and the bottom bar only while editing.
        editButton.setOnClickListener(view -> {
            if (editMode) {
                editMode = false;
                editButton.setText(ResourceManager.getInstance().getString(R.string.anchor_edit));
            } else {
                editMode = true;
                editButton.setText(ResourceManager.getInstance().getString(R.string.cancel));
            }
            if (adapter != null) {
                adapter.selectMode = editMode;
                adapter.notifyDataSetChanged();
            }
            if (bottomLayout != null) {
                bottomLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
            }
        });
        deleteButton.setOnClickListener(view -> {
            String ids = buildSelectedIds();
            // Without select-all, nothing is sent if no item is selected.
            if (!allSelected && TextUtils.isEmpty(ids)) return;
            TitleContentTwoButtonDialog dialog = new TitleContentTwoButtonDialog.Builder()
                    .setTitle("")
                    .setContent(ResourceManager.getInstance().getString(R.string.footprint_clear_history_tip))
                    .setButtonOneText(ResourceManager.getInstance().getString(com.app.livesdk.R.string.confirm))
                    .setButtonTwoText(ResourceManager.getInstance().getString(com.app.livesdk.R.string.cancel))
                    .setOnButtonClickListener(new TitleContentTwoButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonOne() {
                            //call api
                            boolean clearAll = allSelected;
                            // The ids are rebuilt when the dialog is confirmed, and clearAll is
                            // the select-all flag captured at the moment of confirmation.
                            LiveRequestMessage message = new LiveRequestMessage(buildSelectedIds(), new ResultCallback() {
                                @Override
                                public void onResult(int resultCode, Object content) {
                                    // The activity is checked once before posting and again inside
                                    // the posted task, since it can be destroyed between the two.
                                    if (isDestroyed()) return;
                                    messageHandler.post(() -> {
                                        if (isDestroyed()) return;
                                        if (resultCode == 1) {
                                            editMode = false;
                                            editButton.setText(ResourceManager.getInstance().getString(R.string.anchor_edit));
                                            if (adapter != null) {
                                                adapter.selectMode = editMode;
                                                adapter.notifyDataSetChanged();
                                            }
                                            if (bottomLayout != null) {
                                                bottomLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
                                            }
                                            // After a successful delete, edit mode ends and the
                                            // list reloads from page 1 unless a load is already
                                            // running.
                                            if (!requestPending) {
                                                page = 1;
                                                requestHistory();
                                            }
                                            ToastUtils.showToast(MyFootprintsActivity.this, 0, ResourceManager.getInstance().getString(R.string.operation_successful));
                                        } else {
                                            ToastUtils.showToast(MyFootprintsActivity.this, 0, ResourceManager.getInstance().getString(R.string.operation_failed));
                                        }
                                    });
                                }
                            }, clearAll);
                            HttpClient.getInstance().send(message);
                        }

                        @Override
                        public void onButtonTwo() {
                        }
                    })
                    .build();
            dialog.show12(getSupportFragmentManager(), TitleContentTwoButtonDialog.TAG);
        });
        listView = findViewById(R.id.footprints_list);
        // BOTH enables pull-down to reload from page 1 and pull-up to load the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (requestPending) return;
                page = 1;
                requestHistory();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (requestPending) return;
                requestHistory();
            }
        });
        progressBar = findViewById(R.id.footprints_progress_wait);
        emptyView = findViewById(R.id.layout_no_footprints);
        adapter = new FootprintAdapter(this);
        listView.setAdapter(adapter);
        // Runs when the adapter reports a selection change and recomputes select-all from the
        // items. With no items the loop never clears the flag, so allSelected becomes true.
        adapter.selectionListener = chatItems -> {
            boolean selectedAll = true;
            for (ChatItem item : adapter.items) {
                if (!item.selected) {
                    selectedAll = false;
                    break;
                }
            }
            allSelected = selectedAll;
            bottomSelectView.setSelected(allSelected);
            refreshDeleteButton();
        };
        // The progress bar stays visible until the first result message reaches the handler.
        progressBar.setVisibility(View.VISIBLE);
        refreshDeleteButton();
        if (!requestPending) {
            page = 1;
            requestHistory();
        }
    }

    /**
     * Requests one page of 30 entries, numbered by the current page value. The callback reports
     * back only through message 546 on messageHandler, where the UI work happens.
     */
    private void requestHistory(){
        requestPending = true;
        PersonalDataHelper.getInstance();
        ConfigurableSessionMessage request = new ConfigurableSessionMessage(false, 0);
        // The page number is assigned to the request's userId field.
        request.userId = page;
        request.count = 30;
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object content) {
                // The flag is cleared here when the callback fires, before the posted message is
                // handled, so a new load may start before this page is shown.
                requestPending = false;
                Message message = messageHandler.obtainMessage();
                message.what = 546;
                message.arg1 = resultCode;
                // page is read when the callback fires, not when the request was sent, and the
                // handler uses it to decide whether to clear the list.
                message.arg2 = page;
                message.obj = content;
                messageHandler.sendMessage(message);
            }
        });
        request.build();
        HttpClient.getInstance().send(request);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.selectedItems.clear();
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        // Drops any result message or posted task still queued, so none runs against the destroyed
        // activity.
        messageHandler.removeCallbacksAndMessages(null);
    }
}
