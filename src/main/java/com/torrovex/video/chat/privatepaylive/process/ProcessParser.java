/*
 * Runs one session as a queue of step items. The head of pendingItems is the step on screen:
 * advance with the start flag shows it without consuming it, and each later advance moves it to
 * doneItems, records any delivered data, and shows the new head. Every shown step is announced to
 * listeners, and when a handler is set and its dialog is not destroyed, the dialog's container
 * gets a fragment chosen by the item's type. When the queue runs out, finish reports all items
 * with their done flags.
 */
package com.torrovex.video.chat.privatepaylive.process;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.privatepaylive.bean.GuideGiftListBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideVideoBean;
import com.torrovex.video.chat.privatepaylive.guide.GuideChoseGiftFragment;
import com.torrovex.video.chat.privatepaylive.guide.GuideInviteUserFragment;
import com.torrovex.video.chat.privatepaylive.guide.GuideProcessHandler;
import com.torrovex.video.chat.privatepaylive.guide.GuideVideoFragment;
import com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveGuideDialog;
import live.privatepay.guide.GuideGiftProcess;
import live.privatepay.guide.GuideInviteProcess;
import live.privatepay.guide.GuideVideoProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class ProcessParser {
    /**
     * Told of each step shown and of the end; ProcessManager adds its session-removing listener
     * here.
     */
    public final ArrayList<ProcessListener> listeners;

    public final Object extraData;

    public final ProcessHandler handler;

    /**
     * Per-id done flag: false when queued, true once non-null data arrives for that item.
     */
    public final HashMap<String, Boolean> doneById = new HashMap();


    /**
     * Per-id position data built by ProcessManager and handed on with each presented step.
     */
    public final HashMap<String, ProcessStepData> stepDataById = new HashMap();

    /**
     * Items already passed, in order; holds the wrapped copy when data was delivered.
     */
    public final LinkedList<ProcessData> doneItems;

    public final LinkedList<ProcessData> pendingItems = new LinkedList();

    /**
     * Hash-derived key under which ProcessManager stores this session.
     */
    public final int sessionToken;
    public ProcessParser(int i, ProcessHandler processHandler, Object obj) {
        this.doneItems = new LinkedList();
        this.listeners = new ArrayList();
        this.sessionToken = i;
        this.handler = processHandler;
        this.extraData = obj;
    }

    /**
     * Reports the end with flag z; nothing is reported when both queues are empty. Done items come
     * first, then any still pending, each paired with its stored done flag or with false, so the
     * two lists stay the same length and index-aligned.
     */
    public final void finish(boolean z) {
        if (this.doneItems.size() != 0 || this.pendingItems.size() != 0) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            while (true) {
                ProcessData processData = (ProcessData) this.doneItems.poll();
                if (processData == null) {
                    break;
                }
                arrayList2.add(processData);
                if (this.doneById.get(processData.getProcessIdentifyId()) != null) {
                    arrayList.add((Boolean) this.doneById.get(processData.getProcessIdentifyId()));
                } else {
                    arrayList.add(Boolean.valueOf(false));
                }
            }
            while (true) {
                ProcessData processData2 = (ProcessData) this.pendingItems.poll();
                if (processData2 == null) {
                    break;
                }
                arrayList2.add(processData2);
                if (this.doneById.get(processData2.getProcessIdentifyId()) != null) {
                    arrayList.add((Boolean) this.doneById.get(processData2.getProcessIdentifyId()));
                } else {
                    arrayList.add(Boolean.valueOf(false));
                }
            }
            ProcessResult processResult = new ProcessResult(arrayList, arrayList2);
            // ProcessManager's listener removes this session from its map here, so later
            // dispatchData calls for this token are ignored.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ProcessListener) it.next()).onProcessEnd(this.sessionToken, z, processResult);
            }
        }
    }

    /**
     * With z true the head is only presented. With z false it is consumed first, and an empty
     * queue returns without ending again. For queue a, b: advance(x, false) moves a, wrapped with
     * x, to doneItems, marks it done and shows b; advance(null, false) then moves b unchanged,
     * leaves it not done, and calls finish(false).
     */
    public final void advance(Object o, boolean z) {
        ProcessData processData;
        if (z) {
            processData = null;
        } else {
            processData = (ProcessData) this.pendingItems.poll();
            if (processData == null) {
                return;
            }
            if (o != null) {
                // Wrap the finished item so that it carries the delivered data
                final ProcessData oldData = processData;
                processData = new ProcessData() {
                    public int getProcessType() {
                        return oldData.getProcessType();
                    }

                    public Object getProcessData() {
                        return o;
                    }

                    public String getProcessIdentifyId() {
                        return oldData.getProcessIdentifyId();
                    }
                };
                this.doneById.put(processData.getProcessIdentifyId(), Boolean.valueOf(true));
            }
            // Only doneItems may hold wrapped copies; the pending head presented below is always
            // the original object, which the casts further down rely on.
            this.doneItems.offer(processData);
        }
        // An empty queue here means every item has been passed, so the session ends with false.
        processData = (ProcessData) this.pendingItems.peek();
        if (processData == null) {
            finish(false);
            return;
        }
        final ProcessData processData2 = processData;
        final ProcessStepData processStepData = (ProcessStepData) this.stepDataById.get(processData.getProcessIdentifyId());
        ProcessContext processContext = new ProcessContext() {
            public ProcessStepData getProcessStepData() {
                return processStepData;
            }

            public int getSessionToken() {
                return ProcessParser.this.sessionToken;
            }

            public ProcessData getProcessData() {
                return processData2;
            }
        };
        // Listeners hear of the step before any fragment is created.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ProcessListener) it.next()).onProcess(processContext);
        }
        if (this.handler != null) {
            // A non-null handler must be a GuideProcessHandler, or this cast throws.
            GuideProcessHandler guideHandler = (GuideProcessHandler) this.handler;
            PrivatePayLiveGuideDialog dialog = guideHandler.dialog;
            // cancelable is the dialog's destroyed flag: false from its creation, true once it is destroyed
            if (!dialog.cancelable) {
                // Show the fragment matching the type of the current step
                int processType = processContext.getProcessData().getProcessType();
                Fragment fragment;
                // Type 1 items must be GuideVideoProcess, type 2 GuideGiftProcess and type 3
                // GuideInviteProcess for these casts; any other type throws before a fragment is
                // shown.
                if (processType == 1) {
                    GuideVideoProcess videoProcess = (GuideVideoProcess) processContext.getProcessData();
                    int mode = dialog.scenes.value;
                    GuideVideoBean videoBean = videoProcess.videoBean;
                    int token = processContext.getSessionToken();
                    ProcessStepData stepData = processContext.getProcessStepData();
                    fragment = new GuideVideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(GuideVideoFragment.KEY_SCENE, mode);
                    bundle.putParcelable(GuideVideoFragment.KEY_GUIDE_VIDEO_BEAN, videoBean);
                    // This key carries the session token; the step's position travels in the step
                    // data.
                    bundle.putInt(GuideVideoFragment.KEY_POSITION, token);
                    bundle.putParcelable(GuideVideoFragment.KEY_PROCESS_STEP_DATA, stepData);
                    fragment.setArguments(bundle);
                } else if (processType == 2) {
                    GuideGiftListBean giftListBean = ((GuideGiftProcess) processContext.getProcessData()).giftListBean;
                    int token = processContext.getSessionToken();
                    ProcessStepData stepData = processContext.getProcessStepData();
                    fragment = new GuideChoseGiftFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(GuideChoseGiftFragment.argGiftList, giftListBean);
                    bundle.putInt(GuideChoseGiftFragment.argIndex, token);
                    bundle.putParcelable(GuideChoseGiftFragment.argProcessStep, stepData);
                    fragment.setArguments(bundle);
                } else {
                    if (processType != 3) {
                        throw new IllegalStateException(StringDecoder.decode(
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")));
                    }
                    GuideInviteListBean inviteListBean = ((GuideInviteProcess) processContext.getProcessData()).inviteListBean;
                    int token = processContext.getSessionToken();
                    ProcessStepData stepData = processContext.getProcessStepData();
                    fragment = new GuideInviteUserFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(GuideInviteUserFragment.argInviteList, inviteListBean);
                    bundle.putInt(GuideInviteUserFragment.argIndex, token);
                    bundle.putParcelable(GuideInviteUserFragment.argProcessStep, stepData);
                    fragment.setArguments(bundle);
                }
                // Each step replaces whatever fragment is in the container, and commit schedules
                // that change rather than applying it at once.
                FragmentTransaction transaction = dialog.getGuideFragmentManager().beginTransaction();
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
        }
    }
}
