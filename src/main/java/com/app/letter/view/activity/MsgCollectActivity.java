/*
 * Shows the user's collected messages in a pull-to-refresh list, opens a detail screen for a
 * tapped entry, and deletes an entry from the context menu. Each request is sent through
 * HttpClient with a callback that only posts to the main-thread handler J. J then refills the
 * adapter's items, switches between the list and the empty layout, and rewrites the title with the
 * current and total counts. onCreate must run before loadCollectList or J, because it builds the
 * views and the adapter they use. After a delete, J reloads the whole list instead of removing the
 * single row.
 */
package com.app.letter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cm.common.util.StringUtil;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.message.LetterMsgCollectListMessage;
import com.app.letter.view.adapter.MsgCollectListAdapter;
import com.app.live.StringDecryptor;
import com.app.live.activity.NearbyItemOffsetDecoration;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Objects;

import app.live.net.SessionApiMessage;

public class MsgCollectActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public RecyclerView recyclerView = null;
    public MySwipeRefreshLayout swipeRefreshLayout = null;
    public LMTextView titleView;
    public LinearLayout noDataLayout;

    /**
     * Holds the most recent list from the server. A successful load points it at the result's own
     * list, and a load that returns no Result clears it.
     */
    public ArrayList collectList = new ArrayList<>();
    public MsgCollectListAdapter adapter;

    /**
     * Sends a signed session request (type 13) and turns the refresh spinner on. The spinner stays
     * on until J handles what 1.
     */
    public final void loadCollectList(){
        SessionManager$BaseSessionHttpMsg2 sessionApiMessage = new SessionApiMessage(true, 13);
        sessionApiMessage.addSignature();
        sessionApiMessage.setCallback(new ResultCallback() {
            @Override
            public void onResult(int result, Object msg) {
                // Forwards the response whatever the result code is, so that views are only
                // touched on the main looper. J decides between the data and empty states from the
                // object's type, not from the code.
                J.sendMessage(J.obtainMessage(1, msg));
            }
        });
        sessionApiMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(sessionApiMessage);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        // Menu item 1 is the delete action. The null check skips it if the adapter has not been
        // built yet.
        if (menuItem.getItemId() == 1 && adapter != null) {
            // Writes the value 4 into a preferences-backed tracer and flushes it before the delete
            // request is sent.
            DualTracerImpl tracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
            tracer.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 4);
            tracer.flush();
            // Takes the entry at the position the adapter recorded on long press. That position
            // must still be within items, otherwise get throws.
            String collect_id = this.adapter.items.get(this.adapter.longClickPosition).getCollect_id();
            LetterHttpMessage letterHttpMessage = new LetterHttpMessage(true, 10);
            letterHttpMessage.payload = collect_id;
            letterHttpMessage.addSignature();
            letterHttpMessage.setCallback(new ResultCallback() {
                @Override
                public void onResult(int result, Object msg) {
                    // Only a result of 1 triggers a reload. Any other result leaves the list on
                    // screen unchanged.
                    if (result == 1) {
                        J.sendMessage(J.obtainMessage(2, msg));
                    }
                }
            });
            letterHttpMessage.build();
            HttpClient.getInstance().getClass();
            HttpClient.send(letterHttpMessage);
        }
        // The superclass call and the tracking call run for every menu item, including the delete
        // item.
        boolean onContextItemSelected = super.onContextItemSelected(menuItem);
        SensorsDataAutoTrackHelper.trackMenuItem(this, menuItem);
        return onContextItemSelected;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_msg_collect_list);
        ((LMTextView) findViewById(R.id.title_left)).setVisibility(View.GONE);
        LMCommonImageView LMCommonImageView = (LMCommonImageView) findViewById(R.id.img_left);
        LMCommonImageView.setVisibility(View.VISIBLE);
        LMCommonImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        titleView = (LMTextView) findViewById(R.id.title_text);
        // Sets the title before any data arrives. J formats the same string resource again after
        // each load.
        titleView.setAppText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_title, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        titleView.setVisibility(View.VISIBLE);
        titleView.setMaxWidth(DisplayUtils.dipToPxRounded(400.0f));
        ((LMTextView) findViewById(R.id.title_right)).setVisibility(View.GONE);
        swipeRefreshLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // Enables both the custom refresh flag and the standard one so the pull gesture reaches
        // the listener, which starts a new load.
        swipeRefreshLayout.setRefreshEnable(true);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCollectList();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.list_msg_collect);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new NearbyItemOffsetDecoration());
        // With no item animator, notifyDataSetChanged redraws rows at once instead of animating
        // them.
        recyclerView.setItemAnimator(null);

        MsgCollectListAdapter adapter = new MsgCollectListAdapter();
        adapter.context = null;
        adapter.items = null;
        // The adapter keeps this activity as its context, so the click callback and the adapter
        // share its lifetime.
        adapter.context = this;
        adapter.clickCallBack = new MsgCollectListAdapter.ItemClickCallBack() {
            @Override // com.app.letter.view.adapter.MsgCollectListAdapter.ItemClickCallBack
            public void onClick(LetterMsgCollectListMessage.MsgCollectResult item) {
                StringDecoder.decode(StringUtil.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                Objects.toString(item);
                Context context = MsgCollectActivity.this;
                String str2 = MsgCollectDetailedActivity.EXTRA_COLLECT_MSG;
                if (context != null) {
                    Intent m10 = createIntent(context, MsgCollectDetailedActivity.class, (byte) 0);
                    // Passes the tapped entry itself to the detail screen under that screen's
                    // extra key.
                    m10.putExtra(MsgCollectDetailedActivity.EXTRA_COLLECT_MSG, item);
                    context.startActivity(m10);
                }
            }
        };
        // Items must be a non-null list before the first load. The success path in J clears it
        // without a null check.
        adapter.items = new ArrayList();
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        noDataLayout = (LinearLayout) findViewById(R.id.layout_no_data);
        // The first load runs as soon as the views are ready. Later loads come from the pull
        // gesture or from a delete.
        loadCollectList();
    }

    // what == 1: collect list loaded, what == 2: an item was deleted
    public final Handler J = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i10 = message.what;
            if (i10 == 1) {
                Object obj = message.obj;
                // Any object that is not a Result, null included, is treated as an empty list.
                if (!(obj instanceof LetterMsgCollectListMessage.Result)) {
                    MsgCollectActivity.this.collectList.clear();
                    MsgCollectListAdapter listAdapter = MsgCollectActivity.this.adapter;
                    if (listAdapter.items != null) {
                        listAdapter.items.clear();
                        listAdapter.notifyDataSetChanged();
                    }
                    MsgCollectActivity.this.swipeRefreshLayout.setVisibility(View.GONE);
                    MsgCollectActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                    // Resets the title to the same text onCreate shows, because there are no
                    // counts to display.
                    MsgCollectActivity.this.titleView.setAppText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_title, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                } else {
                    LetterMsgCollectListMessage.Result result = (LetterMsgCollectListMessage.Result) obj;
                    // collectList now refers to the result's list. The adapter copies from it with
                    // addAll, so the adapter does not share that list object.
                    MsgCollectActivity.this.collectList = result.arrayList;
                    if (!MsgCollectActivity.this.collectList.isEmpty()) {
                        MsgCollectActivity msgCollectActivity = MsgCollectActivity.this;
                        MsgCollectListAdapter listAdapter = msgCollectActivity.adapter;
                        ArrayList list = msgCollectActivity.collectList;
                        // Clears first so a refresh replaces the rows instead of appending
                        // duplicates. For example, 5 old rows and 3 new ones leave 3.
                        listAdapter.items.clear();
                        if (list != null) {
                            listAdapter.items.addAll(list);
                        }
                        listAdapter.notifyDataSetChanged();
                        MsgCollectActivity.this.noDataLayout.setVisibility(View.GONE);
                        MsgCollectActivity.this.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        MsgCollectListAdapter listAdapter = MsgCollectActivity.this.adapter;
                        if (listAdapter.items != null) {
                            listAdapter.items.clear();
                            listAdapter.notifyDataSetChanged();
                        }
                        MsgCollectActivity.this.swipeRefreshLayout.setVisibility(View.GONE);
                        MsgCollectActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    // The title takes curMsg and allMsg as its two arguments. For example, curMsg
                    // 3 and allMsg 50 are passed to the format as "3" and "50".
                    MsgCollectActivity.this.titleView.setAppText(ResourceManager.getInstance().formatString(R.string.letter_collect_list_title, android.support.v4.media.a_2.p(new StringBuilder(), "", result.curMsg), android.support.v4.media.a_2.p(new StringBuilder(), "", result.allMsg)));
                }
                StringDecoder.decode(StringUtil.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                MsgCollectActivity.this.collectList.size();
                // Stops the spinner on both the success path and the empty path of a load.
                MsgCollectActivity.this.swipeRefreshLayout.setRefreshing(false);
            } else if (i10 == 2) {
                StringDecoder.decode(StringUtil.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // A successful delete refetches the full list, which also updates the counts in
                // the title.
                MsgCollectActivity.this.loadCollectList();
            }
        }
    };


}
