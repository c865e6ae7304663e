/*
 * Bottom-sheet dialog that runs the private paid live guide as a multi-step process. On restore it
 * reads a scene and three parcelled beans from its saved arguments. It builds a video step, a gift
 * step and, only when invites exist, an invite step, each with a fresh random id, and starts them
 * as one process through the process manager, keeping the returned id. It registers its listener
 * on that process's session. When the process ends, the listener dismisses a non-cancelable dialog
 * and, unless the end was forced, passes the first selected gift's description to the end
 * listener. onShow2 removes the listener and force-finishes a process that still has done or
 * pending items.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.privatepaylive.bean.GuideChooseGiftBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideGiftListBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideVideoBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessContext;
import com.torrovex.video.chat.privatepaylive.process.ProcessData;
import com.torrovex.video.chat.privatepaylive.process.ProcessListener;
import com.torrovex.video.chat.privatepaylive.process.ProcessManager;
import com.torrovex.video.chat.privatepaylive.process.ProcessResult;
import com.torrovex.video.chat.privatepaylive.process.ProcessParser;
import com.torrovex.video.chat.privatepaylive.process.ProcessStartParams;
import com.torrovex.video.chat.privatepaylive.process.ProcessStartParamsBuilder;
import live.privatepay.guide.GuideGiftProcess;
import live.privatepay.guide.GuideInviteProcess;
import live.privatepay.guide.GuideVideoProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PrivatePayLiveGuideDialog extends LMDialogFragmentProxy {

    /**
     * These are keys into the saved arguments: the scene as an int, and the video, gift list and
     * invite list beans as parcelables.
     */
    public static final String ARG_SCENE = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_VIDEO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_GIFT_LIST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_INVITE_LIST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Set from the saved scene int on restore.
     */
    public PrivatePayLiveGuideScenes scenes;

    /**
     * Id returned by startProcess. Every later session lookup in sessions uses it.
     */
    public int processId;
    /**
     * Optional. It is only called on a non-forced end with a non-empty gift description.
     */
    public GuideEndListener endListener;

    @Override
    public final void onRestore(Bundle arguments) {
        // Values are read through getSavedArguments, not from the bundle passed in.
        scenes = PrivatePayLiveGuideScenes.toScenes(getSavedArguments().getInt(ARG_SCENE));

        GuideVideoBean videoBean = getSavedArguments().getParcelable(ARG_VIDEO);
        GuideGiftListBean giftListBean = getSavedArguments().getParcelable(ARG_GIFT_LIST);
        GuideInviteListBean inviteListBean = getSavedArguments().getParcelable(ARG_INVITE_LIST);

        // The list is built in the order video, gift, then invite when present. The video and gift
        // steps are added even when their beans are missing and therefore null.
        ArrayList<ProcessData> datas = new ArrayList<>();

        GuideVideoProcess guideVideoProcess = new GuideVideoProcess();
        // Each step gets its own random UUID string as its identity.
        guideVideoProcess.identifyId = UUID.randomUUID().toString();
        guideVideoProcess.videoBean = videoBean;
        datas.add(guideVideoProcess);

        GuideGiftProcess guideGiftProcess = new GuideGiftProcess();
        guideGiftProcess.identifyId = UUID.randomUUID().toString();
        guideGiftProcess.giftListBean = giftListBean;
        datas.add(guideGiftProcess);

        // The invite step is only added when there is someone to invite
        if (inviteListBean != null && inviteListBean.invites != null && inviteListBean.invites.size() > 0) {
            GuideInviteProcess guideInviteProcess = new GuideInviteProcess();
            guideInviteProcess.identifyId = UUID.randomUUID().toString();
            guideInviteProcess.inviteListBean = inviteListBean;
            datas.add(guideInviteProcess);
        }

        // The handler wraps this dialog. The process is started here on restore, before the dialog
        // is shown.
        ProcessStartParams startParams = new ProcessStartParamsBuilder(context)
                .setDatas(datas)
                .setProcessor(new GuideProcessHandler(this))
                .build();
        processId = ProcessManager.getInstance().startProcess(startParams);
        // The session is looked up by id and cast. If none is found, no listener is registered,
        // and this dialog receives no end events.
        ProcessParser session = (ProcessParser) ProcessManager.getInstance().sessions.get(processId);
        if (session != null) {
            ArrayList listeners = session.listeners;
            // The contains check stops a repeated restore from adding the same listener twice.
            if (!listeners.contains(processListener)) {
                listeners.add(processListener);
            }
        }
    }

    @Override
    public final void onShow2() {
        // Each of the three lookups by the same id is null-checked on its own.
        ProcessParser session = (ProcessParser) ProcessManager.getInstance().sessions.get(processId);
        if (session != null) {
            session.listeners.remove(processListener);
        }

        // Force the process to end while steps are still left
        ProcessParser current = (ProcessParser) ProcessManager.getInstance().sessions.get(processId);
        // A finish is forced only when the session still holds done or pending items. A session
        // with both lists empty is left alone.
        if (current != null && (current.doneItems.size() != 0 || current.pendingItems.size() != 0)) {
            ProcessParser target = (ProcessParser) ProcessManager.getInstance().sessions.get(processId);
            if (target != null) {
                target.finish(true);
            }
        }
    }

    @Override
    public final Showable createDialog(Context context) {
        // The content layout, bottom gravity spanning the full width, and the animation style are
        // fixed here.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant129)
                .setContentView(R.layout.dlg_paid_live_guide)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setAnimationRes(R.style.bottom_dialog_anim)
                .build();
    }

    /**
     * Kept in a field so that the same instance can be matched by contains and removed by remove.
     */
    public final ProcessListener processListener = new ProcessListener() {

        @Override
        public void onProcess(ProcessContext processContext) {
        }

        @Override
        public void onProcessEnd(int processId, boolean forceEnd, ProcessResult result) {
            // A non-cancelable dialog is closed whenever the process ends, whether forced or not.
            if (!cancelable) {
                dismiss();
            }

            // Forced ends, and ends with no end listener set, skip the gift lookup.
            if (!forceEnd && endListener != null) {
                String giftDesc = null;
                // Scans the result steps for items of type 2, which are cast to gift lists, and
                // takes the description of the first selected gift. For example, gifts [A
                // unselected, B selected, C selected] yield B's description.
                for (ProcessData processData : (List<ProcessData>) result.items) {
                    if (processData.getProcessType() == 2) {
                        GuideGiftListBean bean = (GuideGiftListBean) processData.getProcessData();
                        // A gift list with null gifts contributes nothing, and the scan moves to
                        // the next step.
                        if (bean.gifts != null) {
                            for (GuideChooseGiftBean giftBean : bean.gifts) {
                                if (giftBean.selected) {
                                    giftDesc = giftBean.description;
                                    break;
                                }
                            }
                        }

                        // The scan stops at the first gift step that produced a description. A
                        // gift step with nothing selected lets it continue.
                        if (giftDesc != null) {
                            break;
                        }
                    }
                }

                // Null and empty descriptions are dropped, so onEnd never receives an empty
                // string.
                if (!TextUtils.isEmpty(giftDesc)) {
                    endListener.onEnd(giftDesc);
                }
            }
        }
    };

    /**
     * Receives the description of the gift chosen in the guide.
     */
    public interface GuideEndListener {

        void onEnd(String giftDesc);
    }
}
