/*
 * Shows a centered dialog listing chat-call users in a two-row horizontal grid, filled by a
 * network request sent when the dialog attaches. onAttached wires the close and see-more views and
 * builds the adapter. The adapter gets an internal listener that forwards item clicks to the
 * public listener field. The request is sent last, and its callback moves to the main looper
 * before replacing the adapter's items. Every dismissal, including those caused by item and
 * see-more clicks, goes through the overridden dismiss, which then posts a DialogDismissEvent.
 */
package com.misatec.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.util.AppConfig;
import com.app.util.DialogDismissEvent;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.misatec.activity.ChatCallListActivity;
import com.misatec.adapter.ChatCallGuideListAdapter;
import com.misatec.data.ChatCallUser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import com.misatec.net.ChatCallRethrustListMessage$Result;

public class ChatCallGuideDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Bound to the main looper so that network results reach the adapter on the UI thread,
     * whatever thread delivers them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final int callType;

    public interface GuideDialogInterface {
        void onUserCallClick(ChatCallUser user);

        void onChatCallClick(ChatCallUser user);
    }

    public GuideDialogInterface listener;

    public ChatCallGuideListAdapter adapter;

    public RecyclerView recyclerView;

    public LMTextView seeMoreView;

    public ChatCallGuideDialog(Context context, int callType){
        super(context);
        this.callType = callType;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant290)
                .setGravity(Gravity.CENTER)
                .setContentView(R.layout.dialog_chat_call_guide_layout).build();
    }

    @Override
    public final void onAttached() {
        LMTextView titleView = findViewById(R.id.title_id);
        seeMoreView = findViewById(R.id.see_more_id);
        // Only callType 2 with silent mode on shows the link; callType 2 with silent mode off, or
        // any other type, hides it with GONE.
        if(callType == 2 && AppConfig.isSilentModeOn()) {
            seeMoreView.setVisibility(View.VISIBLE);
        }else {
            seeMoreView.setVisibility(View.GONE);
        }

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        recyclerView = findViewById(R.id.recycler_view);

        // Horizontal orientation with a span count of 2 gives two rows that scroll sideways; for
        // example, five users fill three columns, and the last column holds one.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2,
               GridLayoutManager.HORIZONTAL, false ));

        // Bridge handed to the adapter. A call click only forwards, while a chat-call click
        // forwards and then closes the dialog. The outer listener is read at click time, so it may
        // be assigned after onAttached.
        GuideDialogInterface guideListener = new GuideDialogInterface() {
            @Override
            public void onUserCallClick(ChatCallUser user ) {
                if(listener != null) {
                    listener.onUserCallClick(user );
                }
            }

            @Override
            public void onChatCallClick(ChatCallUser user) {
                if(listener != null) {
                    listener.onChatCallClick(user);
                }
                dismiss();
            }
        };
        adapter = new ChatCallGuideListAdapter();
        // Starts empty and is later filled in place by the request callback, which relies on this
        // list not being null.
        adapter.items = new ArrayList<>();
        adapter.inflater = LayoutInflater.from(context);
        adapter.guideListener = guideListener;
        recyclerView.setAdapter(adapter);

        seeMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatCallListActivity.startDefault(context);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int i, final Object o) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Results of any other type are ignored and leave the current items
                        // unchanged.
                        if(o instanceof ChatCallRethrustListMessage$Result) {
                            List<ChatCallUser> mList = ((ChatCallRethrustListMessage$Result) o).mList;
                            // Items are replaced, not appended: a null list leaves the grid empty,
                            // and notifyDataSetChanged redraws every row.
                            adapter.items.clear();
                            if(mList != null) {
                                adapter.items.addAll(mList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // Sent only after the adapter exists, so the callback always has an adapter to fill.
        SessionManager$BaseSessionHttpMsg2 mMessage = new AnchorLevelHttpMsg2(true,
           22);
        mMessage.setCallback(callback);
        HttpClient.getInstance().send(mMessage);
    }

    @Override
    public final void onClick(View v) {
        // Only reports the click to analytics tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // Posted after the base dismissal, on every close path of this dialog.
        EventBus.getDefault().post(new DialogDismissEvent());

    }

}
