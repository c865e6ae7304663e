/*
 * Shows a bottom sheet of supported audio games. onCreate builds the layout and an empty adapter,
 * shows the spinner, and requests the game list through LiveMessageUtils. The answer arrives on
 * the callback and is moved onto the handler. From there it either fills the adapter and hands it
 * the click listener, or reveals the empty-list tip. The constructor leaves context, tag,
 * gameClickListener and handler unset, so they must be assigned before the dialog is created;
 * handler is dereferenced as soon as a result arrives.
 */
package com.app.game.drawinggame.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.util.DisplayUtils;
import com.app.game.drawinggame.adapter.AudioGameChooseAdapter;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;

import app.model6.LoadRecord;
import app.livemsg.LiveMessageUtils;

import java.util.ArrayList;
import com.app.CheckGameStateMessage$Result;

/**
 * 游戏选择dialog
 */
public final class AudioGameChooseDialog extends ManagedDialog {

    /**
     * 游戏列表
     */
    public RecyclerView gameList;

    /**
     * 空列表提示
     */
    public TextView emptyTip;

    /**
     * 加载中View
     */
    public ProgressBar progressBar;

    /**
     * Created in onCreate; the callback checks it for null before use.
     */
    public AudioGameChooseAdapter adapter;

    public Context context;

    public String tag;
    public AudioGameChooseDialog$OnGameClickListener gameClickListener;
    public Handler handler;

    public AudioGameChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_game_support);
        gameList = findViewById(R.id.game_list_rv);
        emptyTip = (TextView) findViewById(R.id.empty_list_tv);
        progressBar = findViewById(R.id.progress_bar);
        // Games scroll sideways in a single row.
        gameList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        AudioGameChooseAdapter newAdapter = new AudioGameChooseAdapter();
        // Starts empty so the list has a valid size to report before the request returns.
        newAdapter.games = new ArrayList<LoadRecord>();
        newAdapter.context = context;
        adapter = newAdapter;
        gameList.setAdapter(newAdapter);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is fixed at 170 dp, converted to pixels and rounded; width spans the window.
        lp.height = DisplayUtils.dipToPxRounded(170.0f);
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.bonus_dialog_anim);

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // A result code other than 1, or an object of another type, counts as failure and shows
        // the empty tip.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int resultCode, final Object object) {
                // Moves onto the handler's thread before touching views. If the dialog was
                // dismissed in the meantime, the result is dropped.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isShowing()) {
                            return;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (resultCode == 1 && object instanceof CheckGameStateMessage$Result) {
                            CheckGameStateMessage$Result result = (CheckGameStateMessage$Result) object;
                            ArrayList<LoadRecord> gamelist = result.mSupportGameList;
                            if (adapter != null) {
                                // The listener reaches the adapter only when data arrives, and the
                                // adapter reads it on each tap.
                                adapter.gameClickListener = gameClickListener;
                                // A success with a null list keeps the empty list from onCreate,
                                // and the empty tip stays hidden, so the sheet shows neither games
                                // nor a message. The same holds for a success with an empty list.
                                if (gamelist != null) {
                                    adapter.games = gamelist;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (emptyTip != null) {
                                emptyTip.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        };

        // Issued last, after the spinner and adapter exist, so a fast answer finds the views
        // ready.
        LiveMessageUtils.requestAudioGame(tag, callback, true);
    }
}
