/*
 * Static table from integer share-channel ids to ShareResData records, each holding the id, a
 * drawable, a label string and decoded strings, filled once in the static initialiser.
 * buildShareList turns a config's array of ids into the matching records through this table. Each
 * key repeats as the record's first argument, so a lookup returns a record carrying that same id.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShareResRegistry {
    /**
     * Keys are autoboxed Integers, so lookups with an int, as in buildShareList, find the same
     * entries.
     */
    public static final HashMap shareResources = new HashMap();

    static {
        HashMap map = shareResources;
        map.put(100, new ShareResUtil$ShareResData(100, R$drawable.share_facebook, R$string.facebook, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(101, new ShareResUtil$ShareResData(101, R$drawable.share_twitters, R$string.twitter, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(105, new ShareResUtil$ShareResData(105, R$drawable.share_snapchat, R$string.snapchat, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(106, new ShareResUtil$ShareResData(106, R$drawable.share_instagram, R$string.instagram, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // This entry passes one more decoded string than the others, so its record is built with
        // six arguments.
        map.put(107, new ShareResUtil$ShareResData(107, R$drawable.share_skype, R$string.skype, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(108, new ShareResUtil$ShareResData(108, R$drawable.share_kiki, R$string.kik, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(109, new ShareResUtil$ShareResData(109, R$drawable.share_messenger, R$string.messenger, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(110, new ShareResUtil$ShareResData(110, R$drawable.share_pinterest, R$string.pinterest, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(111, new ShareResUtil$ShareResData(111, R$drawable.share_whatsapp, R$string.whatsapp, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(112, new ShareResUtil$ShareResData(112, R$drawable.share_wechat, R$string.wechat, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(113, new ShareResUtil$ShareResData(113, R$drawable.share_icon_vk, R$string.vk, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(104, new ShareResUtil$ShareResData(104, R$drawable.icon_share_line, R$string.line, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // From here on the entries pass an empty string in place of the first decoded value.
        map.put(114, new ShareResUtil$ShareResData(114, R$drawable.live_fam_share_ico, R$string.group, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(118, new ShareResUtil$ShareResData(118, R$drawable.login_icon_big_email, R$string.email_login_title, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(119, new ShareResUtil$ShareResData(119, R$drawable.share_icon_message, R$string.permgrouplab_sms, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(120, new ShareResUtil$ShareResData(120, R$drawable.share_icon_moments, R$string.share_moments_title, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // This entry passes empty strings for both text values.
        map.put(103, new ShareResUtil$ShareResData(103, R$drawable.share_icon_link, R$string.share_dialog_copy_link, "", ""));
        map.put(116, new ShareResUtil$ShareResData(116, R$drawable.share_save_local, R$string.save, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        map.put(121, new ShareResUtil$ShareResData(121, R$drawable.legion_share_icon, R$string.legion, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }

    /**
     * Returns a new list in the order of mShareArray; a null array gives an empty list, unknown
     * ids are skipped and repeated ids add the same record again, so {111, 999, 100} yields the
     * records for 111 then 100.
     */
    public static ArrayList buildShareList(ShareConfigFactory$ConfigData configData) {
        ArrayList arrayList = new ArrayList();
        int[] shareArray = configData.mShareArray;
        if (shareArray == null) {
            return arrayList;
        }
        for (int i2 : shareArray) {
            ShareResUtil$ShareResData shareResData = (ShareResUtil$ShareResData) ShareResRegistry.shareResources.get(i2);
            if (shareResData != null) {
                arrayList.add(shareResData);
            }
        }
        return arrayList;
    }
}
