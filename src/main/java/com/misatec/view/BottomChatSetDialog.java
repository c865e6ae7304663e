/*
 * Bottom sheet of call settings with four rows: rotate camera, record, face and translation.
 * onAttached wires the rows, picks the record icon from recording, and hides the face row when no
 * face model exists and AppConfig.isCheckDisabled() is false. Taps on the first three rows close
 * the sheet and forward to listener. The translation row opens LanguageSelectDialog when
 * languageList already has entries; otherwise it shows loading on baseFragment and sends a request
 * whose reply goes to a DialogResultHandler. The public fields should be set before showing,
 * because onAttached reads recording.
 */
package com.misatec.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import flavor.CommonFlavorHolder;

import java.util.List;

public class BottomChatSetDialog extends LMDialogProxy implements View.OnClickListener{
    /**
     * Read only in onAttached, to choose between chat_record_icon and chat_record_icon_no.
     */
    public boolean recording=false;
    public BottomChatSetDialogListener listener;
    /**
     * Needed whenever languageList is null or empty, because the translation branch calls
     * showLoading on it without checking for null.
     */
    public BaseFra baseFragment;
    /**
     * Raw list handed as-is to LanguageSelectDialog.pendingLanguages; null or empty triggers the
     * network path instead.
     */
    public List languageList;
    /** Whether the camera is on as the sheet opens. */
    public boolean cameraOpen;
    /**
     * Anchored to the bottom of the screen and cancelable, with gesture handling turned off.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.chatSetDialogId)
                .setContentView(R.layout.dialog_call_chat_set, -1, -2)
                .setGravity(Gravity.BOTTOM)
                .setGestureMode(2)
                .setCancelable(true)
                .setGestureNestedScroll(false)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        View  view1=  findViewById(R.id.ll_rotate_camera);
        View  view2=  findViewById(R.id.ll_record);
        View  view3=  findViewById(R.id.ll_face);
        View  view4=  findViewById(R.id.ll_translation);
        LMCommonImageView imRecord=(LMCommonImageView) findViewById(R.id.iv_record);
        if(recording)
            imRecord.setImageResource(R.drawable.chat_record_icon);
        else
            imRecord.setImageResource(R.drawable.chat_record_icon_no);
        // The four rows are wired only if present in the layout, so a missing row is skipped
        // silently.
        if(view1!=null)
            view1.setOnClickListener(this);
        if(view2!=null)
            view2.setOnClickListener(this);
        if(view3!=null)
            view3.setOnClickListener(this);
        if(view4!=null)
            view4.setOnClickListener(this);
        StickerManager.getInstance();
        // The face row is hidden only when both conditions hold. view3 is used here without the
        // null check applied above, so ll_face must exist in the layout.
        if(!CommonFlavorHolder.commonFlavor.isFaceModelExist() && !AppConfig.isCheckDisabled()){
            view3.setVisibility(View.GONE);
        }
    }


    public BottomChatSetDialog(Context context) {
        super(context);

    }



    @Override
    public final void onClick(View v) {

        // Each of the first three rows dismisses before calling the listener, so a null listener
        // simply closes the sheet.
        if(v.getId()==R.id.ll_rotate_camera){
            dismiss();
            if(listener!=null){
                listener.handleRotateCamera();
            }
        }
        else if(v.getId()==R.id.ll_record){
            dismiss();
            if(listener!=null){
                listener.handleRecord();
            }
        }
        else if(v.getId()==R.id.ll_face){
            dismiss();
            if(listener!=null){
                listener.handleFace();
            }
        }
        else if(v.getId()==R.id.ll_translation){
            // Cached path: opens the language picker, routes its result through a
            // LanguageSettingsBridge holding this dialog, then closes this sheet.
            if(languageList != null && !languageList.isEmpty()){
                LanguageSelectDialog dialog = new LanguageSelectDialog(context);
                dialog.pendingLanguages = languageList;
                dialog.listener = new LanguageSettingsBridge(this);
                dialog.showDialog();
                dismiss();
            }
            else {
                // No list yet: the fragment shows loading, and AnchorLevelHttpMsg2 is sent with 23
                // and a DialogResultHandler built from 0 and this dialog.
                // ChatCallFloatingNotificationView builds the same handler type with 1.
                baseFragment.showLoading();
                BottomChatSetDialog currentDialog = BottomChatSetDialog.this;
                AnchorLevelHttpMsg2 request = new AnchorLevelHttpMsg2(new DialogResultHandler(0, currentDialog), 23);
                HttpClient.getInstance().sendRequest(request);
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
    /**
     * Actions forwarded by the sheet. Three match one row each, and handleLanguageChange is not
     * called directly from this class.
     */
    public interface BottomChatSetDialogListener{
        void handleFace();
        void handleLanguageChange(boolean show, String text, boolean visible);
        void handleRecord();
        void handleRotateCamera();

    }

}
