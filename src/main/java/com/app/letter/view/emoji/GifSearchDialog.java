/*
 * Runs a GIF search dialog: typing in the search field queues a request 200 ms later, and results
 * fill a three-column grid that loads more when pulled from the end. The text watcher URL-encodes
 * the trimmed text and skips work when the encoded key matches the last queued search; otherwise
 * it clears the list and posts a SearchRun on resultHandler. requestGifs sends a signed
 * GifSearchHttpMsg, and its callback forwards successful results to resultHandler as message 201,
 * which appends them on the main looper. Closing or cancelling is passed on to the listeners in
 * the fields, and destroying the dialog drops any queued search.
 */
package com.app.letter.view.emoji;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.chatcommon.R$id;
import com.app.chatcommon.R$layout;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.emoji.listener.OnGifClickListener;
import com.app.letter.view.emoji.msg.GifSearchMessage$GifSearchResult;
import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView2;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import crypto.StringCipher;
import app.letter.gif2.GifSearchHttpMsg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * gif 搜索框
 */
public class GifSearchDialog extends LMDialogFragmentProxy
        implements PullToRefreshBase.OnRefreshListener2<RecyclerView>, View.OnClickListener {

    public EditText searchEdit;
    public PullToRefreshRecyclerView2 recyclerView;
    public TextView finishText;
    public BaseImageView deleteButton;
    public LMCommonImageView emptyView;

    public String searchText;
    public GifItemAdapter gifAdapter;
    public final String requestKey = AccountManager2.instance.getUserId();
    /**
     * Trimmed, URL-encoded search text; it is empty when the field is empty or encoding failed.
     */
    public String encodedKeyword;
    /**
     * Once onRestore or a result assigns it, the adapter holds this same list object, so clearing
     * the adapter's list in resetList also empties this one.
     */
    public List gifList = new ArrayList<>();

    public OnGifClickListener gifClickListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * The last queued search. It stays here after it fires, so typing text with the same encoded
     * key does nothing.
     */
    public SearchRun searchRun;

    /**
     * A Runnable that carries the encoded keyword it will search for; mKey can be rewritten after
     * creation.
     */
    public abstract static class SearchRun implements Runnable {
        protected String mKey;

        public SearchRun(String key) {
            mKey = key;
        }
    }

    @Override
    public final Showable createDialog(Context context) {
        // Leaves 58 dp of the screen free (48 dp plus 10 dp). If computeScreenHeight gives 2000 px
        // at density 3, the height is 2000 - 144 - 30 = 1826 px.
        int height = DisplayUtils.computeScreenHeight() - DisplayUtils.dipToPxRounded(48.0F) - DisplayUtils.dipToPxRounded(10.0F);
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.GIF_SEARCH_DIALOG_ID)
                .setContentView(R$layout.gif_search_dialog, ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setGestureMode(2)
                .setBackgroundAlpha(0.2f)
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public final void onDismiss(Showable dialog) {
                        DialogInterface.OnDismissListener listener = GifSearchDialog.this.dismissListener;
                        if (listener != null) {
                            listener.onDismiss(GifSearchDialog.this);
                        }
                    }
                }).setOnCancelListener(new LMDialog.OnCancelListener() {
                    @Override
                    public final void onCancel(Showable dialog) {
                        DialogInterface.OnCancelListener listener = GifSearchDialog.this.cancelListener;
                        if (listener != null) {
                            listener.onCancel(GifSearchDialog.this);
                        }
                    }
                }).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        searchEdit = (EditText) findDialogView(R$id.et_search_content);
        recyclerView = (PullToRefreshRecyclerView2) findDialogView(R$id.gif_search_recycler_view);
        finishText = (TextView) findDialogView(R$id.tv_finish);
        deleteButton = (BaseImageView) findDialogView(R$id.gif_search_delete);
        emptyView = (LMCommonImageView) findDialogView(R$id.lm_gif_none);

        // Three columns, which match the three column cases in GifItemOffsetDecoration.
        recyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        GifItemOffsetDecoration offsetDecoration =
                new GifItemOffsetDecoration();
        recyclerView.getRefreshableView().addItemDecoration(offsetDecoration);
        gifAdapter = new GifItemAdapter(context, gifClickListener, this);
        recyclerView.getRefreshableView().setAdapter(gifAdapter);
        recyclerView.setOnRefreshListener(this);
        // Only pulling from the end is enabled, and that leads to onPullUpToRefresh for the next
        // page.
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        // The empty image shows unless gifList already holds items when the views are bound.
        if (gifList != null && gifList.size() > 0) {
            setEmptyVisible(false);
        } else {
            setEmptyVisible(true);
        }

        gifAdapter.gifList = gifList;

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        // Only hides the keyboard and returns true to consume the action; searching is driven by
        // the text watcher, not by this key.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // 键盘按钮动作处理
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        searchEdit.addTextChangedListener(searchWatcher);
        finishText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public final void onDialogDestroy() {
        if (resultHandler != null) {
            resultHandler.removeCallbacks(searchRun);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Clearing the field goes through the text watcher, which hides the delete button and
        // empties the list. The keyboard is forced open first so that typing can resume.
        if (R$id.gif_search_delete == id) {
            if (searchEdit != null) {
                try {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    imm.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                searchEdit.setText("");
            }
        } else if (R$id.tv_finish == id) {
            dismiss();
        }
        // Every click is reported to the auto-track helper, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With nothing loaded, the first page is requested from position 0; otherwise the next
        // position comes from the first item's getNext value.
        if (gifList == null || gifList.size() == 0) {
            requestGifs(encodedKeyword, 0);
            return;
        }

        double position = ((GifEntity$GifTrendingMediaNanoGifBean) gifList.get(0)).getNext();
        requestGifs(encodedKeyword, position);
    }


    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //重置关键字
            encodedKeyword = "";
            // A null Editable keeps the key empty. An UnsupportedEncodingException for the
            // cipher-named charset also leaves it empty.
            if (s != null) {
                try {
                    searchText = s.toString();
                    encodedKeyword = URLEncoder.encode(s.toString().trim(), StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // 如果当前已在搜索中，则判断新的关键字是否与正在搜索的相同。如果相同，则什么都不做。如果不相同，则取消当前的搜索。
            if (searchRun != null) {
                // Trimming makes "cat" and "cat " the same key, so adding a trailing space returns
                // here without touching the list or the delete button.
                if (TextUtils.equals(searchRun.mKey, encodedKeyword)) {
                    return;
                } else {
                    // removeCallbacks only drops a run still waiting on the handler; a request
                    // already sent still returns its results through message 201.
                    resultHandler.removeCallbacks(searchRun);
                }
            }

            if (deleteButton != null) {
                if (!TextUtils.isEmpty(searchText) && searchText.length() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.INVISIBLE);
                    //文字为空则删除列表
                    resetList();
                }
            }

            // The list is cleared for every new key, so a new search starts from an empty grid.
            resetList();

            // Empty text queues nothing. The last run's key becomes empty, so typing the previous
            // word again counts as a new search.
            if (TextUtils.isEmpty(encodedKeyword)) {
                //更新key
                if (searchRun != null) {
                    searchRun.mKey = encodedKeyword;
                }
                return;
            }

            searchRun = new SearchRun(encodedKeyword) {
                @Override
                public void run() {
                    requestGifs(mKey, 0);
                }
            };
            // Example: typing "c", "ca" and "cat" within 200 ms removes the first two runs, so
            // only "cat" is requested, 200 ms after the last change.
            resultHandler.postDelayed(searchRun, 200);
        }
    };

    /**
     * Does nothing before the adapter exists; otherwise it empties the adapter's list, refreshes
     * the grid and shows the empty image.
     */
    public final void resetList() {
        if (gifAdapter == null) {
            return;
        }

        if (gifAdapter.gifList != null && gifAdapter.gifList.size() > 0) {
            gifAdapter.gifList.clear();
        }
        gifAdapter.notifyDataSetChanged();
        setEmptyVisible(true);
    }


    public final void requestGifs(String keyword, double position) {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(int status, Object result) {
                // Only status 1 with a GifSearchResult is forwarded. Results are handed to
                // resultHandler so that the grid changes on the main looper.
                if (1 != status) {
                    return;
                }

                if (!(result instanceof GifSearchMessage$GifSearchResult)) {
                    return;
                }

                Message msg = resultHandler.obtainMessage();
                msg.what = 201;
                msg.arg1 = status;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };

        GifSearchHttpMsg msg = new GifSearchHttpMsg(true);
        msg.pageId = requestKey;
        // Offset is fixed at 15, the default locale is sent as the language, and the paging
        // position goes in amount, with 0 used for the first page.
        msg.offset = 15;
        msg.language = Locale.getDefault().toString();
        msg.searchKeyword = keyword;
        msg.amount = position;
        msg.setCallback(resultCallback);
        msg.addSignature();
        HttpClient.getInstance().send(msg);
    }


    public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (201 == msg.what) {
                List<?> beanList = ((GifSearchMessage$GifSearchResult) msg.obj).gifList;
                // An empty or missing result list only shows the empty image and keeps what is
                // already loaded.
                final boolean removeListContent = beanList == null || beanList.size() == 0;
                if (removeListContent) {
                    setEmptyVisible(true);
                } else {
                    if (gifAdapter == null) {
                        setEmptyVisible(true);
                    } else {
                        if (gifList == null) {
                            gifList = beanList;
                        } else {
                            // New results are appended, so pages accumulate; a null gifList is
                            // replaced by the result list itself.
                            gifList.addAll(beanList);
                        }
                        gifAdapter.gifList = gifList;
                        gifAdapter.notifyDataSetChanged();
                        setEmptyVisible(false);
                    }
                }
                recyclerView.k();
            }
        }
    };

    /**
     * Does nothing before onRestore has bound the views.
     */
    public final void setEmptyVisible(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
