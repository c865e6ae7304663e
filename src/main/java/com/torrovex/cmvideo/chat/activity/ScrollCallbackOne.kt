/*
 * Forwards HorizontalScrollView callbacks to the owner's activityScrollView. When that view is
 * null, each call does nothing and getViewsByType returns null.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.view.View
import com.cmcm.view.HorizontalScrollView

/** Scroll view callback that forwards to the activity scroll view. */
internal class ScrollCallbackOne(private val owner: ChatFraBase) : HorizontalScrollView.ViewCallBack {
    override fun addActivity(data: HorizontalScrollView.ActivityData) { owner.activityScrollView?.addActivity(data) }
    override fun removeActivitiesByType(type: Int) { owner.activityScrollView?.removeActivitiesByType(type) }
    override fun removeActivityById(id: String?) { owner.activityScrollView?.removeActivityById(id) }
    override fun getViewsByType(): List<View>? = owner.activityScrollView?.viewByType
    /**
     * Reads owner flags rather than the scroll view, so it still answers when activityScrollView
     * is null. It is true if the owner is live streaming or a PK is active.
     */
    override fun isAutoScrollPaused(): Boolean = owner.isLiveStreaming || owner.isPkActive
}
