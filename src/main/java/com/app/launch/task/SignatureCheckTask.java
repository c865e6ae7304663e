/*
 * Checks at startup whether the app's signing hash matches one of the expected hashes from
 * AppFlavorHolder. A looked-up strategy value decides when the check may be skipped: 0 turns it
 * off, 1 checks on every run, 3 once per day after the last success, 4 whenever the app's
 * lastUpdateTime differs from the stored one, and any other value skips once a success is saved.
 * On a match the success time is saved in SharedPreferences, along with the update time for
 * strategy 4. On a mismatch the bits of a flags value decide whether an event is reported and
 * whether a delayed LMSignatureTask$1 runs.
 */
package com.app.launch.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import flavor.AppFlavorHolder;
import com.app.CountryCodes;
import com.app.common.concurrent.TimedTask;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.PackageSignatureHelper;
import com.app.util.base.DualTracerImpl;

import java.util.List;

public final class SignatureCheckTask extends TimedTask {
    public final Context context;

    public SignatureCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        String strategyKey = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int strategy = androidx.work.impl.workers.a_2.a(4, "", "",
                StringDecryptor.decrypt("", ""), strategyKey);
        // A strategy of 0 disables the check entirely, before any preferences or package data are
        // read.
        if (strategy == 0) {
            return;
        }

        // Time of the last successful signature check
        Context context = this.context;
        // lastCheckTime uses negative markers for missing data: -1 for no context, -2 for no
        // preferences object and -3 for a stored value of 0 or less, so only a positive value is a
        // saved timestamp.
        long lastCheckTime;
        if (context == null) {
            String prefsName = PackageSignatureHelper.decodedFirst;
            lastCheckTime = -1L;
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PackageSignatureHelper.decodedFirst, 0);
            if (sharedPreferences == null) {
                lastCheckTime = -2L;
            } else {
                lastCheckTime = sharedPreferences.getLong(PackageSignatureHelper.decodedSecond, 0L);
                if (lastCheckTime <= 0L) {
                    lastCheckTime = -3L;
                }
            }
        }

        String packageName = context.getPackageName();
        // updateTime and recheckedUpdateTime are read the same way and each falls back to 0 on any
        // exception; later code prefers recheckedUpdateTime when it is positive.
        long updateTime;
        try {
            updateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
            updateTime = 0L;
        }

        String currentPackageName = context.getPackageName();
        long recheckedUpdateTime;
        try {
            recheckedUpdateTime = context.getPackageManager().getPackageInfo(currentPackageName, 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
            recheckedUpdateTime = 0L;
        }

        // Skip while the previous check is still valid for the configured strategy
        if (lastCheckTime > 0L && strategy != 1) {
            // With a saved success, strategy 3 returns if it is under 86400 seconds old; for
            // example, a success 3600000 ms ago gives 3600 s and returns. Math.abs also treats a
            // future timestamp by its distance.
            if (strategy != 3) {
                if (strategy != 4) {
                    return;
                }
                // savedUpdateTime uses the same negative markers; when it is not positive the
                // check runs, and otherwise it returns only if the current update time equals the
                // saved one, so an app update forces a new check.
                SharedPreferences sharedPreferences = context.getSharedPreferences(PackageSignatureHelper.decodedFirst, 0);
                long savedUpdateTime;
                if (sharedPreferences == null) {
                    savedUpdateTime = -2L;
                } else {
                    savedUpdateTime = sharedPreferences.getLong(PackageSignatureHelper.decodedThird, 0L);
                    if (savedUpdateTime <= 0L) {
                        savedUpdateTime = -3L;
                    }
                }
                if (savedUpdateTime > 0L) {
                    if (recheckedUpdateTime > 0L) {
                        if (recheckedUpdateTime == savedUpdateTime) {
                            return;
                        }
                    } else if (updateTime == savedUpdateTime) {
                        return;
                    }
                }
            } else if (Math.abs(System.currentTimeMillis() - lastCheckTime) / 1000L < 86400L) {
                return;
            }
        }

        String flagsKey = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int flags = androidx.work.impl.workers.a_2.a(1, "", "",
                StringDecryptor.decrypt("", ""), flagsKey);
        // A flags value of 0 stops before any hashing; otherwise its bits for 1, 2, 4, 8 and 16
        // are read further down.
        if (flags == 0) {
            return;
        }

        PackageSignatureHelper packageSignatureHelper = new PackageSignatureHelper();
        packageSignatureHelper.packageName = null;
        byte[] bs = packageSignatureHelper.getAppSignatureHash(context);
        // A null or empty hash, or an empty expected list, skips matching and goes straight to the
        // mismatch handling below.
        if (bs != null && bs.length > 0) {
            List packageRealSignMD5Crypted = AppFlavorHolder.appFlavor.getPackageRealSignMD5Crypted();
            if (packageRealSignMD5Crypted != null && !packageRealSignMD5Crypted.isEmpty()) {
                for (int i = 0; i < packageRealSignMD5Crypted.size(); i++) {
                    byte[] bs1 = (byte[]) packageRealSignMD5Crypted.get(i);
                    // Expected entries that are null, empty or of a different length from the
                    // computed hash are skipped without comparison.
                    if (bs1 == null || bs1.length <= 0 || bs.length != bs1.length) {
                        continue;
                    }
                    int j;
                    // The loop stops at the first differing byte, since the XOR of two equal bytes
                    // is 0, so j reaches bs.length only when every byte matches.
                    for (j = 0; j < bs.length; j++) {
                        if ((byte) (bs[j] ^ bs1[j]) != 0) {
                            break;
                        }
                    }
                    if (j >= bs.length) {
                        // Signature matches: remember the check time and stop
                        String prefsName = PackageSignatureHelper.decodedFirst;
                        SharedPreferences sp = context.getSharedPreferences(prefsName, 0);
                        if (sp != null) {
                            SharedPreferences.Editor editor = sp.edit();
                            if (editor != null) {
                                editor.putLong(PackageSignatureHelper.decodedSecond, System.currentTimeMillis());
                                editor.apply();
                                editor.commit();
                            }
                        }

                        // For strategy 4 the update time saved for the next run is
                        // recheckedUpdateTime when positive, else updateTime when positive; if
                        // both are 0 nothing is saved, and every match returns here without
                        // reporting.
                        if (4 == strategy) {
                            if (recheckedUpdateTime > 0L) {
                                SharedPreferences sp1 = context.getSharedPreferences(prefsName, 0);
                                if (sp1 == null) {
                                    return;
                                }
                                SharedPreferences.Editor editor = sp1.edit();
                                if (editor == null) {
                                    return;
                                }
                                editor.putLong(PackageSignatureHelper.decodedThird, recheckedUpdateTime);
                                editor.apply();
                                editor.commit();
                                return;
                            }
                            if (updateTime > 0L) {
                                SharedPreferences sp1 = context.getSharedPreferences(prefsName, 0);
                                if (sp1 == null) {
                                    return;
                                }
                                SharedPreferences.Editor editor = sp1.edit();
                                if (editor == null) {
                                    return;
                                }
                                editor.putLong(PackageSignatureHelper.decodedThird, updateTime);
                                editor.apply();
                                editor.commit();
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }

        // flags is read as a bit set: bit 1 enables the report event and bits 2, 4, 8 and 16 go to
        // the delayed task; for example, flags 5 reports and sets only bit4.
        boolean reportEnabled = 1 == (flags & 1);
        boolean bit2;
        if (2 == (flags & 2)) {
            bit2 = true;
        } else {
            bit2 = false;
        }
        boolean bit4;
        if (4 == (flags & 4)) {
            bit4 = true;
        } else {
            bit4 = false;
        }
        boolean bit8;
        if (8 == (flags & 8)) {
            bit8 = true;
        } else {
            bit8 = false;
        }
        boolean bit16;
        if (16 == (flags & 16)) {
            bit16 = true;
        } else {
            bit16 = false;
        }

        if (reportEnabled) {
            DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
            tracer.putString(StringDecryptor.decrypt("", ""), "" + packageSignatureHelper.packageName);
            String hashKey = StringDecryptor.decrypt("", "");
            StringBuilder builder = new StringBuilder("");
            // The hash is computed again here for the report rather than reused from the match
            // loop.
            byte[] hash = packageSignatureHelper.getAppSignatureHash(context);
            String hex;
            if (hash != null && hash.length > 0) {
                if (hash.length <= 0) {
                    hex = null;
                } else {
                    // Colon-separated upper-case hex of the signature hash
                    StringBuilder hexBuilder = new StringBuilder(hash.length * 2);
                    for (int i = 0; i < hash.length; i++) {
                        // Integer.toHexString sign-extends negative bytes, so -1 gives ffffffff
                        // and only the last two characters ff are kept, while a one-digit result
                        // such as a for 10 gets a decoded prefix in front.
                        String hexByte = Integer.toHexString(hash[i]);
                        int length = hexByte.length();
                        if (length == 1) {
                            hexByte = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")).concat(hexByte);
                        }
                        if (length > 2) {
                            hexByte = hexByte.substring(length - 2, length);
                        }
                        hexBuilder.append(hexByte.toUpperCase());
                        if (i < hash.length - 1) {
                            hexBuilder.append(':');
                        }
                    }
                    hex = hexBuilder.toString();
                }
                if (TextUtils.isEmpty(hex)) {
                    hex = null;
                }
            } else {
                hex = null;
            }
            // When hex is null, StringBuilder.append writes the text null, so the event still
            // carries the hash key.
            tracer.putString(hashKey, builder.append(hex).toString());
            tracer.putString(StringDecryptor.decrypt("", ""), "" + flags);
            tracer.putString(StringDecryptor.decrypt("", ""), "" + System.currentTimeMillis());
            String loginKey = StringDecryptor.decrypt("", "");
            AccountManager2 accountManager = AccountManager2.instance;
            String loginValueData;
            String loginValueKey;
            // The login value is decrypted from one of two argument pairs, chosen by whether an
            // account is logged in.
            if (accountManager.isLoggedIn()) {
                loginValueData = "";
                loginValueKey = "";
            } else {
                loginValueData = "";
                loginValueKey = "";
            }
            tracer.putString(loginKey, StringDecryptor.decrypt(loginValueData, loginValueKey));
            tracer.putString(StringDecryptor.decrypt("", ""), "" + accountManager.getUid());
            tracer.putString(StringDecryptor.decrypt("", ""), "" + android.os.Process.myPid());
            tracer.putString(StringDecryptor.decrypt("", ""), "" + CountryCodes.getCountryCode());
            tracer.prepare();
        }

        // The delayed task is posted only when at least one of bits 2, 4, 8 or 16 is set, and it
        // receives all four flags along with this task.
        if (bit2 || bit4 || bit8 || bit16) {
            // The delay is 1000 plus 1000 times a value from 0 to 4, so 1 to 5 seconds; for
            // example, Math.random 0.73 gives 7 % 5 = 2 and 3000 ms.
            ThreadHandlers.postDelayedToSecond((int) (Math.random() * 10.0) % 5 * 1000 + 1000,
                    new LMSignatureTask$1(this, bit2, bit4, bit8, bit16));
        }
    }
}
