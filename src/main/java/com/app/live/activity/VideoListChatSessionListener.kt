/*
 * On any chat session data change, whatever the status, pushes the current item list of the
 * activity's customer-service adapter to MsgPresenter.updateCustomerService.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.letter.Presenter.MsgPresenter
import app.chat.session.ChatStatus
import app.chat.session.DataChangeListener

/**
 * VideoListActivity 的 DataChangeListener。
 * 数据变化时，将 chatCustomerServiceHolder 中的数据交给 MsgPresenter。
 */
internal class VideoListChatSessionListener(private val activity: VideoListActivity) : DataChangeListener {
    override fun onChangeData(status: ChatStatus) {
        MsgPresenter.getInstance().updateCustomerService(activity.chatCustomerServiceHolder.adapter.getData())
    }
}
