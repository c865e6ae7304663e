/*
 * Static helpers that turn account and login events into analytics records. Each send or save
 * method builds a DualTracerImpl and fills it field by field in a fixed order, under keys produced
 * through StringDecoder and StringDecryptor. It then ends with a flush or with a last
 * put-and-commit call. The two mapping methods turn raw login source and login type values into
 * small report codes, and registerSensorsProperties reuses toAccountTypeCode when it pushes
 * account fields to SensorsDataAPI. No state is kept between calls.
 */
package com.app.user.account;

import com.app.beam.data.BeamDataUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.util.base.EventParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.AppGlobals;

public final class AccountHelper {

    /**
     * Fields go in as a constant 2, then i, str, the result of the g call on
     * AccountManager2.instance, and str2; flush comes last, after every put.
     */
    public static void sendStatusRecord(int i, String str, String str2) {
        final DualTracerImpl create = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));

        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), create, 2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), create, i);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), create, str);
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, create, key, "", ""), create, -1);
        create.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str2);
        create.flush();
    }

    // Maps the login source to the code used in reports
    public static byte toSourceCode(int i, int i2, boolean z) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            // Source 2 splits three ways: z wins and gives 4; otherwise an i2 of 2 gives 2 and any
            // other i2 gives 3, e.g. (2, 1, false) gives 3.
            return (byte) (z ? 4 : i2 != 2 ? 3 : 2);
        } else if (i == 4) {
            return 5;
        } else {
            if (i != 6) {
                // Here 8 gives 6 and 10 gives 10; any source not handled above falls to 0.
                return i != 8 ? i != 10 ? (byte) 0 : (byte) 10 : (byte) 6;
            }
            return 13;
        }
    }

    // Maps the login type to the account type code; unknown types give 99
    public static int toAccountTypeCode(int i) {
        if (i == 101) {
            return 1;
        }
        if (i == 102) {
            return 3;
        }
        if (i == 103) {
            return 2;
        }
        if (i == 108) {
            return 9;
        }
        if (i == 110) {
            return 11;
        }
        if (i != 104) {
            // Here 105 gives 5 and 301 gives 20; e.g. 200 fails every check and returns 99.
            return i != 105 ? i != 301 ? 99 : 20 : 5;
        }
        return 6;
    }

    public static void sendSimpleRecord(int i, int i2, String str) {
        // Unlike sendStatusRecord, the tracer here comes from DualTracerImpl.createAll with a
        // decoded event name; the two ints and the string are added in order, then flushed.
        final DualTracerImpl all = DualTracerImpl.createAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), all, i);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), all, i2);
        all.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
        all.flush();
    }

    public static void sendReportRecord(int i, int i2, String str, String str2, int i3) {
        final DualTracerImpl create = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));

        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), create, i);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), create, i2);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), create, str);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), create, str2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), create, i3);
        String value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // No flush follows. The last field is written through RendaBexUtils.putStringAndCommit, so
        // that call must stay after the other five puts.
        RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), create, value);
    }

    public static void saveAccountLog(int i, String str, String str2, int i2, byte b, short s, String str3, byte b2, int i3, byte b3, boolean z) {
        // The whole record is built inside try, so any exception while building or flushing is
        // printed and swallowed and the caller never sees a failure.
        try {
            // This tracer is made with createSensorsOnly, unlike the other record methods.
            final DualTracerImpl sensorsOnly = DualTracerImpl.createSensorsOnly(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            sensorsOnly.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i);
            sensorsOnly.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
            sensorsOnly.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str2);
            sensorsOnly.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i2);
            sensorsOnly.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), b);
            sensorsOnly.putShort(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s);
            sensorsOnly.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str3);
            sensorsOnly.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), b2);
            sensorsOnly.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i3);
            // This derived flag is 1 only when i3 is 3 and 0 otherwise; e.g. i3 = 3 writes 3 in
            // the field above and then 1 here.
            sensorsOnly.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i3 == 3 ? 1 : 0);
            sensorsOnly.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), b3);
            sensorsOnly.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            // This is 1 when AppGlobals.commonInfo reports a login main activity, else 0; booleans
            // here and for z are stored as ints.
            sensorsOnly.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
            sensorsOnly.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), z ? 1 : 0);
            sensorsOnly.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerSensorsProperties(AccountInfo accountInfo) {
        // A null account does nothing.
        if (accountInfo != null) {
            String str;
            // The VIP level is sent as text: its number as a string, or a decoded default string
            // when vipLevelInfo is null.
            if (accountInfo.vipLevelInfo != null) {
                str = String.valueOf(accountInfo.vipLevelInfo.getVipLevel());
            } else {
                str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            final EventParams eventParams = new EventParams(EventParams.EVENT_KEY);

            eventParams.putLong(com.cm.common.util.StringUtil.parseLong(accountInfo.userId), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            eventParams.putInt(accountInfo.anchorLevel, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            eventParams.putInt(accountInfo.accountType, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The login type value goes through toAccountTypeCode, so e.g. 101 is stored as 1 and
            // an unmapped type as 99.
            eventParams.putInt(toAccountTypeCode(accountInfo.loginType.value), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            eventParams.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
            // Super properties are registered only when the params map exists.
            if (eventParams.params != null) {
                SensorsDataAPI.sharedInstance().registerSuperProperties(eventParams.params);
            }
        }
    }

    public static void sendAccountRecord(short s, byte b, byte b2, String str, byte b3, int i, String str2, boolean z) {
        final DualTracerImpl create = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));

        create.putShort(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s);
        create.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), b);
        create.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), b2);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), create, str);
        create.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), b3);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), create, i);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), create, str2);
        // No flush call. The boolean z is written last, as 1 or 0, through
        // BeamDataUtils.putIntAndCommit, which ends the record.
        BeamDataUtils.putIntAndCommit("", "", StringDecryptor.decrypt("", ""), create, z ? 1 : 0);
    }

}
