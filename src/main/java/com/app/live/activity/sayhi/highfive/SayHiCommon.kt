/*
 * Tracks whether the high-five tip has been shown to the current account today, and resolves a
 * gift id string. The check reads a date string stored under a key built from the user id and
 * compares it with today's date. The setter writes today's date under a key also built from the
 * user id. getCurrDate supplies the date string for both.
 */
package com.app.live.activity.sayhi.highfive

import android.support.v4.media.a_2
import android.text.TextUtils
import app.AppGlobals
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.crash.CrashPrefs
import com.app.immsg.bean.BeanHelper
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.util.AppConfig
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class SayHiCommon {
    companion object {
        /**
         * Joins a decoded value with a decrypted part to form the id, passes the result to
         * BeamDataUtils.logResolvedValue, then returns it.
         */
        fun getSayHiGiftId(): String {
            val configValue = AppConfig.configValue
            val decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            val giftId = BeanHelper.joinStrings("", "", StringDecryptor.decrypt("", ""), decoded, "")
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), giftId)
            return giftId
        }

        /**
         * Returns true when nothing is stored for this user or the stored string differs from
         * getCurrDate(). Only an exact match with today's string returns false, so a string saved
         * on any earlier day shows the tip again.
         */
        fun isShowHighFiveTipForToady(): Boolean {
            val accountId = AccountManager2.instance.userId
            val prefs = BeanHelper.getPrefs(AppGlobals.application)
            val keyBuilder = a_2.u(accountId)
            val tip =
                prefs.getString(BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), keyBuilder), "")
            return if (TextUtils.isEmpty(tip) || !TextUtils.equals(
                    getCurrDate(),
                    tip
                )
            ) {
                true
            } else {
                false
            }
        }

        /**
         * Stores today's getCurrDate() string under the per-user key, the value that
         * isShowHighFiveTipForToady compares on later calls.
         */
        fun setHasShowHighFiveTipForToday() {
            val accountId = AccountManager2.instance.userId
            val prefs = CrashPrefs.getInstance(AppGlobals.appContext.applicationContext)
            val currDate = getCurrDate()
            val keyBuilder = AnchorSubJsonUtils.newStringBuilder(prefs, accountId)
            prefs.putStringAndRecord(BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), keyBuilder), currDate)
        }

        /**
         * Builds a space-separated year, month and day string from the device clock.
         * Calendar.MONTH is zero-based, so the fifth day of the third month ends in " 2 5". The
         * string is only compared for equality and is never parsed.
         */
        private fun getCurrDate(): String {
            val gc = GregorianCalendar()
            gc.time = Date()
            val today = StringBuilder()
            today.append(gc[Calendar.YEAR])
            today.append(" ")
            today.append(gc[Calendar.MONTH])
            today.append(" ")
            today.append(gc[Calendar.DAY_OF_MONTH])
            return today.toString()
        }
    }
}
