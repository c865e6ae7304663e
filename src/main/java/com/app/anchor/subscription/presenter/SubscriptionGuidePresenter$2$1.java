/*
 * Receives the gear info fetched for the subscription guide. If the presenter's anchor view is
 * still an alive fragment and the info is not null, it posts the guide dialog to the main thread.
 * The room, video data and balance info come from the enclosing SubscriptionGuidePresenter$2
 * callback. Just before showing, it stores a per-user flag marking the guide as shown.
 */
package com.app.anchor.subscription.presenter;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.dialog.SubscriptionGuideDialog;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.MainThreads;

import app.live.ui.LiveRoomCallback;

class SubscriptionGuidePresenter$2$1 implements Consumer<AnchorSubGearInfo> {
    final SubscriptionGuidePresenter$2 parent;

    public SubscriptionGuidePresenter$2$1(SubscriptionGuidePresenter$2 parent) {
        this.parent = parent;
    }

    @Override
    public void accept(AnchorSubGearInfo vipGearInfo) {
        if (this.parent.presenter.anchorView == null) {
            return;
        }
        if (!((BaseFra) this.parent.presenter.anchorView).isAlive()) {
            return;
        }
        if (vipGearInfo == null) {
            return;
        }
        // Copied into finals so the posted lambda captures the values held at this moment.
        final LiveRoomCallback liveRoom = this.parent.liveInfoWrapper;
        final AnchorSubBalanceInfo balanceInfo = this.parent.guideBean;
        final VideoDataInfo dataInfo = this.parent.videoDataInfo;
        MainThreads.post(() -> showGuideDialog(liveRoom, dataInfo, balanceInfo, vipGearInfo));
    }

    private void showGuideDialog(LiveRoomCallback liveRoom, VideoDataInfo dataInfo, AnchorSubBalanceInfo balanceInfo,
            AnchorSubGearInfo gearInfo) {
        // Checked again because the fragment can die between posting and running.
        if (this.parent.presenter.anchorView == null) {
            return;
        }
        if (!((BaseFra) this.parent.presenter.anchorView).isAlive()) {
            return;
        }
        // mark the guide as shown for the current user
        MmkvPreferences preferences = MmkvPreferences.getDefault();
        // The key is a fixed prefix plus the current user's uid, so each account gets its own
        // shown flag.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKey("", "", StringDecryptor.decrypt("", ""), builder);
        preferences.putBoolean(builder.append(AccountManager2.instance.getUid()).toString(), true);
        // The dialog is attached to the room's child fragment manager, which ties it to that room
        // fragment.
        FragmentManager fragmentManager = liveRoom.getChildFragmentManager();
        ActionReporter.report(15111);
        new SubscriptionGuideDialog(liveRoom, dataInfo, balanceInfo, gearInfo)
                .showDialog(fragmentManager,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
