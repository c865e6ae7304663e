/*
 * Shows a paged, pull-to-refresh list of short-video tags that the user picks from. A pull down
 * resets page to 1 and a pull up increments it; each then calls requestTagList, which sends a
 * ShortTagListRequest through HttpClient. The request callback turns the outcome into a message
 * code (1 for items, -2 for an empty list, -1 for failure) and posts it to a main-looper handler.
 * That handler replaces or extends tagList and adapter.items, skipping duplicates, sets the pull
 * modes from hasnext and sends a broadcast. On failure, a host that is a VideoEditActivity only
 * gets the broadcast.
 */
package com.app.live.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.adapter.TypedListAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.ShortTagListMessage$ShortTagInfo;
import com.app.shortvideo.ShortTagListMessage$TagListResult;
import com.app.shortvideo.ShortTagListRequest;
import com.app.user.fra.BaseFra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：短视频topic 选择
 */
public class ShortPublishTagFra extends BaseFra implements PullToRefreshBase.OnRefreshListener2 {

    public static final int NO_STATE = 0;

    static {
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    //View
    public View rootView = null;
    /**
     * Items asked for per page; sent as request.pageSize.
     */
    public final int pageSize = 20;

    /**
     * One-based page number shared by the pull handlers, the request and the result handler; reset
     * to 1 in onCreateView and on pull down, so a pull up from page 1 asks for page 2.
     */
    public int page = 1;
    public TypedListAdapter adapter = null;
    /**
     * Kept in step with adapter.items: both are cleared together on page 1 and filled from the
     * same result list, each skipping entries already present.
     */
    public final ArrayList<ShortTagListMessage$ShortTagInfo> tagList = new ArrayList<>();
    public PullToRefreshListView listView = null;
    public ShortTagListRequest request;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_short_publish_tag, null);
        listView = rootView.findViewById(R.id.list_view);
        // Both pull directions are enabled at first; the result handler drops pull up
        // (PULL_FROM_START) once the server reports no next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter != null) {
                    final int count = adapter.getCount();
                    if (count > 0) {
                        // do nothing
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        rootView.findViewById(R.id.short_publish_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Returning true consumes any touch that reaches the root view, so it does not fall
        // through to views behind this fragment.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        final Context context = getContext();

        adapter = new TypedListAdapter(1);
        // The handler clears and appends to this list directly, so it has to be a non-null list
        // before any result arrives.
        adapter.items = new ArrayList<>();
        adapter.context = context;
        listView.setAdapter(adapter);
        page = 1;
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops queued results so handleMessage does not touch the list, adapter or getContext()
        // after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        hideLoading();
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        requestTagList(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        requestTagList(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    public final void requestTagList(String tag) {
        // Copies the page at call time into the request; the result handler, by contrast, checks
        // the field's value when the reply is handled.
        final int page = this.page;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object result) {
                // Posting through the main-looper handler makes all list and view updates run on
                // the UI thread, whichever thread delivers the callback.
                Message message = handler.obtainMessage();
                // Example: code 1 with 20 tags gives what=1 with the result attached; code 1 with
                // an empty or null list gives -2; any other code or result type gives -1.
                if (resultCode == 1 && result instanceof ShortTagListMessage$TagListResult) {
                    ShortTagListMessage$TagListResult tagListResult = (ShortTagListMessage$TagListResult) result;
                    List<ShortTagListMessage$ShortTagInfo> tags = tagListResult.list;
                    if (tags != null && tags.size() > 0) {
                        message.what = 1;
                        message.obj = tagListResult;
                    } else {
                        message.what = -2;
                    }
                } else {
                    message.what = -1;
                }
                handler.sendMessage(message);
            }
        };

        ShortTagListRequest request = new ShortTagListRequest(true);
        // The page number travels in the sourceType field of the request.
        request.sourceType = page;
        request.pageSize = pageSize;
        request.extraParam = "";
        request.tagName = tag;
        request.setCallback(callback);
        request.build();
        // Keeps the most recent request on the fragment.
        this.request = request;

        HttpClient.getInstance().send(this.request);
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Errors and empty pages share one path.
                case -1://error
                case -2:
                    if (ShortPublishTagFra.this.activity != null && ShortPublishTagFra.this.activity instanceof VideoEditActivity) {
                        //编辑界面处理
                        Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        ShortPublishTagFra.this.getContext().sendBroadcast(intent);
                    } else {
                        listView.k();
                        hideLoading();
                    }
                    break;
                case 1: {
                    ShortTagListMessage$TagListResult tr = (ShortTagListMessage$TagListResult) msg.obj;
                    List<ShortTagListMessage$ShortTagInfo> tags = tr.list;
                    // On page 1 the old entries are removed so a refresh replaces the list; on
                    // later pages the new tags are appended.
                    if (page == 1) {
                        tagList.clear();
                        adapter.items.clear();
                    }

                    // Both lists are filled from the same tags, each skipping entries it already
                    // contains (by equals).
                    setTagList(tags);
                    setAdapter(tags);
                    adapter.notifyDataSetChanged();

                    listView.k();
                    hideLoading();
                    // Example: hasnext 0 leaves only pull down enabled; hasnext 1 restores both
                    // directions so the next page can be loaded.
                    if (tr.hasnext <= 0) {
                        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        listView.setMode(PullToRefreshBase.Mode.BOTH);
                    }

                    Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    ShortPublishTagFra.this.getContext().sendBroadcast(intent);

                    // After every successful load, including appended pages, the list scrolls back
                    // to its first item.
                    if (adapter.items.size() > 0) {
                        listView.getRefreshableView().setSelection(0);
                    }
                }
                break;
            }
        }
    };

    /**
     * Appends each tag not already in tagList; a null list adds nothing. The contains check scans
     * the list, so cost grows with the square of its size.
     */
    private void setTagList(List<ShortTagListMessage$ShortTagInfo> beans) {
        if (null != beans) {
            for (ShortTagListMessage$ShortTagInfo bean : beans) {
                if (tagList.contains(bean)) {
                    continue;
                }
                tagList.add(bean);
            }
        }
    }

    /**
     * Does the same de-duplicating append as setTagList, but into the adapter's backing list; the
     * caller must call notifyDataSetChanged afterwards.
     */
    private void setAdapter(List<ShortTagListMessage$ShortTagInfo> beans) {
        if (null != beans) {
            for (ShortTagListMessage$ShortTagInfo bean : beans) {
                if (adapter.items.contains(bean)) {
                    continue;
                }
                adapter.items.add(bean);
            }
        }
    }

    /**
     * Single callback through which a chosen tag is passed to a listener.
     */
    public interface TagFraCallBack {
        void onTagChosen(ShortTagListMessage$ShortTagInfo tag);
    }
}
