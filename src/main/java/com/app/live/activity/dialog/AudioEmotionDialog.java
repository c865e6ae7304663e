/*
 * Shows a transparent-backed fragment dialog with emotions laid out in a paged grid of 2 rows by 5
 * columns, and a row of page dots beneath it. The list can arrive before or after the dialog
 * appears. setEmotions stores it and tries to render; showEmotions renders only once the dialog is
 * showing and onRestore has bound the views, and onRestore posts a render of any stored list. Each
 * render builds new adapters, a new layout manager and a new snap helper. The layout manager's
 * page listener then moves the highlighted dot.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.live.activity.EmotionClickListener;
import com.app.live.activity.LMPagerGridLayoutManager;
import com.app.live.activity.LMPagerGridSnapHelper;
import com.app.live.activity.UpLiveFlags;
import com.app.live.activity.adapter.AudioEmotionAdapter;
import com.app.live.activity.adapter.EmotionPageIndexAdapter;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioEmotionDialog extends LMDialogFragmentProxy {

    public RecyclerView emotionList;
    public RecyclerView indicatorList;
    public ProgressBar loadingBar;
    public TextView emptyView;
    public AudioEmotionAdapter emotionAdapter;
    public EmotionPageIndexAdapter indexAdapter;

    public EmotionClickListener emotionClickListener;
    /** The list handed in before the dialog was made: onRestore shows it once the dialog is shown. */
    public List emotions;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.AUDIO_EMOTION_DIALOG_ID)
                .setContentView(R$layout.dialog_audio_emotion)
                .setGestureMode(2)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        loadingBar = (ProgressBar) findDialogView(R$id.progress_bar);
        emotionList = (RecyclerView) findDialogView(R$id.rv_emotions);
        indicatorList = (RecyclerView) findDialogView(R$id.rv_indicator);
        emptyView = (TextView) findDialogView(R$id.tv_no_emotion);
        if (emotions != null) {
            // onRestore runs while the dialog is being shown; showEmotions needs it shown
            handler.post(() -> showEmotions(emotions));
        }
    }

    /**
     * If the dialog is not yet showing, or its views are not yet bound, showEmotions returns early
     * and the stored list waits for onRestore.
     */
    public final void setEmotions(List emotions) {
        this.emotions = emotions;
        showEmotions(emotions);
    }

    public final void showEmotions(List emotions) {
        // Returns without rendering while the inherited cancelable flag is set.
        if (cancelable) {
            return;
        }

        // A null loadingBar means onRestore has not yet bound the views, so nothing is rendered
        // yet.
        if (isShowing() && loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
            boolean initialized = AppHelper.initialized;
            // A null or empty list hides the loading bar and shows the empty-state text, building
            // no adapters.
            if (emotions == null || emotions.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);

                // New adapters on every call, so a second setEmotions replaces the earlier grid
                // and dots rather than adding to them.
                emotionAdapter = new AudioEmotionAdapter();
                emotionAdapter.emotionListener = emotionClickListener;
                indexAdapter = new EmotionPageIndexAdapter();
                emotionList.setAdapter(emotionAdapter);

                // Two rows of five emotions per page
                LMPagerGridLayoutManager gridLayoutManager = new LMPagerGridLayoutManager();
                gridLayoutManager.offsetX = 0;
                gridLayoutManager.offsetY = 0;
                gridLayoutManager.itemWidth = 0;
                gridLayoutManager.itemHeight = 0;
                gridLayoutManager.widthUsed = 0;
                gridLayoutManager.heightUsed = 0;
                gridLayoutManager.allowContinuousScroll = true;
                gridLayoutManager.changeSelectInScrolling = true;
                gridLayoutManager.lastPageCount = -1;
                gridLayoutManager.lastPageIndex = -1;
                gridLayoutManager.pageListener = null;
                gridLayoutManager.itemFrames = new SparseArray<>();
                gridLayoutManager.orientation = 1;
                gridLayoutManager.rows = 2;
                gridLayoutManager.columns = 5;
                // onePageSize must equal rows × columns (2 × 5 = 10), and the page count below
                // divides by the same 10.
                gridLayoutManager.onePageSize = 10;
                emotionList.setLayoutManager(gridLayoutManager);
                gridLayoutManager.pageListener = new LMPagerGridLayoutManager.PageListener() {
                    @Override
                    public void onPageSizeChanged(int pageSize) {
                    }

                    @Override
                    public void onPageSelect(int pageIndex) {
                        // Reads the field when the page changes, which by then holds the adapter
                        // created further down, the one attached to indicatorList.
                        EmotionPageIndexAdapter adapter = indexAdapter;
                        ArrayList items = adapter.items;
                        boolean initialized = AppHelper.initialized;
                        // With one page or fewer the dot list is empty, so page changes are
                        // ignored, and get(pageIndex) is never reached with an empty list.
                        if (items != null && !items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                ((UpLiveFlags) iterator.next()).enabled = false;
                            }
                            ((UpLiveFlags) items.get(pageIndex)).enabled = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                };
                emotionAdapter.items = emotions;
                emotionAdapter.notifyDataSetChanged();
                LMPagerGridSnapHelper gridSnapHelper = new LMPagerGridSnapHelper();
                // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
                // already has a fling listener, which a snap helper from an earlier render would
                // have set.
                emotionList.setOnFlingListener(null);
                gridSnapHelper.attachToRecyclerView(emotionList);

                indexAdapter = new EmotionPageIndexAdapter();
                int pageCount = emotions.size() / 10;
                // Ceiling division by the page size: 23 emotions give 2 + 1 = 3 pages, and 20 give
                // exactly 2.
                pageCount = emotions.size() % 10 == 0 ? pageCount : pageCount + 1;
                // A single page gets no dots; otherwise the first dot starts highlighted to match
                // page 0.
                if (pageCount > 1) {
                    ArrayList items = indexAdapter.items;
                    for (int i = 0; i < pageCount; i++) {
                        UpLiveFlags flags = new UpLiveFlags();
                        flags.enabled = false;
                        items.add(flags);
                    }
                    if (items != null && !items.isEmpty()) {
                        ((UpLiveFlags) items.get(0)).enabled = true;
                    }
                }
                indicatorList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                indicatorList.setAdapter(indexAdapter);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }
}
