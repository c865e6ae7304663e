/*
 * Adapter that lets the game-to-gift manager drive the chat fragment: every interface method
 * forwards to ChatFraBase, some with an argument dropped or replaced.
 */
package com.torrovex.video.chat.activity

import com.app.game.`GameToGiftManager$GameToGiftInterface` as GameToGiftInterface
import com.app.livesdk.ParsedLiveConfig
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2
import org.json.JSONObject
import java.util.HashMap

class ChatFraBaseGameToGiftCallback(private val base: ChatFraBase) :
    GameToGiftInterface {
    override fun getGiftFragment(): ChatGiftFragmentV2? {
        return base.getGiftFragment()
    }

    /**
     * The activity presenter is stopped only if one exists, otherwise the call does nothing.
     */
    override fun onStopActivityScroll() {
        if (base.actPresenter != null) {
            base.actPresenter.onStop()
        }
    }

    override fun gotoActivity(type: Int, act_id: String) {
        base.handleGameEntryAction(type, act_id)
    }

    override fun onGiftClicked(parsedLiveConfig: ParsedLiveConfig) {
        // Binds the presenter with no preselected gift, so only the given config decides how the
        // panel opens.
        base.bindPresenter(null, parsedLiveConfig)
    }

    /**
     * The activity id is dropped, and null is passed in its third slot, so only type, link and the
     * activity list reach the dialog.
     */
    override fun gotoActiveCenterAct(type: Int, actid: String?, link: String?, actlist: HashMap<Int, JSONObject?>?) {
        base.showActiveCenterDialog(type, link, null, actlist)
    }

    override fun isGiftFragmentShow(): Boolean {
        return base.isGiftFragmentShow()
    }

    /**
     * The set flag is passed through, and the base's answer is returned unchanged.
     */
    override fun hasNoLayer(set: Boolean): Boolean {
        return base.hasNoLayer(set)
    }
}
