/*
 * Lets the user move bag tabs between an active grid and an inactive grid, then sends the result
 * to the server. onRestore reads both lists from the saved arguments and keeps a copy of the
 * active list in originalTabs. It then wires two BagTabEditAdapter instances whose callbacks move
 * a tab from one list to the other and refresh both grids. The edit icon calls submitTagChanges,
 * which dismisses at once if nothing changed. Otherwise it joins the inactive tabs' major values
 * into one string and sends it in a BagHttpMessage. When the callback gets errorCode 1, it posts
 * to a handler from the dialog context to notify the listener and dismiss.
 */
package com.app.user.bag.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bubble.response.BagHttpMessage;
import app.version.VersionInfo;
import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.util.HandlerProvider;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class BagTabEditDialog extends LMDialogFragmentProxy {
    /**
     * Argument keys under which the caller stores the two serializable tab lists that onRestore
     * reads.
     */
    public static final String ACTIVATED_TABS_KEY;
    public static final String DISABLED_TABS_KEY;

    static {
        ACTIVATED_TABS_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        DISABLED_TABS_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public RecyclerView activatedFlow;
    public BagTabEditAdapter activatedAdapter;
    public RecyclerView disabledFlow;
    public View disabledView;
    public BagTabEditAdapter disabledAdapter;
    public LMCommonImageView editView;
    /**
     * Copy of the active list taken at restore time. submitTagChanges compares it with
     * activatedTabs by equals to tell whether anything changed.
     */
    public ArrayList<VersionInfo> originalTabs;
    public ArrayList<VersionInfo> activatedTabs;
    public ArrayList<VersionInfo> disabledTabs;
    public Context dialogContext;
    public onTagEditListener listener;

    @Override
    public final Showable createDialog(Context context) {
        this.dialogContext = context;
        return new LMDialog.Builder(context)
                .setContentView(R.layout.dialog_bag_tab_edit, -1, -2)
                .setGravity(Gravity.TOP)
                .setGestureMode(1)
                .setGestureEnable(true)
                .setBackgroundAlpha(0.3f)
                .setImmersive(true)
                .setIdentifyId(ConstantStrings.stringConstant300)
                .setCancelable(true)
                .build();
    }

    public final void updateDisabledVisibility() {
        // Hides the whole inactive section when no tab is left in it, so it has to run after every
        // move in either direction.
        disabledView.setVisibility(disabledTabs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {

        getDialogFrame().setLayout(-1, -2);
        getDialogFrame().setGravity(Gravity.LEFT);

        Bundle args = getSavedArguments();
        if (args != null) {
            activatedTabs = (ArrayList<VersionInfo>) args.getSerializable(ACTIVATED_TABS_KEY);
            disabledTabs = (ArrayList<VersionInfo>) args.getSerializable(DISABLED_TABS_KEY);

            // A separate list, so later adds and removes on activatedTabs leave this copy as it
            // was at restore time.
            originalTabs = new ArrayList<>(activatedTabs);
        }

        editView = (LMCommonImageView) findDialogView(R.id.activated_edit);
        activatedFlow = (RecyclerView) findDialogView(R.id.activated_flow);
        disabledView = findDialogView(R.id.disabled);
        disabledFlow = (RecyclerView) findDialogView(R.id.disabled_flow);

        // The edit icon doubles as the save button: each click submits the current lists.
        editView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                submitTagChanges(BagTabEditDialog.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both grids use three columns.
        GridLayoutManager activatedLayoutManager = new GridLayoutManager(dialogContext, 3);
        activatedFlow.setLayoutManager(activatedLayoutManager);

        GridLayoutManager layoutManager = new GridLayoutManager(dialogContext, 3);
        disabledFlow.setLayoutManager(layoutManager);

        // Without arguments both lists stay null and no adapter is created, so the grids stay
        // empty and submitTagChanges just dismisses.
        if (activatedTabs != null && originalTabs != null) {
            activatedAdapter = new BagTabEditAdapter(dialogContext, true);
            activatedAdapter.listener = new BagTabEditAdapter.OnClickListener() {
                @Override
                public void onDeleteClick(VersionInfo data) {
                    // ArrayList.remove matches by VersionInfo's equals. The removed tab is
                    // appended to the end of the inactive list, which is never sorted.
                    activatedTabs.remove(data);
                    disabledTabs.add(data);
                    activatedAdapter.setData(activatedTabs);
                    disabledAdapter.setData(disabledTabs);
                    updateDisabledVisibility();
                }
            };
            activatedFlow.setAdapter(activatedAdapter);
            activatedAdapter.setData(activatedTabs);
            activatedAdapter.notifyDataSetChanged();

            disabledAdapter = new BagTabEditAdapter(dialogContext, false);
            disabledAdapter.listener = new BagTabEditAdapter.OnClickListener() {
                @Override
                public void onAddClick(VersionInfo data) {
                    disabledTabs.remove(data);
                    activatedTabs.add(data);
                    // Sorts the active list by minor, ascending, so a re-added tab goes back into
                    // order instead of at the end. For example, minors 1 and 3 plus an added 2
                    // give 1, 2, 3.
                    Collections.sort(activatedTabs, new Comparator<VersionInfo>() {
                        public int compare(VersionInfo o1, VersionInfo o2) {
                            return o1.minor - o2.minor;
                        }
                    });

                    activatedAdapter.setData(activatedTabs);
                    disabledAdapter.setData(disabledTabs);
                    updateDisabledVisibility();
                }
            };
            disabledFlow.setAdapter(disabledAdapter);
            disabledAdapter.setData(disabledTabs);
            disabledAdapter.notifyDataSetChanged();

            updateDisabledVisibility();
        }
    }

    @Override
    public final void onShow2() {
    }

    public static void submitTagChanges(final BagTabEditDialog dialog) {
        // ArrayList.equals compares element by element in order. A tab removed and added back
        // therefore counts as no change only if the minor sort puts it in its old position.
        if (dialog.activatedTabs == null || dialog.originalTabs == null || dialog.originalTabs.equals(dialog.activatedTabs)) {
            dialog.dismiss();
            return;
        }

        StringBuilder disabledBuilder = new StringBuilder();
        // Each major is followed by a separator from appendUiKeyed, and deleteCharAt then drops
        // only the last character. With majors 4 and 7, the builder holds 4, separator, 7,
        // separator before the trim and ends with 7 after it, as long as the separator is one
        // character.
        if (!dialog.disabledTabs.isEmpty()) {
            for (VersionInfo disabledTab : dialog.disabledTabs) {
                disabledBuilder.append(disabledTab.major);
                KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), disabledBuilder);
            }
            disabledBuilder.deleteCharAt(disabledBuilder.length() - 1);
        } else {
            // With no inactive tabs nothing is appended, so the request carries an empty value.
            disabledBuilder.append("");
        }
        String disableMajors = disabledBuilder.toString();

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int errorCode, Object result) {
                // Only errorCode 1 leads to notifying and dismissing. Any other code leaves the
                // dialog open with no message.
                if (errorCode == 1) {
                    // The listener call, toast and dismiss run through this handler rather than
                    // directly inside onResult.
                    HandlerProvider.getHandler(dialog.dialogContext).post(new Runnable() {
                        public void run() {
                            if (dialog.listener != null) {
                                dialog.listener.onTagEditFinished();
                                ToastUtils.showToastResId(dialog.dialogContext, R.string.save_success, 0);
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        };

        BagHttpMessage httpMessage = new BagHttpMessage(true, 6);
        // The joined majors are the only tab data sent: the active list itself is not put in the
        // message.
        httpMessage.value = disableMajors;
        httpMessage.setCallback(callback);
        httpMessage.build();
        HttpClient.getInstance().execute(httpMessage);
    }

    /**
     * Called through the handler after a save answered with errorCode 1, just before the dialog
     * dismisses.
     */
    public interface onTagEditListener {
        void onTagEditFinished();
    }
}
