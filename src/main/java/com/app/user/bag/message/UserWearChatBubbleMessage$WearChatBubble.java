/*
 * Holds one chat bubble entry: its id, numeric eq_type, type and effect codes, expiration and
 * source strings, per-platform and list URLs, and font color. toString builds a readable dump by
 * appending every field to one StringBuilder in declaration order. String fields go through
 * BagDialogCallback.appendQuotedValue with a single-quote character, while the ints and the urls
 * list are appended directly. The separators between fields come from CameraStateListener.decrypt
 * and are written with BagDialogCallback.appendStrings.
 */
package com.app.user.bag.message;

import android.support.v4.media.a_2;

import com.app.BagDialogCallback;
import com.app.live.CameraStateListener;

import java.util.List;

public class UserWearChatBubbleMessage$WearChatBubble {
    public String id;
    public int eq_type;
    public int type;
    public int effect;
    public String expiration;
    public String source;
    public String androidUrls;
    public String iosUrls;
    public List<String> urls;
    public int effectNew;
    public String bubbleFontColor;
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        BagDialogCallback.appendStrings("", "",
                CameraStateListener.decrypt("", ""), builder);
        BagDialogCallback.appendStrings("", "",
                BagDialogCallback.appendQuotedValue(builder, id, '\'', "", ""), builder);
        builder.append(eq_type);
        BagDialogCallback.appendStrings("", "", CameraStateListener.decrypt("", ""), builder);
        builder.append(type);
        BagDialogCallback.appendStrings("", "", CameraStateListener.decrypt("", ""), builder);
        builder.append(effect);
        BagDialogCallback.appendStrings("", "", CameraStateListener.decrypt("", ""),
                builder);
        BagDialogCallback.appendStrings("", "",
                BagDialogCallback.appendQuotedValue(builder, expiration, '\'', "", ""), builder);
        BagDialogCallback.appendStrings("", "",
                BagDialogCallback.appendQuotedValue(builder, source, '\'', "", ""), builder);
        BagDialogCallback.appendStrings("", "",
                BagDialogCallback.appendQuotedValue(builder, androidUrls, '\'', "", ""), builder);
        BagDialogCallback.appendStrings("", "",
                BagDialogCallback.appendQuotedValue(builder, iosUrls, '\'', "", ""), builder);
        // urls goes through StringBuilder.append(Object), so a null list prints as null and a
        // filled list prints through its own toString.
        builder.append(urls);
        BagDialogCallback.appendStrings("", "", CameraStateListener.decrypt("", ""),
                builder);
        builder.append(effectNew);
        BagDialogCallback.appendStrings("", "",
                CameraStateListener.decrypt("", ""), builder);
        // The last call receives the builder, bubbleFontColor and the closing "'}", and its return
        // value is the whole result.
        return a_2.q(builder, bubbleFontColor, "'}");
    }
}
