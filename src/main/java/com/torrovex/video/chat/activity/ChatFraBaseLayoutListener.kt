package com.torrovex.video.chat.activity

import android.view.View

class ChatFraBaseLayoutListener(private val callBack: ChatFraBaseWebGameCallBack) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        callBack.base.audienceCountValue = bottom
        callBack.base.contentFrameLayout.removeOnLayoutChangeListener(this)
        callBack.base.adjustInputLayout(bottom)
    }
}
