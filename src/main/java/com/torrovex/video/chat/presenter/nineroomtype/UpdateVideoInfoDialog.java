/*
 * Dialog for picking a room type from a fetched tag list and submitting it. onRestore reads the
 * room ID from saved arguments, binds the return and confirm buttons and the tag layout, and,
 * unless cancelable is set, requests the tag list with a ResultRouter as its callback. Tag
 * selection goes to a ListenerDispatcher. Confirming sends the room ID, a stored user int and
 * roomType in a LegionRequest whose result goes to LifecycleResultCallback. Work queued on
 * mainHandler is cleared whenever onShow2 runs.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.AppGlobals;
import app.dispatch2.ResultRouter;
import app.util.ClickDebouncer;
import com.app.ConstantStrings;
import com.app.crash.CrashPrefs;
import com.app.common.http.HttpClient;
import com.app.user.account.AccountManager2;
import com.app.legion.message.LegionRequest;
import com.app.message.recovery.runnable.LifecycleResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.tag.TagAdapterHolder;
import com.app.view.FlowTagLayout;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;
import com.torrovex.video.chat.util.VideoColorArrays;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.chat.request.TopicTagRequest;

import java.util.ArrayList;

public class UpdateVideoInfoDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public FlowTagLayout tagLayout;
    public TagAdapterHolder tagAdapter;
    public LMCommonImageView returnButton;
    public LMAppCompatTextView confirmButton;
    public ArrayList<com.torrovex.video.chat.request.result.VideoTopicInfo> tagList;
    /**
     * Read from the saved arguments in onRestore under bundleKey, and left unchanged when there
     * are none.
     */
    public String roomId;
    /**
     * Sent as the request payload on confirm; it is null until assigned.
     */
    public String roomType;
    /**
     * Callback type for a chosen item; NineRoomLevelSubmitListener implements it.
     */
    public SubmitClickListener submitListener;
    /**
     * Bound to the main looper so posted work runs on the UI thread; onShow2 clears everything
     * queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String bundleKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String emptyString;

    static {
        emptyString = "";
    }

    @Override
    public final Showable createDialog(Context context) {
        // Built as cancelable with gestures disabled, and its layout supplies the views that
        // onRestore looks up.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.updateVideoInfoDialogId)
                .setContentView(R.layout.dialog_update_room_type_layout)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        BaseBundle requestParams = getSavedArguments();
        if (requestParams != null) {
            roomId = requestParams.getString(bundleKey);
        }
        returnButton = (LMCommonImageView) findDialogView(R.id.iv_return);
        tagLayout = (FlowTagLayout) findDialogView(R.id.tag_layout);
        confirmButton = (LMAppCompatTextView) findDialogView(R.id.tv_confirm_btn);
        returnButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Confirm starts unselected and unclickable, so it cannot submit until something enables
        // it.
        confirmButton.setSelected(false);
        confirmButton.setClickable(false);
        tagAdapter = new TagAdapterHolder(context, 0);
        tagLayout.setTagCheckedMode(1);
        tagLayout.setIsFromRoomType(true);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagSelectListener(new ListenerDispatcher(this, 3));
        // The tag list is fetched only when cancelable is false; otherwise the adapter is set but
        // never filled from this request.
        if (!cancelable) {
            // Load the available room types into the tag layout
            ResultRouter mainEventOnUi = new ResultRouter(this, 29);
            TypedArray colors = VideoColorArrays.classColors;
            TopicTagRequest topicListTask = new TopicTagRequest(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mainEventOnUi, false);
            HttpClient.getInstance().getClass();
            HttpClient.execute(topicListTask);
        }
    }

    public interface SubmitClickListener {
        public void onSubmitClick(String item);
    }

    /**
     * Drops every pending callback and message on mainHandler, so results posted earlier are
     * discarded.
     */
    @Override
    public final void onShow2() { this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View view) {
        // A rapid repeat click is ignored but still reported to tracking.
        if (ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view == returnButton) {
            dismiss();
        } else if (view == confirmButton) {
            // The user value is read from CrashPrefs with the current user ID and is passed both
            // to the callback and as the request's pageSize.
            int userId = CrashPrefs.getInstance(AppGlobals.application).getIntDefaultNegativeAlt(AccountManager2.AccountUtil.getUserId());
            String roomId = this.roomId;
            String roomType = this.roomType;
            LifecycleResultCallback liveRoomTypeTask = new LifecycleResultCallback(this, userId, 1);
            LegionRequest ultraMessageQueue = new LegionRequest(false, 3);
            ultraMessageQueue.baseUrl = roomId;
            ultraMessageQueue.pageSize = userId;
            ultraMessageQueue.payload = roomType;
            ultraMessageQueue.addSignature();
            ultraMessageQueue.setCallback(liveRoomTypeTask);
            ultraMessageQueue.build();
            HttpClient.getInstance().getClass();
            HttpClient.execute(ultraMessageQueue);
        }
        // Every click that is not a rapid repeat is tracked here, including one on neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
