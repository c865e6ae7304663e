/*
 * Handles the guest-call events of the room shown in the floating window. Each event that changes
 * who is on the call recomputes the window layout through updateLayoutSize, using the room type
 * and the dispatcher's scene data. The end events also clear the viewer's own call state by
 * setting isVcalling to false and vcallMode to 0.
 */
package com.app.live.view.floating;

import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.vcall.normal.NormalAudienceControl$NormalAudienceToLiveCallBack;

/** The room's guest calls while it plays in the floating window: a guest coming or the host ending calls resizes it. */
class PlayerFloatingManager$11 implements NormalAudienceControl$NormalAudienceToLiveCallBack {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$11(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    /**
     * Without videoInfo there is no room type, so nothing is recomputed. Scene data is passed as
     * null when there is no dispatcher.
     */
    private void relayout() {
        if (this$0.videoInfo != null) {
            this$0.updateLayoutSize(this$0.videoInfo.getRoomType(),
                    this$0.vcallDispatcher != null ? this$0.vcallDispatcher.sceneData : null);
        }
    }

    // the floating window shows no tarot game
    @Override
    public void onTarotSwitchChangeContent(TarotSwitchChangeContent content) {
    }

    /**
     * The guest's position and sizes are ignored; the layout is recomputed from the owner's own
     * state.
     */
    @Override
    public void onVCallAudienceCome(int position, int videoWidth, int videoHeight, int audienceWidth, int audienceHeight,
                                    int audienceLeft, int audienceTop, String audienceUserId, String audienceNickname,
                                    int audienceLevel, String faceUrl, long time, int groupDivideCoin, String speechBorder) {
        relayout();
    }

    @Override
    public void onVCallHostEnd() {
        // The host ended all calls, so the viewer's call state is cleared in every case, and
        // relayout then runs with it already cleared.
        this$0.isVcalling = false;
        this$0.vcallMode = 0;
        relayout();
    }

    @Override
    public void onVCallHostEndUser(String userId) {
        // The call state is cleared only when the ended user is this account, and a null id never
        // matches. The layout is recomputed for any user.
        if (userId != null && userId.equals(AccountManager2.instance.getUserId())) {
            this$0.isVcalling = false;
            this$0.vcallMode = 0;
        }
        relayout();
    }
}
