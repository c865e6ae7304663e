/*
 * Shows a bottom sheet that lists chatBoxInfo through MsgAdapter in its chat box remind mode, with
 * a description carrying the item count. The caller must set chatBoxInfo and activity before
 * onRestore. For users who are not VIP, onRestore also raises a per-user show counter in
 * preferences and sets the presenter's vipCache. isShowing is set in onRestore and cleared in
 * onShow2, which also releases the activity.
 */
package com.app.letter.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.ConstantStrings;
import com.app.chat.CipherHelper;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.letter.Presenter.ChatBoxPresenter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.adapter.MsgAdapter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.user.account.AccountManager2;
import com.app.view.WrapContentLinearLayoutManager;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 多收箱消息提醒dialog
 */
public class LetterChatBoxRemindDialog extends LMDialogFragmentProxy implements MsgAdapter.OnMessageClickListener {

    /**
     * Process-wide flag, true from onRestore until onShow2.
     */
    public static boolean isShowing;

    public View closeButton;
    public RecyclerView recyclerView;
    public WrapContentLinearLayoutManager layoutManager;
    public TextView descText;

    /**
     * Read in onRestore for the description count and the adapter data, and in onCancelled for the
     * last position.
     */
    public LetterList chatBoxInfo;
    public Activity activity;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant257)
                .setContentView(R.layout.dialog_chat_box_remind,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setGestureMode(2)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        isShowing = true;
        closeButton = findDialogView(R.id.dialog_close);
        recyclerView = (RecyclerView) findDialogView(R.id.dialog_container);
        descText = (TextView) findDialogView(R.id.dialog_desc);
        closeButton.setOnClickListener((v) -> {
            dismiss();
        });

        descText.setText(ResourceManager.getInstance().formatString(R.string.letter_chat_box_remind_des, String.valueOf(chatBoxInfo.size())));

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        MsgAdapter adapter = new MsgAdapter(activity, chatBoxInfo, MsgAdapter.PAGE_TYPE.CHAT_BOX_REMIND, this);
        recyclerView.setAdapter(adapter);

        ChatBoxPresenter boxPresenter = MsgPresenter.getInstance().chatBoxManager;
        // Counter bookkeeping runs only for non-VIP users.
        if (!boxPresenter.isVipUser()) {
            // The value is stored under the user id. It is expected to split into exactly two
            // parts, the second being the show count.
            String cacheValue = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getString(AccountManager2.instance.getUserId(), "");
            if (!TextUtils.isEmpty(cacheValue)) {
                String[] split = cacheValue.split(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (split.length == 2) {
                    try {
                        // For example, a stored count of 2 is written back as 3 with the current
                        // time, and the method returns before the fallback write.
                        int showCount = Integer.parseInt(split[1]);
                        showCount += 1;
                        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putStringFromIntLong(showCount, System.currentTimeMillis(), AccountManager2.instance.getUserId());
                        // 更新多收箱会员状态
                        boxPresenter.vipCache = Boolean.TRUE;
                        return;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 更新多收箱会员状态
            boxPresenter.vipCache = Boolean.TRUE;
            // 没拿到就写一次
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putStringFromIntLong(1, System.currentTimeMillis(), AccountManager2.instance.getUserId());
        }
    }

    @Override
    public final void onCancelled() {
        // Both references are null if this runs before onRestore, so no scroll is posted then.
        if (recyclerView != null && layoutManager != null) {
            // Posted so the scroll to the last item runs after pending layout.
            recyclerView.post(() -> {
                layoutManager.scrollToPositionWithOffset(chatBoxInfo.size() - 1, Integer.MIN_VALUE);
            });
        }
    }

    @Override
    public final void onShow2() {
        isShowing = false;
        // Releases the activity reference passed to the adapter.
        activity = null;
    }

    /**
     * The adapter needs a listener, but item actions do nothing in this dialog.
     */
    @Override
    public final void onDealTop(LetterItem letterItem, View v, int position) {
    }
    @Override
    public final void onDeleteClick(LetterItem letterItem, View v, int position) {
    }
    @Override
    public final void jumpTo(MsgAdapter.JUMP_TO jump_to, int position) {
    }
    @Override
    public final void onItemClick(View v, int position) {

    }
}
