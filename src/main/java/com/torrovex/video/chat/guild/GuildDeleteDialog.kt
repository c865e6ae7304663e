/*
 * Builds a confirmation dialog with two buttons that pass their clicks to listeners supplied by
 * the caller. creatDialog constructs the dialog with a fixed style and stores both listeners.
 * Later, onCreate inflates the layout and wires each button to a GuildDeleteDialogClickListener,
 * which calls back into those fields.
 */
package com.torrovex.video.chat.guild

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import com.app.livesdk.R
import com.app.security.util.ManagedDialog

class GuildDeleteDialog : ManagedDialog {
    /**
     * Both listeners are lateinit, so a click before they are assigned throws
     * UninitializedPropertyAccessException. Build the dialog through creatDialog, which sets both.
     */
    lateinit var positiveListener: DialogInterface.OnClickListener
    lateinit var negativeListener: DialogInterface.OnClickListener

    constructor(context: Context, theme: Int) : super(context, theme) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guild_room_delete_dialog_layout)
        // Kind 0 makes the confirm button call positiveListener with BUTTON_POSITIVE. Kind 1 below
        // sends cancel to negativeListener with BUTTON_NEGATIVE.
        findViewById<Button>(R.id.guild_room_delete_dialog_determine)!!.setOnClickListener(
            GuildDeleteDialogClickListener(this, 0)
        )
        findViewById<Button>(R.id.guild_room_delete_dialog_cancel)!!.setOnClickListener(
            GuildDeleteDialogClickListener(this, 1)
        )
        val window = window
        // The attributes object is edited and then assigned back to the window, and that
        // assignment is what makes the window apply the wrap-content size.
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    companion object {
        fun creatDialog(
            context: Context,
            positiveListener: DialogInterface.OnClickListener,
            negetiveListener: DialogInterface.OnClickListener
        ): GuildDeleteDialog {
            val dialog = GuildDeleteDialog(
                context,
                R.style.dialog_guild_room_style
            )
            dialog.positiveListener = positiveListener
            dialog.negativeListener = negetiveListener
            return dialog
        }
    }
}
