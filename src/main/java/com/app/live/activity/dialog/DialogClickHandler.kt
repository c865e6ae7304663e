/*
 * Routes dialog button clicks by an integer mode. Mode 0 posts an AnnouncementKeyboardRunnable
 * when an input field exists, then dismisses the announcement dialog. Mode 1 sends the
 * announcement text and room id as a signed MultiTypeHttpMessage. Any other mode hands the tag
 * dialog's selection to its listener and dismisses it. The wrapped dialog is cast to match the
 * mode, so the caller must pass a mode that fits the dialog's real class or the cast throws; each
 * branch reports the click to the auto-track helper last.
 */
package com.app.live.activity.dialog

import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import com.app.live.activity.LiveStringUtils
import com.app.market.model.MultiTypeHttpMessage
import com.app.common.http.HttpClient
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogClickHandler(
    private val dialog: LMDialogFragmentProxy,
    private val type: Int
) : OnClickListener {
    override fun onClick(v: View) {
        if (type == 0) {
            val dialog = dialog as LiveRoomAnnouncementDialog
            if (dialog.inputEdit != null)
                dialog.handler.post(AnnouncementKeyboardRunnable(dialog))
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else if (type == 1) {
            val dialog = dialog as LiveRoomAnnouncementDialog
            var strAnnouno = LiveStringUtils.getLMEditTextTrimmed(dialog.inputEdit)
            if (TextUtils.isEmpty(strAnnouno)) {
                // If the trimmed input is empty, the field's hint text is sent instead.
                strAnnouno = dialog.inputEdit.hint.toString()
            }

            val callback = ClickListener(dialog,strAnnouno, 0)

            val httpMessage = MultiTypeHttpMessage(true, 24)
            httpMessage.firstValue = (strAnnouno)
            httpMessage.secondValue = (dialog.roomId)
            httpMessage.setCallback(callback)
            httpMessage.addSignature()
            HttpClient.getInstance()
            HttpClient.sendMessage(httpMessage)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            val dialog = dialog as UpliveTagDialog
            // The listener is called only when at least one tag is selected, but the dialog is
            // dismissed either way.
            if (dialog.selectedTags.size > 0 && dialog.selectListener != null) {
                dialog.selectListener!!.select(dialog.selectedTags)
            }
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
