package com.app.live.activity.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Triggers the start button click when the IME "done" action is pressed.
 */
class TitleEditorActionListener(private val fragment: UpLivePrepareFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.startButton!!.performClick()
            return true
        }
        return false
    }
}
