/*
 * Relays admin message list events into the chat fragment. Requests for the edit dialog or the
 * guide first close the block-list dialog and then open their own dialog. List changes replace the
 * fragment's stored message list.
 */
package com.torrovex.video.chat.activity

import com.app.letter.view.adapter.AdminMsgListAdapter
import com.app.letter.view.fragment.AdminMsgListFragment

internal class AdminMsgCallback(private val chatFra: ChatFraBase) : AdminMsgListFragment.OnAddAdminMsgCallBack {
    override fun onShowEditDialog() {
        this.chatFra.showBlockListDialog(false, false)
        this.chatFra.toggleAdminMsgEditDialog(true)
    }

    override fun onChangeInputMsgList(list: List<AdminMsgListAdapter.MsgItem>?) {
        // A null incoming list leaves the stored list untouched, and so does a null stored list.
        if (this.chatFra.messageList2 != null && list != null) {
            this.chatFra.messageList2.clear()
            this.chatFra.messageList2 = list
        }
    }

    override fun onGuideClick(z: Boolean) {
        this.chatFra.showBlockListDialog(false, false)
        this.chatFra.toggleAdminGuideDialog(true, z)
    }
}
