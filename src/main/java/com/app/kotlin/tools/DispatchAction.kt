/*
 * Defers one of five jobs behind a single Function0: open private SharedPreferences, instantiate a
 * Fragment class, read SIM info, or reload a guarded or guardian page.
 */
package com.app.kotlin.tools

import android.content.Context
import androidx.fragment.app.Fragment
import app.AppContext
import com.app.http.check.SimInfoProvider
import com.app.user.guardin.page.GuardedFragment
import com.app.user.guardin.page.GuardianFragment
import kotlin.reflect.KClass

// One Function0 shared by several call sites; [action] selects what it does with [cls].
class DispatchAction(private val cls: Any, private val action: Int) : Function0<Any?> {

    override fun invoke(): Any {
        // [cls] is cast to whatever [action] needs, so a mismatch throws ClassCastException; any
        // action other than 0–3 reaches the GuardianFragment branch.
        return when (action) {
            0 -> {
                AppContext.application.getSharedPreferences(cls as String, Context.MODE_PRIVATE)
            }
            1 -> {
                (cls as KClass<*>).java.newInstance() as Fragment
            }
            2 -> {
                SimInfoProvider.getSimInfo(AppContext.application)
            }
            3 -> {
                (cls as GuardedFragment).loadInfos(false)
            }
            else -> {
                (cls as GuardianFragment).loadInfos()
            }
        }
    }
}
