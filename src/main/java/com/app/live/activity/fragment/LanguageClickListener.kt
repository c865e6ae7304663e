/*
 * Opens the language selection dialog from the prepare screen. Tapping first hides coverImage2,
 * then shows a LanguageSelectionDialog with one string argument, attached to the fragment's child
 * fragment manager under a fixed tag.
 */
package com.app.live.activity.fragment

import android.os.Bundle
import android.view.View
import com.app.languagetips.LanguageSelectionDialog
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LanguageClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // coverImage2 must be non-null here, or the double-bang throws before the dialog opens.
        fragment.coverImage2!!.visibility = View.GONE
        val dialog: LMDialogFragmentProxy = LanguageSelectionDialog()
        val args = Bundle()
        args.putString(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        )
        // The arguments are set before showDialog so the dialog has them when it is shown.
        dialog.putSavedArguments(args)
        dialog.showDialog(fragment.childFragmentManager, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
