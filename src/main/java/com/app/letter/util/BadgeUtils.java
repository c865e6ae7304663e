package com.app.letter.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.app.chat.CipherHelper;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

/**
 * 应用角标通知栏未读数量
 */
public final class BadgeUtils {
    public static final int DEFAULT_COUNT = 0;

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * 更新通知栏红点数值
     *
     * @param context 上下文
     * @param count   新消息数量
     */
    public static void updateBadgeCount(Context context, int count) {
        if (CrashPrefs.getInstance(context).getBoolean(CrashPrefs.BADGE_DISABLED_KEY, false)) return;

        try {
            if (count > 0) {
                count = Math.max(0, Math.min(count, 99)); // 确保在 [0,99] 范围内
            } else {
                count = DEFAULT_COUNT;
            }
            String STYLE_OF_CELL_MEASURE_TO_LARGE = Build.MANUFACTURER;

            if (STYLE_OF_CELL_MEASURE_TO_LARGE.equalsIgnoreCase(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                sendBadgeIntentWithActivity(context, count);
            } else if (STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    || STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                sendBadgeIntent(context, count);
            } else if (STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                sendBadgeBroadcasts(context, count);
            } else if (STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                //通过Bundle+call() 进行角标数量添加
                sendBadgeBundle(context, count);
            } else if (STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                sendBadgeViaCall(context, count);
            } else if (STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // 该厂商不更新角标
            } else if (STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                sendBadgeIntentWithClassName(context, count);
            } else {
                String manufacturer = Build.BRAND;
                if (manufacturer.equals(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        || manufacturer.equals(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        || STYLE_OF_CELL_MEASURE_TO_LARGE.toLowerCase().contains(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    sendBadgeBundle(context, count);
                } else {
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendBadgeBundle(Context context, int count) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            String className = launchIntent.getComponent().getClassName();
            bundle.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), className);
            bundle.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            context.getContentResolver().call(
                    Uri.parse(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            CrashPrefs.getInstance(context).setDefaultFlag();
        }
    }

    public static void sendBadgeIntentWithClassName(Context context, int count) {
        try {
            Intent badgeIntent = new Intent(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            badgeIntent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            String className = intent.getComponent().getClassName();
            badgeIntent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), className);
            badgeIntent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            context.sendBroadcast(badgeIntent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashPrefs.getInstance(context).setDefaultFlag();
        }
    }

    /**
     * 通过 ContentResolver.call 更新角标未读消息数量
     */
    public static void sendBadgeViaCall(Context context, int count) {
        try {
            Bundle extras = new Bundle();
            extras.putInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            context.getContentResolver().call(
                    Uri.parse(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    String.valueOf(count),
                    extras
            );
        } catch (Exception e) {
            CrashPrefs.getInstance(context).setDefaultFlag();
        }
    }

    public static void sendBadgeBroadcasts(Context context, int count) {
        try {
            Intent badgeIntent = new Intent(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ComponentName componentName = new ComponentName(
                    context.getPackageName(),  // com.xxxx.xxxx
                    getLauncherActivityName(context)  // com.xxx.xxx.MainActivity
            );
            badgeIntent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), componentName.flattenToShortString());
            badgeIntent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            context.sendBroadcast(badgeIntent);
            Intent ssNoti = new Intent(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ssNoti.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
            ssNoti.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            context.sendBroadcast(ssNoti);

        } catch (Exception e) {
            e.printStackTrace();
            CrashPrefs.getInstance(context).setDefaultFlag();
        }
    }

    /**
     * 获取包的主Activity名称
     */
    public static String getLauncherActivityName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent Noti = new Intent(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Noti.setPackage(context.getPackageName());
            Noti.addCategory(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            ResolveInfo info = pm.resolveActivity(Noti, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                info = pm.resolveActivity(Noti, 0);
            }
            return info.activityInfo.name;
        } catch (Exception e) {
            e.printStackTrace();
            CrashPrefs.getInstance(context).setDefaultFlag();
            return "";
        }
    }

    /**
     * 使用包名和类名的Intent广播
     */
    public static void sendBadgeIntentWithActivity(Context context, int count) {
        String activityName = getLauncherActivityName(context);
        if (activityName == null) {
            return;
        }
        boolean status = (count != 0);
        try {
            Intent intent = new Intent();
            intent.setAction(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), status);
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), activityName);
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(count));
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashPrefs.getInstance(context).setDefaultFlag();
        }
    }

    /**
     * 发送带数量、包名和类名的Intent广播
     */
    public static void sendBadgeIntent(Context context, int count) {
        try {
            String activityName = getLauncherActivityName(context);
            if (activityName == null) {
                return;
            }
            Intent intent = new Intent(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), context.getPackageName());
            intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), activityName);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashPrefs.getInstance(context).setDefaultFlag();
        }
    }
}
