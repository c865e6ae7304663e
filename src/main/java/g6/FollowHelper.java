package g6;

import android.app.Activity;
import android.content.DialogInterface;

import com.app.user.account.AccountHelper;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.cmcm.live.R;

import dialog.CommonDialog;

/**
 * The follow question of an anchor page. On the anchor card (isCard) it asks whether to unfollow the
 * anchor, who blocked the user, and hands the answer to callback. Elsewhere it asks by type:
 * 0 follow the anchor, 1 unfollow, 2 the anchor blocked the user (nothing to change); then the
 * finish listener is told, so that the page closes.
 */
public final class FollowHelper {
    public final Activity activity;
    public final boolean isCard;
    public final int followFlag;
    public final int type;
    public final String uid;
    public final int from;
    public final FinishListener finishListener;
    public ActionCallback callback;

    public FollowHelper(Activity activity, boolean isCard, int followFlag) {
        this.activity = activity;
        this.isCard = isCard;
        this.followFlag = followFlag;
        this.type = followFlag == 1 ? 1 : 0;
        this.uid = null;
        this.from = 0;
        this.finishListener = null;
    }

    public FollowHelper(Activity activity, int type, String uid, int from, FinishListener finishListener) {
        this.activity = activity;
        this.isCard = false;
        this.followFlag = type == 1 ? 1 : 0;
        this.type = type;
        this.uid = uid;
        this.from = from;
        this.finishListener = finishListener;
    }

    /** Reports a step of the follow question: where it came from, the follow state (0 none, 1 blocked, 2 followed) and the step (1 shown, 2 failed, 3 cancelled). */
    public static void record(int from, int state, int step) {
        AccountHelper.sendReportRecord(from, state, "", "", step);
    }

    /** Shows the question; nothing when the page is gone. */
    public final void execute() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(activity, FollowHelper.class.getSimpleName());
        if (isCard) {
            builder.message = activity.getString(followFlag == 1 ? R.string.blockade_ban_followed_desc : R.string.blockade_ban_follow_by_other_desc);
            builder.setPositiveButton(R.string.act_unfollow, (dialogInterface, which) -> {
                if (callback != null) {
                    callback.onConfirm();
                }
            });
            builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                if (callback != null) {
                    callback.onCancel();
                }
            });
        } else if (type == 2) {
            builder.message = activity.getString(R.string.blockade_ban_follow_by_other_desc);
            builder.setPositiveButton(R.string.confirm, (dialogInterface, which) -> finish());
        } else {
            final boolean follow = type == 0;
            builder.message = activity.getString(follow ? R.string.ask_for_follow_new : R.string.follow_tips_block_other);
            builder.setPositiveButton(follow ? R.string.follow : R.string.act_unfollow, (dialogInterface, which) -> changeFollow(follow));
            builder.setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                record(from, follow ? 0 : 2, 3);
                finish();
            });
        }
        CommonDialog commonDialog = builder.build();
        commonDialog.onDismissListener = (DialogInterface dialogInterface) -> {
            if (callback != null) {
                callback.onHide();
            }
        };
        commonDialog.show();
        if (callback != null) {
            callback.onShow();
        }
    }

    private void changeFollow(final boolean follow) {
        FollowUtil.follow(uid, follow, from, new FollowCallback() {
            @Override
            public void onFollowCallBack(Object result, boolean followed) {
                finish();
            }

            @Override
            public void onErrorCallback(Object error, boolean followed) {
                record(from, follow ? 0 : 2, 2);
                finish();
            }
        });
    }

    private void finish() {
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }
}
