/*
 * Reacts to ranked-match status changes on behalf of one presenter, but only while the hosting
 * fragment's activity is alive. It forwards the raw status int to the presenter's callback, then
 * reads both a state and a reason code from that same int and acts on them. States 3 and 4 close
 * an open H5 dialog. State 0 either restarts matching when a repeat was requested, or tells the
 * user why matching did not start, through a toast or a confirm dialog. Last, any H5 dialog still
 * showing receives the presenter's current status JSON through a JavaScript call.
 */
package com.torrovex.video.chat.presenter.nortalio.uplive;

import android.content.Context;
import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.pk.ranked.PkNotStartReason;
import com.app.game.pk.ranked.NortaLioStatusManager$NortaLioStatusObserver;
import com.app.game.pk.ranked.NortaLioStateUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.DialogFactory;
import com.app.user.fra.BaseFra;

public final class UpNortaLioStatusObserver implements NortaLioStatusManager$NortaLioStatusObserver {
    public final UpNortaLioPresenter presenter;

    public UpNortaLioStatusObserver(UpNortaLioPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void update(int nortaLioStatus, String anchorLevelReason) {
        UpNortaLioPresenter presenter2 = this.presenter;
        // When the activity is gone nothing runs, not even the callback, so no toast or dialog is
        // built on a dead context.
        if (((BaseFra) presenter2.fragment).isActivityAlive()) {
            presenter2.nortaLioCallback.onNortaLioStatusChange(nortaLioStatus);
            // The state comes from NortaLioStateUtil and the reason code from the mask below, so
            // both are read from the one status int.
            int state = NortaLioStateUtil.extractField(nortaLioStatus);
            // mask off the state bits so the rest can be compared with the reason codes
            int code2 = 0x83ffffff & nortaLioStatus;
            // The final JavaScript call checks isShowing again, so it depends on whether this
            // dismiss happened.
            if ((state == 3 || state == 4) && presenter2.h5Dialog != null && presenter2.h5Dialog.isShowing()) {
                presenter2.h5Dialog.dismiss();
            }
            if (state == 0) {
                // A pending repeat request takes priority over any reason code. The flag is
                // cleared before matching restarts, so a later state-0 update will not start
                // matching again by itself.
                if (presenter2.pkAgainPending) {
                    presenter2.pkAgainPending = false;
                    presenter2.nortaLioController.startMatch();
                } else if (code2 == PkNotStartReason.MATCH_FAIL_OFTEN.reasonCode) {
                    ToastUtils.showToastResId(presenter2.fragment.getContext(), R.string.rank_pk_rank_toast_upper_limit, 1);
                } else if (code2 == PkNotStartReason.MATCH_FAIL_SEASON_NOT_STARTED.reasonCode) {
                    ToastUtils.showToastResId(presenter2.fragment.getContext(), R.string.rank_pk_rank_toast_season_not_exist, 1);
                } else if (code2 == PkNotStartReason.MATCH_FAIL_VERSION_LOW.reasonCode) {
                    ToastUtils.showToastResId(presenter2.fragment.getContext(), R.string.rank_pk_rank_toast_version_low, 1);
                } else if (code2 == PkNotStartReason.MATCH_FAIL_DAY_NOT_STARTED.reasonCode) {
                    ToastUtils.showToastResId(presenter2.fragment.getContext(), R.string.nortalio_toast_rank_match_not_started, 1);
                } else if (code2 == PkNotStartReason.MATCH_FAIL_UNKNOW.reasonCode || code2 == PkNotStartReason.MATCH_FAIL_STATUS_EXCEPTION.reasonCode || code2 == PkNotStartReason.MATCH_FAIL_NET_ERROR.reasonCode || code2 == PkNotStartReason.MATCH_FAIL_SELF_TIME_OUT.reasonCode || code2 == PkNotStartReason.MATCH_FAIL_OTHER_TIME_OUT.reasonCode || code2 == PkNotStartReason.MATCH_FAIL_OTHER_CANCEL.reasonCode) {
                    ToastUtils.showToastResId(presenter2.fragment.getContext(), R.string.rank_pk_rank_toast_not_matched, 1);
                } else if (code2 == PkNotStartReason.PK_BLOCK_LIST.reasonCode) {
                    DialogFactory.createTextConfirmDialog(presenter2.fragment.getContext(), ResourceManager.getInstance().getString(R.string.h2h_error_dialog_random_battles), ResourceManager.getInstance().getString(R.string.h2h_error_dialog_ok), false, null).show();
                } else if (code2 == PkNotStartReason.PK_ANCHOR_LEVEL_LOW.reasonCode) {
                    Context context = presenter2.fragment.getContext();
                    ResourceManager instance = ResourceManager.getInstance();
                    int i = R.string.h2h_random_you_need_level;
                    Object[] objArr = new Object[1];
                    // A null or empty level text becomes an empty string, so the format argument
                    // is never null.
                    objArr[0] = TextUtils.isEmpty(anchorLevelReason) ? "" : anchorLevelReason;
                    ToastUtils.showToast(context, 0, instance.formatString(i, objArr));
                }
            }
            // This runs for every state, not just 0, so the page sees each status change while the
            // dialog is open.
            if (presenter2.h5Dialog != null && presenter2.h5Dialog.isShowing()) {
                presenter2.h5Dialog.callJsFunction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), presenter2.getStatusJson());
            }
        }
    }
}
