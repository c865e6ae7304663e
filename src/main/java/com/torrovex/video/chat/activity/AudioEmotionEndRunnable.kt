/*
 * Finishes one audio emotion display and starts any that were waiting. It hides the container and
 * result view and passes the finished message to the fragment. It then walks joinMode and shows
 * each queued message whose seat head view is hidden, removing that message from the queue.
 */
package com.torrovex.video.chat.activity

import android.view.View
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent

class AudioEmotionEndRunnable(private val callback: AudioEmotionEndListener) : Runnable {
    override fun run() {
        callback.container.visibility = View.GONE
        callback.resultView.visibility = View.GONE
        
        callback.base.onMessageReceived(callback.msg)
        
        // Removal goes through the iterator so the queue can shrink during the walk. Entries whose
        // head view is missing or still visible stay queued.
        val iterator = callback.base.joinMode.iterator()
        while (iterator.hasNext()) {
            // Every queued element is cast to AudioInteractMsgContent; any other type throws
            // ClassCastException.
            val msg2 = iterator.next() as AudioInteractMsgContent
            val groupView = callback.base.audioController.getHeadViewGroup(msg2.getUid())
            if (groupView != null && groupView.visibility == View.GONE) {
                callback.base.showAudioEmotion(groupView, msg2)
                iterator.remove()
            }
        }
    }
}
