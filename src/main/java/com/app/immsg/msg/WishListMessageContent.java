/*
 * Builds a list of WishBean entries and a vid from one JSON text, dropping entries whose tags
 * exclude the current flavor. getWishList exposes that list, getCMMessageTag returns
 * CM_MESSAGE_TAG, and toString renders the vid and the list.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.WishBean;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.List;

import app.log2.DebugLog;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class WishListMessageContent extends AbsBaseMsgContent {

    public static final String TAG = StringDecryptor.decrypt("", "");
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String mVid;
    /**
     * Starts empty and is never replaced, so getWishList never returns null, even when parsing
     * fails.
     */
    private List<WishBean> mWishList = new ArrayList<>();

    /**
     * Empty or null text returns at once, leaving mVid null, the list empty and nothing logged.
     */
    public WishListMessageContent(String txt) {
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(txt);

            mVid = obj.optString(StringDecryptor.decrypt("", ""));
            // getJSONArray throws when the array key is absent, and the catch below then leaves
            // the list empty and skips the wrapped entry.
            JSONArray array = obj.getJSONArray(StringDecryptor.decrypt("", ""));
            int N = array.length();
            for (int i = 0; i < N; ++i) {
                WishBean wb = WishBean.fromJson(array.getJSONObject(i));
                // Entries that WishBean.fromJson cannot turn into a bean are skipped rather than
                // ending the loop.
                if (wb == null) {
                    continue;
                }
                // Skip wishes restricted to other flavors
                if (wb.tags != null && wb.tags.size() > 0 && !wb.tags.contains(CommonFlavorHolder.commonFlavor.getAlias()))
                    continue;
                mWishList.add(wb);
            }

            // A bean built from the top-level object itself is added after all array entries, so
            // it is always last in the list.
            WishBean wrapped = WishBean.fromWrappedJson(obj);
            if (wrapped != null) {
                mWishList.add(wrapped);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the raw text whenever it was non-empty, whether or not parsing succeeded.
        DebugLog.logDebug(StringDecryptor.decrypt("", ""),
                com.vk.sdk.api.model.b.i("", "", txt, new StringBuilder()), true);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    /**
     * Returns the internal list itself, so changes made by a caller show up in this message.
     */
    public List<WishBean> getWishList() {
        return mWishList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, mVid, '\'', "", "");
        return e_2.q(sb, mWishList, '}');
    }
}
