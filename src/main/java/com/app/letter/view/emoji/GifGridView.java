/*
 * Shows GIFs in a three-column pull-to-refresh grid that loads more only when pulled from the end,
 * with a search bar that opens GifSearchDialog. A pull-up asks loadMoreListener for data. Results
 * return through onEmojiListLoaded, which posts to mainHandler, appends to gifList, drops
 * duplicates by tenor id and hands the list to adapter. mainHandler and adapter are not set here
 * and must be assigned before the first load result arrives. The loaded list is copied into the
 * search dialog when it opens, and closing the dialog asks dialogListener to reshow after 500 ms.
 */
package com.app.letter.view.emoji;

import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto2.StringFogCrypto;
import app.dispatch2.RequestSender;

import com.app.chatcommon.R;
import com.app.letter.view.emoji.listener.AnchorEmjListener;
import com.app.letter.view.emoji.listener.OnGifClickListener;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * GIF grid with a search entry and pull-up loading.
 **/
class GifGridView extends FrameLayout implements EmojiListCallback, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    public final PullToRefreshRecyclerView2 refreshView;
    @Nullable
    public GifItemAdapter adapter;
    @Nullable
    public RequestSender loadMoreListener;
    @Nullable
    public OnGifClickListener gifClickListener;
    /**
     * The first loaded list object is adopted as is, not copied, and later changed in place by
     * addAll, clear and addAll again.
     */
    public List<GifEntity$GifTrendingMediaNanoGifBean> gifList;
    public final GifSearchDialog searchDialog;
    public Handler mainHandler;
    @Nullable
    public AnchorEmjListener dialogListener;
    public final LMCommonImageView emptyView;

    public GifGridView(Context context) {
        super(context);
        View rootView = inflate(context, R.layout.gif_fragment, this);
        refreshView = rootView.findViewById(R.id.git_recycler_view);
        emptyView = rootView.findViewById(R.id.lm_gif_none_v);

        // Three columns, the same count GifItemAdapter uses to size its cells.
        refreshView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        // item spacing
        refreshView.getRefreshableView().addItemDecoration(new GifItemOffsetDecoration());

        refreshView.setOnRefreshListener(this);
        // Only pull-up is enabled, which is why onPullDownToRefresh stays empty.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        searchDialog = new GifSearchDialog();
        // opens the search dialog
        rootView.findViewById(R.id.search_rl).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // hand the loaded GIFs to the dialog
                if (gifList != null && gifList.size() != 0) {
                    // Cleared first so reopening the dialog does not stack duplicates.
                    searchDialog.gifList.clear();
                    searchDialog.gifList.addAll(gifList);
                }
                searchDialog.gifClickListener = gifClickListener;
                // Cancel and dismiss both ask dialogListener to reshow after 500 ms.
                searchDialog.cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (dialogListener != null) {
                            dialogListener.showByDelayed(500);
                        }
                    }
                };
                searchDialog.dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (dialogListener != null) {
                            dialogListener.showByDelayed(500);
                        }
                    }
                };
                // The dialog is shown only when the host is a FragmentActivity and it is not
                // already showing, so rapid taps do not add it twice.
                if (getContext() instanceof FragmentActivity && !searchDialog.isShowing()) {
                    FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
                    searchDialog.showDialog(fragmentManager, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public void onEmojiListLoaded(List<GifEntity$GifTrendingMediaNanoGifBean> archives) {
        // UI work is posted to mainHandler, so views and the adapter are touched on the main
        // thread whatever thread delivers the list.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                refreshView.k();
                // A null or empty result shows the empty view and leaves gifList unchanged, even
                // when earlier items are already listed.
                if (archives == null) {
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (archives.size() == 0) {
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // refresh
                if (gifList == null) {
                    gifList = archives;
                } else {
                    gifList.addAll(archives);
                }
                // drop GIFs with the same tenor id
                List<GifEntity$GifTrendingMediaNanoGifBean> uniqueList = gifList;
                if (uniqueList == null || uniqueList.size() == 0) {
                    uniqueList = null;
                } else {
                    // Keyed by tenor id, the map keeps the order in which each id first appeared
                    // but the last bean for that id. For example, ids a, b, a become a, b, with a
                    // holding the third bean.
                    LinkedHashMap<String, GifEntity$GifTrendingMediaNanoGifBean> map = new LinkedHashMap<>();
                    for (GifEntity$GifTrendingMediaNanoGifBean bean : uniqueList) {
                        map.put(bean.getTenorId(), bean);
                    }
                    uniqueList.clear();
                    uniqueList.addAll(map.values());
                }
                gifList = uniqueList;
                // The adapter shares this same list object, so later in-place changes are visible
                // to it after the next notify.
                adapter.gifList = gifList;
                adapter.notifyDataSetChanged();
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        //pull down
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //pull up
        if (loadMoreListener == null) return;
        if (gifList == null || gifList.size() == 0) {
            loadMoreListener.sendLocaleRequest(0L);
        } else {
            // The next-page cursor is read from the first item; 0 is sent when nothing is loaded
            // yet.
            double next = gifList.get(0).getNext();
            loadMoreListener.sendLocaleRequest(next);
        }
    }

}
