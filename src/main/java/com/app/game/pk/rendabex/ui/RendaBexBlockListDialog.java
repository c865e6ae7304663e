/*
 * Shows a dialog with two pages in one layout: the block list, run by PKBlackListController, and
 * an add-user search panel, run by PKBlackSearchController, shown over it. The page field records
 * which page is active. setPage switches the title text and the search panel's visibility, and the
 * back button either leaves the add page or dismisses the dialog. Both controllers report loading
 * through listeners that share one LoadingDlgManager. A user picked in search goes to the front of
 * the block list adapter unless its uid is already there. onAttached must run before setPage,
 * because it binds the title view that setPage writes to.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.ConstantStrings;
import com.app.game.pk.rendabex.adapter.PKBlackListUserAdapter;
import com.app.game.pk.rendabex.manager.PKAddBlackUserManager$IAddBlockListListener;
import com.app.game.pk.rendabex.manager.PKBlackListController;
import com.app.game.pk.rendabex.manager.PKBlackListManager$Listener;
import com.app.game.pk.rendabex.manager.PKBlackSearchController;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.util.ActionReporter;
import com.app.view.SoftKeyBoardHelper;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;

import blacklist.BlockUserInfo;

public class RendaBexBlockListDialog extends LMDialogProxy {

    // 黑名单管理
    public final PKBlackListController blackListManager;
    // 添加黑名单管理
    public final PKBlackSearchController addBlackUserManager;

    // 页面
    public int page = Page.BLACK_LIST;

    /**
     * Created lazily by showLoadingDlg and shared by both listeners' hideLoading; stays null until
     * the first loading request.
     */
    public LoadingDlgManager loadingManager;
    public LMTextView titleView;
    public View rendabexBackButton;

    public RendaBexBlockListDialog(Context context) {
        super(context);
        blackListManager = new PKBlackListController(context);
        addBlackUserManager = new PKBlackSearchController(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Ties the dialog to ConstantStrings.pkBlockListDialogId; a gesture mode is set, but
        // gestures are switched off.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.pkBlockListDialogId)
                .setContentView(R$layout.pk_block_list_dialog_layout)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        rendabexBackButton = findViewById(R$id.rendabex_dialog_back);
        titleView = (LMTextView) findViewById(R$id.dialog_title);

        View blackListView = findViewById(R$id.block_list_layout);
        blackListManager.bindView(blackListView);
        View searchView = findViewById(R$id.search_layout);
        addBlackUserManager.bindView(searchView);

        rendabexBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // On the add page, back returns to the block list instead of closing the whole
                // dialog.
                if (page == Page.ADD_BLOCK_LIST) {
                    setPage(Page.BLACK_LIST);
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        blackListManager.listener = new PKBlackListManager$Listener() {
            @Override
            public void showLoading() {
                // Goes through the static helper, which does not open a second loading dialog
                // while one is still visible.
                showLoadingDlg(RendaBexBlockListDialog.this);
            }

            @Override
            public void hideLoading() {
                // The null check covers hideLoading arriving before any showLoading has created
                // loadingManager.
                if (loadingManager != null && loadingManager.isShowing()) {
                    loadingManager.dismiss();
                }
            }

            @Override
            public void onAddBlockListClick() {
                //添加黑名单点击
                ActionReporter.reportCode(302001);

                setPage(Page.ADD_BLOCK_LIST);
            }
        };
        addBlackUserManager.listener = new PKAddBlackUserManager$IAddBlockListListener() {
            @Override
            public void showLoading() {
                showLoadingDlg(RendaBexBlockListDialog.this);
            }

            @Override
            public void hideLoading() {
                if (loadingManager != null && loadingManager.isShowing()) {
                    loadingManager.dismiss();
                }
            }

            @Override
            public void hidePageHide() {
                // Going through setPage, rather than just hiding the panel, also resets the title,
                // the search text and the results.
                setPage(Page.BLACK_LIST);
            }

            @Override
            public void onAddBlackClick(BlockUserInfo blackUser) {
                PKBlackListUserAdapter adapter = blackListManager.adapter;
                ArrayList users = adapter.users;
                boolean exists = false;
                // Scans by uid. A null on either side never counts as a match.
                Iterator iterator = users.iterator();
                while (iterator.hasNext()) {
                    BlockUserInfo user = (BlockUserInfo) iterator.next();
                    if (blackUser != null && user != null && TextUtils.equals(blackUser.uid, user.uid)) {
                        exists = true;
                        break;
                    }
                }
                // 列表中还没有该用户时插到最前面
                if (!exists) {
                    // Example: a list of [B, C] with A picked becomes [A, B, C]; picking B instead
                    // leaves the list unchanged.
                    users.add(0, blackUser);
                    adapter.notifyDataSetChanged();
                }
                // Runs whether or not a user was inserted.
                blackListManager.refreshView();
            }
        };

        titleView.setAppText(R$string.h2h_blacklist_page_title);
        // Loading starts only after both listeners are assigned, so any loading callbacks from it
        // reach this dialog.
        blackListManager.loadBlackList();
    }

    public static void showLoadingDlg(RendaBexBlockListDialog dialog) {
        // A new manager replaces the old one only when none exists or the last one has closed, so
        // repeated calls during loading keep a single visible dialog.
        if (dialog.loadingManager == null || !dialog.loadingManager.isShowing()) {
            dialog.loadingManager = new LoadingDlgManager(dialog.context);
            dialog.loadingManager.setMessage(R$string.loading);
            dialog.loadingManager.show();
        }
    }

    @Override
    public final void onDetached() {
        // A null token removes every pending callback and message on the search controller's
        // handler, so none of them runs after detach.
        addBlackUserManager.handler.removeCallbacksAndMessages(null);
        SoftKeyBoardHelper keyBoardHelper = addBlackUserManager.keyBoardHelper;
        if (keyBoardHelper != null) {
            keyBoardHelper.release();
        }
    }

    /**
     * Annotation type used only to hold the two page values stored in page.
     */
    public static @interface Page {
        int BLACK_LIST = 1;
        int ADD_BLOCK_LIST = 2;
    }

    public final void setPage(int pageIndex) {
        page = pageIndex;
        boolean isAddPage = page == Page.ADD_BLOCK_LIST;
        if (isAddPage) {
            titleView.setAppText(R$string.h2h_blacklist_add_page_title);
            addBlackUserManager.rootView.setVisibility(View.VISIBLE);
        } else {
            titleView.setAppText(R$string.h2h_blacklist_page_title);
            // Leaving the add page clears the query, so the panel opens empty the next time it is
            // shown.
            addBlackUserManager.searchEdit.setText("");
            // Gives focus to focusView while the keyboard is up, taking it from the search field
            // before the panel is hidden.
            if (addBlackUserManager.isKeyboardShowing) {
                addBlackUserManager.focusView.requestFocus();
            }
            addBlackUserManager.clearSearchResult();
            addBlackUserManager.rootView.setVisibility(View.GONE);
        }
    }
}
