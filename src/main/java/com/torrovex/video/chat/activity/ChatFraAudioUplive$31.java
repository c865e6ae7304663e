/*
 * Serves as the game center's listener for the audio live room and forwards its requests to the
 * outer ChatFraAudioUplive. isShowPopWindow gates popups on the room's current state. Game list
 * and H5 requests go straight to the outer fragment's dialog methods. Achievement opening handles
 * only one entry type, and the bottom H5 dialog appends the current video id to the entry URL.
 */
package com.torrovex.video.chat.activity;

import helpers.StringBuilderUtil;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gamecenter.GameCenterManager$GameCenterListener;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import entry.ExtraEntry;

import java.util.List;

class ChatFraAudioUplive$31 implements GameCenterManager$GameCenterListener {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$31(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean isShowPopWindow() {
        // A popup is allowed only when all four hold: no layer is open, message input is hidden,
        // the activity is alive and the fragment is added.
        return this.this$0.hasNoLayer(false) && !this.this$0.isMsgInputShowing() && this.this$0.isActivityAlive() && this.this$0.isAdded();
    }

    @Override
    public void onShowH5GameListDialog(List<ExtraEntry> extraEntryList) {
        this.this$0.showGameDialog(extraEntryList);
    }

    @Override
    public void onShowH5Dialog(ExtraEntry extraEntries) {
        this.this$0.showEntryH5Dialog(extraEntries);
    }

    @Override
    public void openAchievement(ExtraEntry extraEntry) {
        // Only type 15 entries act, passing their URL to clearHostState. Any other type does
        // nothing.
        if (extraEntry.type == 15) {
            this.this$0.clearHostState(extraEntry.url);
        }
    }

    @Override
    public void openGuard(ExtraEntry extraEntry) {
    }

    @Override
    public void openWelviLio(ExtraEntry extraEntry) {
    }

    @Override
    public void openGarriTia(ExtraEntry extraEntry) {
    }

    @Override
    public void openPet(ExtraEntry extraEntry) {
    }

    @Override
    public void onBonusClicked() {
    }

    @Override
    public void openAnchorSubscription(ExtraEntry extraEntry) {
    }

    @Override
    public void showAlginBottomH5Dialog(ExtraEntry extraEntry, String h5Key) {
        ChatGiftFragmentV2 giftFragment = this.this$0.giftFragment;
        // The URL needs a video id, so nothing happens unless the gift fragment and its video data
        // exist and the activity is alive.
        if (giftFragment != null && giftFragment.videoDataInfo != null && this.this$0.isActivityAlive()) {
            StringBuilder builder = new StringBuilder();
            builder.append(extraEntry.url);
            StringBuilderUtil.append("", "",
                    StringDecoder.decode("", ""), builder);
            // The result is the entry URL, then the decoded piece added by StringBuilderUtil, then
            // the video id.
            String url = builder.append(this.this$0.giftFragment.videoDataInfo.getVideoId()).toString();
            this.this$0.showH5Dialog(h5Key, url, false, false, null, null, null);
        }
    }

    @Override
    public void refreshHostFoldCoinGameEntry(ExtraEntry extraEntries) {
    }
}
