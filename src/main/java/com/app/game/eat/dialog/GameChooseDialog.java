/*
 * Shows a three-column grid of games at the bottom of a live room and starts the PK game on
 * request. The constructor stores the room id, the game store and the listener. onCreate fills the
 * grid from the store's game list, routes grid taps to GameChooseDialog$1, and sends an HTTP
 * message keyed by the room id whose result goes to GameChooseDialog$2. startGame checks the
 * store's state for the PK entry and shows a toast for blocking cases. Otherwise it reports the
 * event, tells the listener, unhides the entry and refreshes the grid.
 */
package com.app.game.eat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringHelper;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.GameInfo;
import com.app.game.GameListManager;
import com.app.game.LiveGame;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.market.ReportHelper;

import app.AppGlobals;
import app.chat.request.ConfigurableHttpMsg;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 游戏选择dialog
 */
public final class GameChooseDialog extends ManagedDialog {

    public GridView gridView;

    public View progressView;

    public GameChooseDialog$GameGridAdapter gameAdapter;

    public final ArrayList games = new ArrayList<>();

    /**
     * Bound to the main looper in the constructor, so anything posted to it runs on the UI thread.
     */
    public final Handler handler;

    public final boolean keepOpen;
    public final Context context;

    /**
     * Never null: the constructor substitutes a fresh GameListManager when none is passed.
     */
    public final GameListManager gameStore;

    /**
     * May be null; every call through it in this class is guarded.
     */
    @Nullable
    public final GameClickListener clickListener;
    public final String liveId;
    public final int source;

    public static final int STATE_NONE = 0x00000000;

    /** The room's side of the dialog: asked whether a PK runs, told when a game starts or ends. */
    public interface GameClickListener {
        boolean onRendaBexStart();

        void onGameStart(LiveGame liveGame);

        void onGameOver(LiveGame liveGame);
    }

    public GameChooseDialog(@NonNull android.content.Context context, String liveId, GameListManager gameStore, boolean keepOpen,
                            @Nullable GameClickListener clickListener, int source) {
        super(context, R.style.dialog_game_choose);
        this.handler = new Handler(Looper.getMainLooper());
        this.gameStore = gameStore != null ? gameStore : new GameListManager();
        this.context = context;
        this.clickListener = clickListener;
        this.liveId = liveId;
        this.keepOpen = keepOpen;
        this.source = source;
    }

    /**
     * Works on the PK game only, and returns silently when the store has no info for it. If a
     * different game is already selected, it toasts and stops. Index 10 and index 14 each show
     * their own error toast, index 0 starts the game, and any other index does nothing.
     */
    public final void startGame() {
        LiveGame gameType = LiveGame.GAMEPK;
        GameListManager store = this.gameStore;
        GameInfo gameInfo;
        if (gameType == null) {
            gameInfo = null;
        } else {
            gameInfo = (GameInfo) store.gameInfoMap.get(gameType);
        }

        StringDecoder.log(StringHelper.compose("", "", StringDecryptor.decrypt("", ""),
                "",
                ""), StringDecryptor.decrypt("", ""));
        Objects.toString(gameInfo);
        if(gameInfo == null) {
            return;
        }

        LiveGame selectedType = store.getSelectedGame();
        // A null selection, or the PK game itself being selected, passes this check; for example,
        // an already selected PK goes on to the index checks.
        if(selectedType != null && selectedType != gameType) {
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R.string.eatgame_have_start_game));
        } else if(gameInfo.index == 10) {
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R.string.pk_game_click_error_sdk));
        } else if(gameInfo.index == 14) {
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R.string.pk_game_click_error_pay));
        } else if(gameInfo.index == 0) {
            // Reported before the listener runs, tagged with the room id.
            ReportHelper.reportEvent(42, 1, 3, this.liveId);

            if(this.clickListener != null) {
                this.clickListener.onGameStart(gameType);
            }

            // The map and the ordered collection each hold their own entry for the game, so each
            // is unhidden separately, and a missing entry in either is skipped.
            if(gameType != null) {
                GameInfo gameInfo1 = (GameInfo) store.gameInfoMap.get(gameType);
                if(gameInfo1 != null) {
                    gameInfo1.hidden = false;
                }

                GameInfo gameInfo2 = (GameInfo) store.orderedGameInfos.get(gameType);
                if(gameInfo2 != null) {
                    gameInfo2.hidden = false;
                }
            }

            // Null until onCreate has run, so a start before the dialog is built changes the store
            // without refreshing any grid.
            if(this.gameAdapter != null) {
                this.gameAdapter.notifyDataSetChanged();
            }

            // Persists a flag recording that a game start happened.
            CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.gameStartKey, true);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_dialog_choose);
        this.gridView = findViewById(R.id.game_grid_view);
        this.progressView = findViewById(R.id.game_dialog_progress);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        android.view.Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.bonus_dialog_anim);
        this.gridView.setNumColumns(3);
        this.gameAdapter = new GameChooseDialog$GameGridAdapter(this.getContext());
        // The grid shows whatever list the store holds at creation time; later store changes
        // appear only after notifyDataSetChanged.
        this.gameAdapter.setData(this.gameStore.getGameInfoList());
        this.gridView.setAdapter(this.gameAdapter);
        this.gridView.setOnItemClickListener(new GameChooseDialog$1(this));
        // The spinner is shown only if the dialog is already showing when onCreate runs.
        if(this.isShowing() && this.progressView != null) {
            this.progressView.setVisibility(View.VISIBLE);
        }

        GameChooseDialog$2 resultCallback = new GameChooseDialog$2(this);
        ConfigurableHttpMsg message = new ConfigurableHttpMsg(false, 16);

        // The room id travels in word. The callback is attached before build, and the tag is
        // cleared before the message is sent.
        message.word = this.liveId;
        message.setCallback(resultCallback);
        message.build();
        message.setTag(null);
        HttpClient.getInstance().getClass();
        HttpClient.send(message);
    }
}
