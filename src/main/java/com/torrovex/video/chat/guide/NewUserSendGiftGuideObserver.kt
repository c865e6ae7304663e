/*
 * Watches gift display events for the new-user send-gift guide. A type 1 event for a new gift
 * whose GiftInfo lock type passes isCode23 clears the old highlight, reports 201 through the
 * manager's outer callback, moves the mask to SECOND_GUIDE and schedules a type 0
 * GuideLayoutRunnable to highlight the send button. A type 4 event resets the mask to stage 0.
 */
package com.torrovex.video.chat.guide

import com.torrovex.video.chat.gift_v2.`GiftDisplayObservable$DataHolder`

import android.view.View
import android.view.ViewParent
import app.gift.GiftInfo
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable
import java.util.Observable
import java.util.Observer

class NewUserSendGiftGuideObserver(val maskView: NewUserSendGiftGuideMaskView) : Observer {

    override fun update(o: Observable?, arg: Any?) {
        if (arg is `GiftDisplayObservable$DataHolder`) {
            val data = arg
            // A sameGift event with type 1 falls through to the type 4 check and is ignored.
            if (!data.sameGift && data.type == 1) {
                val giftV2 = data.giftV2
                if (giftV2 != null) {
                    if (giftV2 is GiftInfo) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        val code = GiftInfo.isCode23(giftV2.lockType)
                        if (code) {
                            // Cleared before the delayed runnable sets a new rect, so the old
                            // highlight does not linger in the meantime.
                            maskView.highlightRect = null
                            val maskCallback = maskView.guideView
                            // Without a guideView only the highlight is cleared; no report, stage
                            // change or runnable follows.
                            if (maskCallback != null) {
                                val manager = maskView.manager
                                if (manager != null) {
                                    val outerCallback = manager.outerCallback
                                    outerCallback?.reportNewUserGuide(201)
                                }
                                maskView.guideStage = NewUserSendGiftGuideMaskView.GuideStage.SECOND_GUIDE
                                val maskRoot = maskView.container
                                var parent: ViewParent? = null
                                if (maskRoot != null) {
                                    parent = maskRoot.parent
                                }
                                // The runnable searches the container's parent for the send button
                                // 200 ms later; if there is no container or its parent is not a
                                // View, the report and stage change still stand but nothing is
                                // positioned.
                                if (parent is View) {
                                    parent.postDelayed(
                                        GuideLayoutRunnable(parent, maskView, maskCallback, 0),
                                        200)
                                }
                            }
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        }
                    }
                }
            } else if (data.type == 4) {
                maskView.setGuideStage(0)
            }
        }
    }
}
