/*
 * Shows a one-button dialog whose message comes from tip. The button's click reaches onClick
 * through MultiCaseClickListener kind 1, which dismisses the dialog and records the click.
 */
package com.torrovex.video.chat.guild

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.livesdk.R
import com.app.security.util.ManagedDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuildHostTipDialog : ManagedDialog, View.OnClickListener,
    DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    /**
     * This is read only in onCreate, so it must be set before the dialog is first shown. Later
     * changes do not update the text, and null shows an empty message.
     */
    var tip: String? = null

    constructor(context: Context?, themeResId: Int) : super(context, themeResId) {}

    override fun onShow(dialog: DialogInterface) {}
    override fun onClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.guild_tip_dialog_layout)
        val messageTxt = findViewById<TextView>(R.id.guild_room_tip_message)
        messageTxt!!.text = tip
        findViewById<View>(R.id.guild_room_gott_button)!!.setOnClickListener(MultiCaseClickListener(this, 1))
        val window = window
        // Each step uses a safe call, so when there is no window the size is simply left
        // unchanged.
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }

    companion object
}
