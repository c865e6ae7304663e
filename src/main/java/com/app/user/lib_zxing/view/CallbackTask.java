/*
 * Runs one of two unrelated UI updates on whatever thread executes it, chosen by the type code.
 * Code 0 treats the target as a QRCodeImageFrg and the payload as a ShareInfo. It shows the invite
 * code and link, requests a QR image for the link, and attaches a share panel. Every other code
 * treats the target as a ViewfinderView and adds the payload, a ResultPoint, to its
 * possible-points set. ViewfinderCallback posts it with code 1.
 */
package com.app.user.lib_zxing.view;

import android.text.TextUtils;

import app.share2.ShareInfo;

import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.activity.fragment.UserShareFragment;
import com.cmcm.live.R;
import com.google.zxing.ResultPoint;

import java.util.HashSet;

public final class CallbackTask implements Runnable {
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in run; target and payload must match the branch's casts, or run throws
     * ClassCastException.
     */
    public final int type;

    public CallbackTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.type) {
            case 0:
                // Show the invite info on the QR page and attach the share panel
                QRCodeImageFrg fragment = (QRCodeImageFrg) target;
                ShareInfo shareInfo = (ShareInfo) payload;
                int flag = QRCodeImageFrg.defaultFlag;
                fragment.inviteInfo = shareInfo;
                // An empty or null invite code skips setText, so the view keeps whatever text it
                // already had.
                if (!TextUtils.isEmpty(shareInfo.inviteCode)) {
                    String text = ResourceManager.getInstance().formatString(R.string.invitation_code, fragment.inviteInfo.inviteCode);
                    fragment.inviteCodeText.setText(text);
                }
                if (!TextUtils.isEmpty(fragment.inviteInfo.shareLink)) {
                    fragment.inviteUrlText.setText(fragment.inviteInfo.shareLink);
                    String link = fragment.inviteInfo.shareLink;
                    if (!TextUtils.isEmpty(link)) {
                        // The requested QR size is 120 dp converted by
                        // DisplayUtils.dipToPxRounded, handed to QRCodeUtil$1 with the link and a
                        // QRCodeImageFrg$1 that holds the fragment.
                        int dipToPxRounded = DisplayUtils.dipToPxRounded(120.0f);
                        QRCardUserFaceLoadLis$QRCardType cardType = QRCardUserFaceLoadLis$QRCardType.NORMAL;
                        QRCodeImageFrg$1 listener = new QRCodeImageFrg$1(fragment);
                        ThreadHandlers.postToSecond(new QRCodeUtil$1(link, listener, dipToPxRounded));
                    }
                }
                ShareInfo info = fragment.inviteInfo;
                // The task may run after the fragment was detached or its activity started
                // finishing, and the child fragment manager cannot be used then, so only the text
                // updates above take effect.
                if (!fragment.isAdded() || fragment.isDetached() || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                    return;
                }
                UserShareFragment userShareFragment = new UserShareFragment(info);
                userShareFragment.fromType = DirectShareUIFragment.FromType.FROM_QR;
                // commitAllowingStateLoss lets the replace happen even after the activity saved
                // its state, accepting that the panel is lost on restore.
                fragment.getChildFragmentManager().beginTransaction().replace(R.id.share_content, userShareFragment).commitAllowingStateLoss();
                return;
            default:
                // Record a possible result point on the viewfinder
                HashSet points = ((ViewfinderView) target).possibleResultPoints;
                // When the set is null the point is dropped.
                if (points != null) {
                    points.add((ResultPoint) payload);
                }
                return;
        }
    }
}
