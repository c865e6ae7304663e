/*
 * Receives the eat game's callbacks for the broadcasting fragment and sends them two ways. Game
 * end and face detection act on the ChatFraUplive, with UI work posted to its handler. Share-URL
 * and upload events are written into the shared EatDataController singleton and only then
 * forwarded to its onUploadListener when one is set, so the values stay stored even when no
 * listener is attached. The share panel needs two things to meet: onUploadStart sets
 * requestFlags[1], and the share opens only if requestFlags[0], which the log calls the game-over
 * request finishing, is already true.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatFraUplive;
import android.view.ViewStub;

import com.cmcm.game.eat.EatDataController;
import com.cmcm.game.eat.IEatGameControl;
import com.cmcm.game.eat.message.EatGameOverMessage;
import com.cmcm.game.eat.message.EatGameShareMessage;
import com.cmcm.livesdk.R;
import com.app.shortvideo.presenter.VidInfo;
import com.ralviria.recordlib.service.util.LogHelper;

final class ChatFraUpliveEatGameListener implements IEatGameControl.OnEatGameListener {

    final ChatFraUplive chat;

    ChatFraUpliveEatGameListener(ChatFraUplive chatFraUplive) {
        this.chat = chatFraUplive;
    }

    /**
     * A finished game and an aborted one end the same way: both pass score and the recording flag
     * unchanged to ChatFraUplive.onEatGameEnd.
     */
    @Override
    public final void onGameFinished(int score, boolean hasRecVideo) {
        StringBuilder stringBuilder = new StringBuilder("ChatFraUplive :: mEatGameManager_onGameFinished() params: score = [");
        stringBuilder.append(score);
        stringBuilder.append("] hasRecVideo = ");
        stringBuilder.append(hasRecVideo);
        ChatFraUplive.onEatGameEnd(this.chat, score, hasRecVideo);
    }

    @Override
    public final void onGameAborted(int score, boolean hasRecVideo) {
        StringBuilder stringBuilder = new StringBuilder("ChatFraUplive :: mEatGameManager_onGameAborted() params: score = [");
        stringBuilder.append(score);
        stringBuilder.append("] hasRecVideo = ");
        stringBuilder.append(hasRecVideo);
        ChatFraUplive.onEatGameEnd(this.chat, score, hasRecVideo);
    }

    @Override
    public final void onShareUrlGenerated(EatGameShareMessage.Result result) {
        // The singleton is read once so the log, the stored fields and the forward all refer to
        // the same controller instance.
        EatDataController eatDataController = EatDataController.getInstance();
        StringBuilder stringBuilder = new StringBuilder("EatDataController :: onShareUrlGenerated() params: result = [");
        stringBuilder.append(result == null ? "null" : result.toString());
        stringBuilder.append("] mOnUploadListener == null ? ");
        stringBuilder.append(eatDataController.onUploadListener == null);
        LogHelper.d("EatGame",
                new StringBuilder("EatDataController :: onShareUrlGenerated() result = [")
                .append(result != null ? result.toString() : "null").append("] mOnUploadListener == null ? ")
                .append(eatDataController.onUploadListener == null).toString());
        // The result is stored and shareUrlReady set to true even when result is null; the log
        // above already spells null out.
        eatDataController.shareResult = result;
        eatDataController.shareUrlReady = true;
        if (eatDataController.onUploadListener != null) {
            eatDataController.onUploadListener.onShareUrlGenerated(result);
        }
    }

    @Override
    public final void onFaceDetected(boolean show) {
        // Posted to the handler because the face-detect view is created and changed from this
        // callback.
        this.chat.handler.post(new Runnable() {
            @Override
            public final void run() {
                // The stub is inflated once and the view is kept, so later calls reuse it instead
                // of searching the layout again.
                if (ChatFraUpliveEatGameListener.this.chat.faceDetectStub == null) {
                    ChatFraUpliveEatGameListener.this.chat.faceDetectStub = (ViewStub) ChatFraUpliveEatGameListener.this.chat.rootView.findViewById(R.id.stub_face_detect);
                    ChatFraUpliveEatGameListener.this.chat.faceDetectView = ChatFraUpliveEatGameListener.this.chat.faceDetectStub.inflate();
                }
                if (ChatFraUpliveEatGameListener.this.chat.faceDetectView != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the view is made visible when show
                    // is false and hidden when show is true, and each check only acts when the
                    // visibility would actually change.
                    if (ChatFraUpliveEatGameListener.this.chat.faceDetectView.getVisibility() == 8 && !show) {
                        ChatFraUpliveEatGameListener.this.chat.faceDetectView.setVisibility(0);
                    }
                    if (ChatFraUpliveEatGameListener.this.chat.faceDetectView.getVisibility() == 0 && show) {
                        ChatFraUpliveEatGameListener.this.chat.faceDetectView.setVisibility(8);
                    }
                }
            }
        });
    }

    @Override
    public final void onUploadStart(boolean successful, VidInfo info) {
        new StringBuilder("ChatFraUplive :: onUploadStart() params: generateSuccess = [").append(successful)
                .append("], vidInfo = [").append(info).append("]");
        // Final copies so the posted Runnable can read the arguments.
        final boolean z = successful;
        final VidInfo vidInfo = info;
        this.chat.handler.post(new Runnable() {
            @Override
            public final void run() {
                // Runs only while the eat game is still active, so a start report arriving after
                // the game has ended changes no flags or data.
                if (ChatFraUpliveEatGameListener.this.chat.isEatGameActive()) {
                    // Records that the upload side has reported; the game-over side checks this
                    // flag when it finishes.
                    ChatFraUpliveEatGameListener.this.chat.requestFlags[1] = true;
                    EatDataController.getInstance().vidInfo = vidInfo;
                    EatDataController.getInstance().generateSuccess = z;
                    EatGameOverMessage.Result result = EatDataController.getInstance().gameOverResult;
                    new StringBuilder("ChatFraUplive :: onUploadStart() generateSuccess = ").append(z)
                            .append(" vidInfo == null ? ").append(vidInfo == null).append(" game over result: = ").append(result)
                            .append(" request game over finish = ").append(ChatFraUpliveEatGameListener.this.chat.requestFlags[0]);
                    StringBuilder stringBuilder = new StringBuilder("ChatFraUplive :: onUploadStart() generateSuccess = ");
                    stringBuilder.append(z);
                    stringBuilder.append(" vidInfo == null ? ");
                    stringBuilder.append(vidInfo == null);
                    stringBuilder.append(" game over result: = ");
                    stringBuilder.append(result);
                    stringBuilder.append(" request game over finish = ");
                    stringBuilder.append(ChatFraUpliveEatGameListener.this.chat.requestFlags[0]);
                    LogHelper.d("EatGame", stringBuilder.toString());
                    // If the game-over request has already finished, the waiting view is dismissed
                    // here; the share opens only when generation succeeded, a vidInfo exists and a
                    // game-over result is stored. Example: success true, vidInfo set, result null
                    // dismisses the waiting view without showing the share.
                    if (ChatFraUpliveEatGameListener.this.chat.requestFlags[0]) {
                        ChatFraUpliveEatGameListener.this.chat.dismissEatGameWaiting();
                        if (z && vidInfo != null && result != null) {
                            ChatFraUpliveEatGameListener.this.chat.showEatGameShare();
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void onUploadProgress(int progress) {
        EatDataController eatDataController = EatDataController.getInstance();
        StringBuilder stringBuilder = new StringBuilder("EatDataController :: onUploadProgress() params: progress = [");
        stringBuilder.append(progress);
        stringBuilder.append("] mOnUploadListener == null ? ");
        stringBuilder.append(eatDataController.onUploadListener == null);
        // Progress is stored before forwarding, so it is kept even while no listener is attached.
        eatDataController.uploadProgress = progress;
        if (eatDataController.onUploadListener != null) {
            eatDataController.onUploadListener.onUploadProgress(progress);
        }
    }

    @Override
    public final void onUploadResult(boolean result) {
        EatDataController eatDataController = EatDataController.getInstance();
        StringBuilder stringBuilder = new StringBuilder("EatDataController :: onUploadResult() params: success = [");
        stringBuilder.append(result);
        stringBuilder.append("] mOnUploadListener == null ? ");
        stringBuilder.append(eatDataController.onUploadListener == null);
        LogHelper.d("EatGame",
                new StringBuilder("EatDataController :: onUploadResult() success = [").append(result)
                .append("] mOnUploadListener == null ? ").append(eatDataController.onUploadListener == null).toString());
        // uploadFinished becomes true whether the upload succeeded or failed; uploadSuccess tells
        // the two apart.
        eatDataController.uploadSuccess = result;
        eatDataController.uploadFinished = true;
        if (eatDataController.onUploadListener != null) {
            eatDataController.onUploadListener.onUploadResult(result);
        }
    }
}
