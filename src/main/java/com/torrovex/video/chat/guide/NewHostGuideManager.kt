/*
 * Keeps one shared host-guide manager that creates a NewHostGuideMaskView for an activity, points
 * it at the chat fragment container and a fixed target tag, and passes the mask's status callbacks
 * on to guideListener. dismiss hides the mask and drops both the mask and the shared instance, so
 * the next getInstance builds a fresh manager, then reports statusTag to the listener.
 */
package com.torrovex.video.chat.guide

import android.app.Activity
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder

class NewHostGuideManager {

    var maskView: NewHostGuideMaskView? = null

    var guideListener: GuideStatusListener? = null

    fun show(activity: Activity) {
        if (maskView == null) {
            maskView = NewHostGuideMaskView(activity)
        }
        // Registered again on every show; it reads guideListener when the callback fires, so a
        // listener set after show still gets events.
        maskView!!.setGuideStatusListener(object : NewHostGuideMaskView.GuideStatusListener {
            override fun guideStatusListener(tag: String) {
                guideListener?.guideStatusListener(tag)
            }
        })
        maskView!!.hostActivity = activity
        maskView!!.mContainerId = R.id.chat_fragment_layout
        maskView!!.setTargetTag(targetTag)
        maskView!!.onDismiss()
    }

    fun dismiss() {
        showing = false
        // Once the mask is gone, later dismiss calls only clear showing, so the listener hears
        // statusTag once for each shown mask.
        if (maskView != null) {
            maskView!!.hide()
            maskView = null
            guideInstance = null
            if (guideListener != null) {
                guideListener!!.guideStatusListener(statusTag)
            }
        }
    }

    companion object {

        /**
         * Computed once when the class loads and given to every mask in show.
         */
        @JvmField
        val targetTag: String =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        @JvmField
        val statusTag: String =
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""))

        init {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }

        @JvmField
        var guideInstance: NewHostGuideManager? = null

        @JvmField
        val logTag: String? = NewHostGuideManager::class.java.canonicalName

        @JvmField
        var showing = false

        @JvmStatic
        fun getInstance(): NewHostGuideManager {
            // Returns the same instance until dismiss clears guideInstance.
            if (guideInstance == null) {
                guideInstance = NewHostGuideManager()
            }
            return guideInstance as NewHostGuideManager
        }
    }

}
