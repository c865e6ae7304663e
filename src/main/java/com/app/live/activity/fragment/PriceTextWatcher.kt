/*
 * Keeps host.goldPrice in step with the price field after every edit by parsing the text as a
 * long.
 */
package com.app.live.activity.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.app.util.UIUtil

internal class PriceTextWatcher(private val host: UpLivePrepareFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Empty text or any non-digit character, such as "12a" or "-5", sets goldPrice to 0
        // instead of parsing.
        if (TextUtils.isEmpty(s.toString()) || !TextUtils.isDigitsOnly(s.toString())) {
            host.goldPrice = 0L
        } else {
            host.goldPrice = UIUtil.Digital.parseLong(s.toString()) 
        }
    }
}
