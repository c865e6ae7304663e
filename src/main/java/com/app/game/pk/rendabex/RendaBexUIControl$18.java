/*
 * Places the two leading hosts of a host-rank message into the game view's left and right rank
 * views. Nothing happens for a null message, an empty type, a type equal to one decoded constant,
 * or a list with fewer than two hosts. The first host goes on the left when its uid equals the
 * captured host id, and otherwise on the right, with the second host on the other side. Rank views
 * are inflated on first use.
 */
package com.app.game.pk.rendabex;

import android.text.TextUtils;

import com.app.common.util.StringUtils2;
import com.app.immsg.msg.RendaBexHostRankContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class RendaBexUIControl$18 implements Runnable {

    final RendaBexView gameView;
    final RendaBexHostRankContent val$msgContent;
    final String val$hostId;

    public RendaBexUIControl$18(RendaBexView gameView, RendaBexHostRankContent msgContent, String hostId) {
        this.gameView = gameView;
        this.val$msgContent = msgContent;
        this.val$hostId = hostId;
    }

    @Override
    public void run() {
        if(this.val$msgContent != null) {
            if(!StringUtils2.isEmpty(this.val$msgContent.type) && !TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.val$msgContent.type)) {
                // Only the first two entries are read, and any further hosts are ignored.
                if(this.val$msgContent.hosts.size() >= 2) {
                    RendaBexHostRankContent.Info firstHost = this.val$msgContent.hosts.get(0);
                    RendaBexHostRankContent.Info secondHost = this.val$msgContent.hosts.get(1);
                    // A null first host takes the else branch, so it is passed to the right-side
                    // view.
                    if(firstHost != null && TextUtils.equals(firstHost.uid, this.val$hostId)) {
                        // Both flippers must exist before showHostRank reads them, which is why
                        // each side is inflated here if it is still missing.
                        if(this.gameView.leftRankFlipper == null) {
                            RendaBexView.inflateLeftRank(this.gameView);
                        }

                        if(this.gameView.rightRankFlipper == null) {
                            RendaBexView.inflateRightRank(this.gameView);
                        }

                        RendaBexView.showHostRank(this.gameView, firstHost, this.gameView.leftRankFlipper, this.gameView.leftRankRoot);
                        RendaBexView.showHostRank(this.gameView, secondHost, this.gameView.rightRankFlipper, this.gameView.rightRankRoot);
                    } else {
                        if(this.gameView.leftRankFlipper == null) {
                            RendaBexView.inflateLeftRank(this.gameView);
                        }

                        if(this.gameView.rightRankFlipper == null) {
                            RendaBexView.inflateRightRank(this.gameView);
                        }

                        RendaBexView.showHostRank(this.gameView, firstHost, this.gameView.rightRankFlipper, this.gameView.rightRankRoot);
                        RendaBexView.showHostRank(this.gameView, secondHost, this.gameView.leftRankFlipper, this.gameView.leftRankRoot);
                    }
                }

            }
        }
    }
}
