/*
 * Runs the host's end-of-live choice panel: stop the live, or continue in AI mode with a chosen
 * model, voice, reply style and duration. onAttached wires the views and sends two requests; the
 * pick-info response (result code 1) fills pickResult, the random models, the time limit and the
 * remaining-time text. The preview dialogs, sound list and style grid then update the selection
 * fields. Every change ends in updateStartButton, which enables Start only when pickResult, a
 * model side (pickType), a sound, a style and an in-range duration are all set. Start sends one
 * request and hands the choice to AIModeCallBack on success.
 */
package com.live.lmaimode.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import info.ConfigInfo;
import info.LabelInfo;
import app.crypto8.CipherHelper;
import app.chat.model.IntPair;
import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.h5.UserApiMessage;
import com.app.view.ImageUrlHelper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.CameraStateListener;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.view.AIModeLiveStyleAdapter;
import com.live.lmaimode.view.AIModePickLiveSoundAdapter;
import com.live.lmaimode.view.AIModePickView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import com.live.lmaimode.aiiamge.AIPickDialogInfoMessage$Result;

/**
 * The host's end-of-live choice: end the live, or go on in AI mode with a model, sound, style and duration.
 * Nothing creates it, in the first commit or since, so UpLiveActivity.aiEndLiveDialog stays unset. Its
 * AIUploadModelDialog (picture upload), the folder pick result (9901) and ImageUploadCallback -> TaskUiListener
 * -> UpLiveUiRunnable 2 are reached only through it. The closest hint is its callback AIModeCallbackImpl(activity,
 * isNewHostGuiding), which carries the flag of the exit flow (UpLiveActivity$31 -> showExitDialog(builder,
 * isNewHostGuiding)). But nothing in the tree says when the host gets this dialog in place of the exit dialog.
 * Its exitLive only stops the stream, while the built exit dialog ends the live and closes the screen.
 */
public class AIEndLiveDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Live id sent as the value of the pick-info request and the start request. showUploadDialog
     * returns early when it is empty.
     */
    public final String liveId;
    /**
     * Host callbacks; every use is null-checked, so with no callback the dialog shows but cannot
     * start, play sounds or exit.
     */
    public AIModeCallBack callBack;
    /**
     * Pick-info response. Until it arrives, updateDurationView does nothing and Start stays
     * disabled.
     */
    public AIPickDialogInfoMessage$Result pickResult;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AIModePickView selfPickView;
    public AIModePickView otherPickView;
    public View detailLayout;
    /**
     * Which side is picked: -1 for none, 1 for the host's own model, 2 for a random model. It is
     * set only after the pick view accepts the selected background.
     */
    public int pickType = -1;
    /**
     * Own model last passed to selectSelfModel. It is cleared when a random model is picked.
     */
    public AIModelItem selfModel = null;
    public AIModelItem otherModel = null;
    public ArrayList<AIModelItem> randomModels = null;
    public LMTextView exitButton;
    public LMTextView startButton;
    /**
     * Gate for the own-model preview and the upload dialog. Both return early while it is null,
     * and page 1 also needs both of its values non-zero.
     */
    public IntPair timeRange;
    public AIModePreviewDialog previewDialog;
    public LMTextView timeTextView;
    /**
     * Chosen duration in steps of 0.5. updateDurationView keeps it between 0.5 and timeMax once
     * pickResult is set.
     */
    public double currentTime = 0;
    /**
     * Set while a start request is in flight so that repeated Start taps send only one request.
     * Any response clears it.
     */
    public boolean isStarting = false;

    public LMCommonImageView addButton;
    public LMCommonImageView reduceButton;

    public RecyclerView soundRecyclerView;
    public AIModePickLiveSoundAdapter soundAdapter;
    public ArrayList<LabelInfo> soundList = null;

    public AIModeLiveStyleAdapter styleAdapter;
    public ArrayList<ConfigInfo> styleList = null;
    public AICustomReplyStyleDialog customReplyDialog;
    public AIUploadModelDialog uploadDialog;
    public LabelInfo currentSound = null;
    public ConfigInfo currentStyle = null;
    public LMTextView remainingTimeView;
    /**
     * Upper bound for currentTime. The first successful pick-info response replaces the default of
     * 10.
     */
    public double timeMax = 10;
    /**
     * Host's own models. While it is null, taps on the own-model view do nothing and
     * showPreviewDialog(1) returns early.
     */
    public ArrayList<AIModelItem> myModelList;

    static {
        // Decodes a constant at class load; the result is not used.
        CipherHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Keeps the live id only; the views and requests are set up later in onAttached.
     */
    public AIEndLiveDialog(String inLiveId, Context context){
        super(context);
        liveId = inLiveId;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds the dialog from the end-live layout with gesture mode 2 but gestures disabled, so
        // it cannot be swiped away.
        Showable dialog = new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.AI_END_LIVE_DIALOG_ID)
                .setContentView(R.layout.ai_mode_end_live_dialog_layout)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
        return dialog;
    }

    @Override
    public final void onAttached() {
        // Starts an image load from the image base URL plus a decoded path, with no size limits
        // and no listener.
        StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getBaseUrl());
        ImageLoadUtils.loadImage(com.google.android.datatransport.runtime.a_2.o("", "",
                StringDecryptor.decrypt("", ""), builder), -1, -1, null);

        // The close icon only dismisses the dialog; it does not call exitLive.
        findView(R.id.close_img).setOnClickListener(this);
        findView(R.id.des_icon_img).setOnClickListener(this);
        detailLayout = findView(R.id.layout_detail);
        detailLayout.setVisibility(View.GONE);
        selfPickView = (AIModePickView) findView(R.id.self_aimode_view);
        selfPickView.setPickTextViewClick(this);
        otherPickView = (AIModePickView) findView(R.id.other_aimode_view);
        startButton = (LMTextView) findView(R.id.start_bt);
        exitButton = (LMTextView) findView(R.id.exitlive_bt);

        // Styles are laid out as a two-column grid; the decoration below spaces the two columns
        // apart.
        RecyclerView styleRecyclerView = (RecyclerView) findView(R.id.rv_style);
        styleAdapter = new AIModeLiveStyleAdapter(context);
        styleRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        styleRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Even adapter positions form the left column and odd ones the right. Position 3,
                // for example, gives column 1 and row 1: a 4dp left gap and an 8dp top gap. Row 0
                // gets no top gap.
                int column = position % 2;
                int line = position / 2;
                if (column == 0){
                    outRect.left = 0;
                    outRect.right = DisplayUtils.dipToPxRounded(4);
                }else{
                    outRect.left = DisplayUtils.dipToPxRounded(4);
                    outRect.right = 0;
                }
                if (line == 0){
                    outRect.top = 0;
                }else{
                    outRect.top = DisplayUtils.dipToPxRounded(8);
                }
            }
        });
        styleRecyclerView.setAdapter(styleAdapter);
        // Both pick views are made square, each half the screen width minus 20dp.
        final int WIDTH = DisplayUtils.getOverrideWidth() / 2 - DisplayUtils.dipToPxRounded(20);
        selfPickView.getLayoutParams().width = WIDTH;
        selfPickView.getLayoutParams().height = WIDTH;
        otherPickView.getLayoutParams().width = WIDTH;
        otherPickView.getLayoutParams().height = WIDTH;
        otherPickView.setOnClickListener(this);

        selfPickView.setOnClickListener(this);
        startButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        // Both sides start in state 0, unselected. The random side gets its state-1 look only once
        // resetOtherPick runs after the response arrives.
        selfPickView.setState(0);
        otherPickView.setState(0);
        selfPickView.updateSelectionBackground(false);
        otherPickView.updateSelectionBackground(false);
        otherPickView.setPickText(ResourceManager.getInstance().getString(R.string.ai_mode_pick_other_success_tv));
        otherPickView.setRightIcon(true);
        timeTextView = (LMTextView) findView(R.id.time_tv);
        remainingTimeView = (LMTextView) findView(R.id.remaining_time_tv);
        addButton = (LMCommonImageView) findView(R.id.add_button);
        reduceButton = (LMCommonImageView) findView(R.id.reduce_button);

        soundRecyclerView = (RecyclerView) findView(R.id.ai_sound_switch_layout);
        // Sound cells use the same two-column rule as styles, but with a 12dp column gap.
        soundRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        soundAdapter = new AIModePickLiveSoundAdapter();
        soundAdapter.items = new ArrayList<>();
        soundAdapter.context = context;
        soundRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int column = position % 2;
                int line = position / 2;
                if (column == 0){
                    outRect.left = 0;
                    outRect.right = DisplayUtils.dipToPxRounded(12);
                }else{
                    outRect.left = DisplayUtils.dipToPxRounded(12);
                    outRect.right = 0;
                }
                if (line == 0){
                    outRect.top = 0;
                }else{
                    outRect.top = DisplayUtils.dipToPxRounded(8);
                }
            }
        });
        soundRecyclerView.setAdapter(soundAdapter);
        // Sound selection is single-choice: every entry is cleared, then the tapped one is enabled
        // and becomes currentSound.
        soundAdapter.callback = new AIModePickLiveSoundAdapter.ItemClickCallBack() {

            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < soundList.size(); i++) {
                    soundList.get(i).enabled = false;
                }
                currentSound = soundList.get(position);
                currentSound.enabled = true;
                soundAdapter.notifyDataSetChanged();
                updateStartButton();

            }

            @Override
            public void onPlaySound(LabelInfo labelInfo) {
                if (callBack != null) {
                    callBack.onPlaySound(labelInfo);
                }
            }
        };

        // A tap on a style cell selects it directly. A tap on its text passes isSingle true, which
        // also opens the custom-reply editor for the custom entry.
        styleAdapter.callback = new AIModeLiveStyleAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                selectStyle(AIEndLiveDialog.this, position, false);
            }

            @Override
            public void onTextViewClick(int position) {
                selectStyle(AIEndLiveDialog.this, position, true);
            }
        };

        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        // The response may arrive off the main thread, so all view and field updates are posted to
        // mainHandler.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int resultCode, final Object param) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                    if (resultCode == 1) {
                        if (param instanceof AIPickDialogInfoMessage$Result) {
                            pickResult = (AIPickDialogInfoMessage$Result) param;
                            randomModels = pickResult.mRandomModelList;
                            // The limit is the smaller of the selectable maximum and the remaining
                            // duration: a maximum of 3 with a duration of 2 gives timeMax 2.
                            timeMax = Math.min(pickResult.mMaxCanSelectTime, pickResult.mDuration);
                            if (randomModels != null) {
                                // Resets the random side to its "pick other" look now that models
                                // exist to preview.
                                resetOtherPick();
                            }
                            remainingTimeView.setAppText(ResourceManager.getInstance().formatString(R.string.ai_mode_pick_dialog_pick_time_remaining_title,
                                    FaceCameraHelper.appendToString(new StringBuilder(), pickResult.mDuration, "")));
                            if (timeTextView != null) {
                                // Starts at the minimum step. updateDurationView then clamps it:
                                // with timeMax 0.3, currentTime becomes 0.3 and then 0.5, and
                                // Start stays disabled because 0.5 exceeds timeMax.
                                currentTime = 0.5;
                                updateDurationView();
                            }
                        }
                    }

                    }
                });

            }
        };

        // Pick-info request (kind 16) for this live; its response is handled by the callback
        // above.
        UserApiMessage aiModePickDialogInfoMessage = new UserApiMessage(true, 16);
        aiModePickDialogInfoMessage.value = liveId;
        aiModePickDialogInfoMessage.setCallback(callback);
        HttpClient.getInstance().send(aiModePickDialogInfoMessage);

        updateStartButton();
        // Second request, whose answer goes to DialogResultListener with code 1.
        DialogResultListener resultListener = new DialogResultListener(AIEndLiveDialog.this, 1);
        AnchorLevelHttpMsg2 anchorLevelHttpMsg = new AnchorLevelHttpMsg2(true, 20);
        anchorLevelHttpMsg.setCallback(resultListener);
        HttpClient.getInstance().send(anchorLevelHttpMsg);
    }

    @Override
    public final void onClick(View v) {
        // Click targets are matched by view id. Each branch falls through to the analytics call at
        // the end.
        if (v.getId() == R.id.close_img) {
            dismiss();
        } else if (v.getId() == R.id.self_aimode_view) {
            // No model list yet means nothing happens. An empty list, or one item of type 1,
            // routes to the upload dialog; the same test in updatePickState shows the "to train"
            // state.
            if (myModelList == null) {
            } else if (myModelList.isEmpty() || (myModelList.size() == 1 && myModelList.get(0).type == 1)) {
                showUploadDialog();
            } else {
                showPreviewDialog(1);
            }
        } else if (v.getId() == R.id.des_icon_img) {
            if (callBack != null) {
                callBack.onShowH5Url();       
            }

        } else if (v.getId() == R.id.other_aimode_view) {
            // Random-model preview. It opens only once randomModels is non-empty.
            showPreviewDialog(2);
        } else if (v.getId() == R.id.add_button) {
            // Steps of 0.5. updateDurationView clamps the result, so 2.0 plus 0.5 with timeMax 2
            // becomes 2 again and the add icon turns to its "none" image.
            currentTime = currentTime + 0.5;
            updateDurationView();

        } else if (v.getId() == R.id.reduce_button) {
            currentTime = currentTime - 0.5;
            updateDurationView();

        } else if (v.getId() == R.id.start_bt) {
            // isCanClickAIModeStart lets the host veto the start. isStarting blocks a second
            // request while one is pending.
            if (callBack != null && callBack.isCanClickAIModeStart() && !isStarting) {
                isStarting = true;
                String modelId = "";
                AIModelItem aiModelItem = null;
                // With no model on the chosen side, the request carries an empty model id and
                // startAIMode gets a null item.
                if (pickType == 1 && selfModel != null) {
                    modelId = selfModel.modelId;
                    aiModelItem = selfModel;
                } else if (pickType == 2) {
                    if (otherModel != null) {
                        modelId = otherModel.modelId;
                        aiModelItem = otherModel;
                    }
                }
                // Style and sound are read without null checks. Start is enabled only while
                // updateStartButton sees both set.
                String style = currentStyle.name;
                String sound = currentSound.title;
                double time = currentTime;
                final AIModelItem finalModelItem = aiModelItem;

                // Runs on the response; the success path posts to the main thread before touching
                // the dialog.
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Object param) {
                        // Cleared for every result code, so a failed request lets the host tap
                        // Start again.
                        isStarting = false;
                        if (resultCode == 1) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                if (callBack != null) {
                                    // Reports currentSound and currentTime as they are when the
                                    // response arrives, not the values captured for the request.
                                    callBack.startAIMode(finalModelItem, currentSound, currentTime);
                                }
                                dismiss();
                                }
                            });

                        }
                        CipherHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        CipherHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                };
                // the AI live start request is aiiamge.CameraStateListener (the request answering AIStartAILIveMessage$Result,
                // nothing else sends it); its five fields, in declaration order, take the live, model, style, sound and duration
                CameraStateListener aiModeUserModelRequest = new CameraStateListener(true);
                aiModeUserModelRequest.userId = liveId;
                aiModeUserModelRequest.token = modelId;
                aiModeUserModelRequest.sceneId = style;
                aiModeUserModelRequest.roomId = sound;
                aiModeUserModelRequest.durationSec = time;
                aiModeUserModelRequest.setCallback(callback);
                HttpClient.getInstance().send(aiModeUserModelRequest);


            }

        } else if (v.getId() == R.id.exitlive_bt) {
            if (callBack != null) {
                // Only asks the host to end the stream. This dialog stays open.
                callBack.exitLive();
            }
        } else if (v.getId() == R.id.pick_mode_tv) {

            // The pick text on the own-model view reopens the preview only for a model with status
            // 1.
            if(selfModel != null && selfModel.status == 1){
                showPreviewDialog(1);
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Recomputes Start from scratch on every call; any one missing piece disables it and sets the
     * decoded disabled text colour.
     */
    public final void updateStartButton() {
        boolean enable = true;
        if (pickResult == null) {
            enable = false;
        }
        // The duration must be positive and no more than timeMax, so 0 or a value above the limit
        // keeps Start disabled.
        if (currentTime <= 0 || currentTime > timeMax) {
            enable = false;
        }
        if (pickType == -1) {
            enable = false;
        }
        if (currentSound == null) {
            enable = false;
        }
        if (currentStyle == null) {
            enable = false;
        }
        if (!enable) {
            startButton.setEnabled(false);
            startButton.setTextColor(Color.parseColor(CipherHelper.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
        } else {
            startButton.setEnabled(true);
            startButton.setTextColor(Color.WHITE);
        }
    }

    /**
     * Clears the random-side choice: otherModel is nulled, every random model is unmarked, and the
     * view returns to state 1 with the default picture. It does nothing before randomModels
     * arrives.
     */
    public final void resetOtherPick() {
        if (randomModels == null) {
            return;
        }
        otherModel = null;
        for (AIModelItem aiModelItem : randomModels) {
            aiModelItem.selected = false;
        }
        otherPickView.updateSelectionBackground(false);
        otherPickView.setState(1);
        otherPickView.setPickText(ResourceManager.getInstance().getString(R.string.ai_mode_pick_other_success_tv));
        otherPickView.setRightIcon(true);
        otherPickView.setBGImageRes(ImageUrlHelper.getBaseUrl() + CipherHelper.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    /**
     * Switches to the host's own model, first clearing the random side so only one side is marked.
     */
    public final void selectSelfModel(AIModelItem aiModelItem) {
        resetOtherPick();
        selfModel = aiModelItem;
        selfPickView.setState(aiModelItem.status);
        selfPickView.setBGImageRes(aiModelItem.coverUrl);
        selfPickView.setPickText(aiModelItem.name);
        selfPickView.setRightIcon(true);
        // A false result here means the pick view did not accept the selection. pickType and the
        // Start state are then left unchanged and a "model training" toast is shown instead.
        if (selfPickView.updateSelectionBackground(true)){
            pickType = 1;
            otherPickView.updateSelectionBackground(false);
            updateStartButton();
        }else{
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(),R.string.ai_mode_model_training_toast,0);
        }

    }

    /**
     * The editor is created once and reused; a new show is skipped while it is on screen.
     */
    public final void showCustomReplyDialog() {
        if (customReplyDialog == null || !customReplyDialog.isShowing()) {
            if (customReplyDialog == null) {
                customReplyDialog = new AICustomReplyStyleDialog(callBack, new AICustomReplyStyleDialog.AIToEndDialogCallBack() {
                    @Override
                    public void onSaveSuccess(ConfigInfo config) {
                        // After a save, the custom entry (named keyUrl) takes the new icon and
                        // link in both gender theme lists of pickResult, so a later gender switch
                        // keeps the edit. Only the first match in each list is changed.
                        if (config == null) return;

                        for (ConfigInfo cfg : pickResult.aiModeThemeArrayList) {
                            if (cfg == null) continue;
                            if (TextUtils.equals(cfg.name, ConfigInfo.keyUrl)) {
                                cfg.iconUrl = config.iconUrl;
                                cfg.url = config.url;
                                cfg.summary = CipherHelper.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                break;
                            }
                        }
                        for (ConfigInfo cfg : pickResult.wowenAIModeThemeArrayList) {
                            if (cfg == null) continue;
                            if (TextUtils.equals(cfg.name, ConfigInfo.keyUrl)) {
                                cfg.iconUrl = config.iconUrl;
                                cfg.url = config.url;
                                cfg.summary = CipherHelper.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                break;
                            }
                        }
                        // The saved config becomes the current style. In the visible list, only
                        // the entry with the saved name stays enabled.
                        currentStyle = config;
                        if (styleList != null) {
                            for (ConfigInfo cfg: styleList){
                                if (cfg == null) continue;
                                if (TextUtils.equals(cfg.name, config.name)){
                                    cfg.iconUrl = config.iconUrl;
                                    cfg.url = config.url;
                                    cfg.summary = CipherHelper.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                    cfg.enabled = true;
                                }else{
                                    cfg.enabled = false;
                                }
                            }
                            if (styleAdapter != null){
                                styleAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
            // The editor needs a support fragment manager, so it is shown only when the context is
            // an AppCompatActivity.
            if (context instanceof AppCompatActivity) {
                customReplyDialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * pageType 1 previews the host's own models; any other value previews the random models.
     */
    public final void showPreviewDialog(final int pageType) {
        // Only one preview at a time. The cancel and dismiss listeners null this field to allow
        // the next one.
        if (previewDialog != null) {
            return;
        }

        String tag = liveId;
        if (pageType == 1) {
            if (timeRange == null) return;
            // Zero in either value, or no model list, returns without a preview. Otherwise the
            // entry whose id matches selfModel is pre-marked as selected.
            if (myModelList != null && timeRange.index != 0 && timeRange.offset != 0) { // models used, and the limit (IntPair: index, offset)
                for (AIModelItem aiModelItem : myModelList) {
                    aiModelItem.selected = false;
                    if (selfModel != null && !TextUtils.isEmpty(selfModel.modelId)) {
                        if (selfModel.modelId.equals(aiModelItem.modelId)) {
                            aiModelItem.selected = true;
                        }
                    }
                }
            } else {
                return;
            }
            previewDialog = new AIModePreviewDialog(context);
            previewDialog.sourceTag = tag;
            previewDialog.pageType = pageType;
            previewDialog.picList = myModelList;
            previewDialog.modelInfo = timeRange;
        } else {
            // The random preview has no timeRange; it only needs a non-empty random list.
            if (otherPickView == null) return;
            if (randomModels == null || randomModels.isEmpty()) return;
            previewDialog = new AIModePreviewDialog(context);
            previewDialog.sourceTag = tag;
            previewDialog.pageType = pageType;
            previewDialog.picList = randomModels;
        }
        previewDialog.itemClickCallBack = new AIModePreviewDialog.ItemClickCallBack() {
            @Override
            public void itemClick(final AIModelItem aiModelItem) {
                // Dismissed first; the dismiss listener clears previewDialog so a later tap can
                // open a new one.
                previewDialog.dismiss();

                final int gender = aiModelItem.gender;

                // Refresh the sound and style lists for the picked model's gender
                final AIEndLiveDialog dialog = AIEndLiveDialog.this;
                AIPickDialogInfoMessage$Result result = dialog.pickResult;

                if (result != null) {
                    // Gender 0 selects the women's sound list and any other value the other list.
                    // The same rule selects the theme list below.
                    ArrayList<LabelInfo> soundList = gender == 0  ? result.womenSoundDataArrayList : result.modeSoundDataArrayList;
                    if (soundList != null)
                    {
                        if (dialog.soundAdapter != null)
                        {
                            if (dialog.soundList == null)
                            {
                                dialog.soundList = new ArrayList<LabelInfo>();
                            }
                            {
                                // A new model invalidates the chosen voice, so currentSound is
                                // cleared and Start stays disabled until a sound is tapped again.
                                LabelInfo label = dialog.currentSound;

                                if(label != null) {
                                    label.enabled = false;
                                    dialog.currentSound = null;
                                }

                            }
                            // soundList and the adapter's items are kept as separate lists with
                            // the same content. Clicks index into soundList by adapter position.
                            dialog.soundList.clear();
                            dialog.soundList.addAll(soundList);
                            dialog.soundAdapter.items.clear();
                            dialog.soundAdapter.items.addAll(dialog.soundList);
                            dialog.soundAdapter.notifyDataSetChanged();
                        }
                    }
                    // Style is reset as well. The custom entry is preselected only if it has an
                    // icon and its summary equals keyName, meaning a saved custom style.
                    ArrayList<ConfigInfo> styleList = (gender == 0 ? result.wowenAIModeThemeArrayList : result.aiModeThemeArrayList);
                    dialog.currentStyle = null;
                    if (styleList != null)
                    {
                        if (dialog.styleList == null)
                            dialog.styleList = new ArrayList<ConfigInfo>();
                        dialog.styleList.clear();

                        dialog.styleList.addAll(styleList);
                        if (dialog.styleAdapter != null)
                        {
                            for (ConfigInfo cfg2 : dialog.styleList) {
                                if (cfg2 == null) continue;

                                if (TextUtils.equals(ConfigInfo.keyUrl, cfg2.name) &&
                                        !TextUtils.isEmpty(cfg2.iconUrl) &&
                                        TextUtils.equals(cfg2.summary, ConfigInfo.keyName)
                                        )
                                {
                                    dialog.currentStyle = cfg2;
                                    cfg2.enabled = true;
                                }
                                else
                                {
                                    cfg2.enabled = false;
                                }
                            }
                            dialog.styleAdapter.items.clear();
                            dialog.styleAdapter.items.addAll(dialog.styleList);
                            dialog.styleAdapter.notifyDataSetChanged();
                        }
                    }

                    // The sound and style section appears only after a model has been picked.
                    dialog.detailLayout.setVisibility(View.VISIBLE);
                    dialog.updateStartButton();

                }

                // The picked side decides the rest: own models go through selectSelfModel, random
                // ones replace the random choice.
                if (pageType == 1) {
                    selectSelfModel(aiModelItem);
                } else {
                    // Picking a random model clears the host's own selection and redraws the
                    // own-model view from its statuses.
                    if (myModelList != null) {
                        selfModel = null;
                        for (AIModelItem model : myModelList) {
                            model.selected = false;
                        }
                        updatePickState();
                    }
                    resetOtherPick();

                    otherModel = aiModelItem;
                    otherModel.selected = true;
                    otherPickView.setBGImageRes(otherModel.coverUrl);
                    otherPickView.setPickText(otherModel.name);
                    otherPickView.setRightIcon(true);
                    // As on the own side, pickType becomes 2 only when the view accepts the
                    // selected background.
                    if( otherPickView.updateSelectionBackground(true)) {
                        pickType = 2;
                        selfPickView.updateSelectionBackground(false);
                        updateStartButton();
                    }
                }


            }

            // Lets the preview hand off to the upload flow, which applies the same guards as a
            // direct tap.
            @Override
            public void openUploadDialog() {
                AIEndLiveDialog.this.showUploadDialog();
            }

            // After the host deletes one of their models, the own-model view is redrawn from the
            // remaining list.
            @Override
            public void deletePresonalItem() {
                AIEndLiveDialog.this.updatePickState(); 
            }
        };
        // Cancelling also re-checks Start, since the preview may have changed the selection
        // fields.
        previewDialog.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                previewDialog = null;
                AIEndLiveDialog.this.updateStartButton();
            }
        };
        // Frees the single-preview slot on any dismissal, including the one triggered by
        // itemClick.
        previewDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                previewDialog = null;
            }
        };
        previewDialog.showDialog();
    }

    /**
     * Needs timeRange, a callback and a live id. A second upload dialog is not opened while one is
     * showing.
     */
    public final void showUploadDialog() {
        if (timeRange == null) return;
        if (callBack == null) return;
        if (TextUtils.isEmpty(liveId)) return;
        if (uploadDialog != null && uploadDialog.isShowing()) return;

        // Results come back through DialogCallbackAdapter with code 2.
        uploadDialog = new AIUploadModelDialog(context, liveId, timeRange , callBack,new DialogCallbackAdapter(this, 2));
        uploadDialog.showDialog();
    }

    /**
     * Clamps currentTime into the range of 0.5 to timeMax, swaps the +/- icons to match, shows the
     * value with a decoded suffix, then re-checks Start.
     */
    public final void updateDurationView() {
        if (pickResult == null) {
            return;
        }
        // The upper clamp runs before the lower one, so a timeMax below 0.5 still ends at 0.5,
        // which updateStartButton then rejects.
        if (currentTime >= timeMax) {
            currentTime = timeMax;
            addButton.setImageResource(R.drawable.aimode_time_add_none_img);
        }else{
            addButton.setImageResource(R.drawable.aimode_time_add_img);
        }
        if (currentTime <= 0.5) {
            currentTime = 0.5;
            reduceButton.setImageResource(R.drawable.aimode_time_reduce_no_img);
        }else{
            reduceButton.setImageResource(R.drawable.aimode_time_reduce_img);
        }
        // The time text is the double's default string form plus the suffix, so one step shows as
        // 0.5 and two steps as 1.0.
        timeTextView.setAppText(currentTime + CipherHelper.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        updateStartButton();
    }

    /**
     * Redraws the own-model view from myModelList alone; it does not change pickType.
     */
    public final void updatePickState() {
        // The no-usable-model case (empty, or one item of type 1) shows state 3 with the "to
        // train" text.
        if (myModelList == null || myModelList.isEmpty()) {
            selfPickView.updateSelectionBackground(false);
            selfPickView.setState(3);
            selfPickView.setPickText(ResourceManager.getInstance().getString(R.string.ai_my_model));
            selfPickView.setRightIcon(true);
            selfPickView.setTrainText(ResourceManager.getInstance().getString(R.string.ai_presonal_to_train));
            selfPickView.setToTrainVisiable(View.VISIBLE);
        } else if (myModelList.size() == 1 && myModelList.get(0).type == 1) {
            selfPickView.updateSelectionBackground(false);
            selfPickView.setState(3);
            selfPickView.setPickText(ResourceManager.getInstance().getString(R.string.ai_my_model));
            selfPickView.setRightIcon(true);
            selfPickView.setTrainText(ResourceManager.getInstance().getString(R.string.ai_presonal_to_train));
            selfPickView.setToTrainVisiable(View.VISIBLE);
        } else {
            // A model still marked selected, as set by the preview, is re-applied through
            // selectSelfModel, which also clears the random side.
            AIModelItem hasSelected = null;
            if (myModelList != null && !myModelList.isEmpty()) {
                for (AIModelItem aiModelItem : myModelList) {
                    if (aiModelItem.selected) {
                        hasSelected = aiModelItem;
                        break;
                    }
                }
            }
            if (hasSelected != null) {
                selectSelfModel(hasSelected);
                return;
            }
            // With nothing selected, state 1 is used if any model has status 1 or 4. Otherwise
            // state 2 with the "training" text is used: a list of statuses 2 and 3 ends in state
            // 2.
            boolean findHasSelectes = false;
            if (myModelList != null && !myModelList.isEmpty()) {
                for (AIModelItem aiModelItem : myModelList) {
                    if (aiModelItem.status == 1 || aiModelItem.status == 4) {
                        findHasSelectes = true;
                        break;
                    }
                }
            }
            if (findHasSelectes) {
                selfPickView.updateSelectionBackground(false);
                selfPickView.setState(1);
                selfPickView.setPickText(ResourceManager.getInstance().getString(R.string.ai_my_model));
                selfPickView.setRightIcon(true);
            }else{
                selfPickView.updateSelectionBackground(false);
                selfPickView.setState(2);
                selfPickView.setPickText(ResourceManager.getInstance().getString(R.string.ai_my_model));
                selfPickView.setRightIcon(true);
                selfPickView.setTrainText(ResourceManager.getInstance().getString(R.string.ai_presonal_traing));
                selfPickView.setToTrainVisiable(View.VISIBLE);

            }
        }

    }


    /**
     * Host-side actions. This dialog calls onPlaySound, onShowH5Url, isCanClickAIModeStart,
     * startAIMode and exitLive, and passes the callback on to the upload and custom-reply dialogs.
     */
    public interface AIModeCallBack {
        void showPic(Context context, ArrayList<String> pics, int pos);
        void onShowH5Url();
        void onPlaySound(final LabelInfo sound);

        void startFolderListActivity(int level);

        void aiBuyGold();
        /**
         * Checked before each start request. Returning false makes the Start tap do nothing.
         */
        boolean isCanClickAIModeStart();

        /**
         * Called on the main thread after the start request succeeds, just before this dialog
         * dismisses itself.
         */
        void startAIMode(AIModelItem modelItem, LabelInfo sound, double time);

        void exitLive();

    }

    /**
     * Shared handler for style taps. isSingle is true for taps on the cell's text view, which
     * always open the editor for the custom entry.
     */
    public static void selectStyle(AIEndLiveDialog dialog, int position, boolean isSingle)
    {
        if (dialog.styleList != null)
        {
            for (int i = 0; i < dialog.styleList.size(); ++i)
                dialog.styleList.get(i).enabled = false;
            if (position < dialog.styleList.size())
            {
                // Any entry other than the custom one (named keyUrl) is selected at once.
                if (!TextUtils.equals(ConfigInfo.keyUrl, dialog.styleList.get(position).name))
                {
                    dialog.currentStyle = dialog.styleList.get(position);
                    dialog.currentStyle.enabled = true;
                }
                else
                {
                    // A text tap opens the editor even when a saved custom style exists.
                    if(isSingle) {
                        dialog.showCustomReplyDialog();
                    }
                    // The custom entry can only be selected once its summary equals keyName. An
                    // unsaved one opens the editor instead, and no style stays enabled until a
                    // save.
                    if (TextUtils.equals(dialog.styleList.get(position).summary, ConfigInfo.keyName))
                    {
                        dialog.currentStyle = dialog.styleList.get(position);
                        dialog.currentStyle.enabled = true;
                    }
                    else
                    {
                        dialog.showCustomReplyDialog();
                    }
                }
            }

            // The adapter refresh and Start re-check run even when the position was out of range,
            // in which case every style was only cleared.
            dialog.styleAdapter.notifyDataSetChanged();
            dialog.updateStartButton();
        }
    }

}
