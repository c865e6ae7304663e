package com.telriren.android.packagelists.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Process;

/**
 * PermissionChecker
 *
 */
public class PermissionChecker2 {

    public static final String decodedKeyOne = decodeString("",118);

    // decryption string
    private static String decodeString(String data, int alphabetic) {
        try {
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] d_data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                d_data[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | ("".indexOf(hexChars[pos + 1])));
            }
            byte alphabetic_4 = (byte) (alphabetic ^ 0x5f);
            byte keyByte = (byte) (d_data[0] ^ 0x3c);
            d_data[0] = keyByte;
            for (int i = 1; i < length; i++) {
                byte dynamicKey = d_data[i];
                byte s = (byte) (keyByte ^ dynamicKey ^ alphabetic_4);
                d_data[i] = s;
                keyByte = s;
            }
            return new String(d_data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns false only when the checked permission is a dangerous-level
     * permission of the expected package and has not been granted.
     */
    public static boolean isPermissionGranted(final Context context) {
        if (isSystemPermission(context)) {
            if (!hasPermission(context, decodeString("",27))) {
                return false;
            }
        }
        return true;
    }


    public static boolean hasPermission(Context context, String pn) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        return context.checkPermission(pn, pid, uid) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isSystemPermission(Context context) {
        try {
            PermissionInfo pn = context.getPackageManager().getPermissionInfo(decodeString("",126), 0);
            if (pn != null) {
                if (decodeString("",70).equals(pn.packageName)) {
                    int level = pn.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
                    if (level == PermissionInfo.PROTECTION_DANGEROUS) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

}
