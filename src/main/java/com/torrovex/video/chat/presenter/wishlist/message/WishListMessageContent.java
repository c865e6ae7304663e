/*
 * Turns the JSON payload of a "calvatra:wish_list_update" message into mVid and a list of WishBean
 * entries. Each entry is kept only if it has no tags or one of its tags equals the current user's
 * id. All parsing happens in the constructor, and mWishList is never null. Empty input leaves the
 * list empty, and a parse error stops the loop while keeping wishes already added. xorDecode
 * rebuilds the key strings and the labels used in toString.
 */
package com.torrovex.video.chat.presenter.wishlist.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.constraintlayout.core.state.d_2;

import com.torrovex.video.chat.presenter.wishlist.bean.WishBean;
import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.app.user.account.AccountManager2;

import bt.MessageType;

import org.json.JSONArray;
import org.json.JSONObject;

@MessageType("calvatra:wish_list_update")
@SuppressLint("ParcelCreator")
public class WishListMessageContent extends AbsBaseMsgContent {
    /**
     * Computed once, when the class is initialised.
     */
    public static final String TAG = xorDecode(new byte[0], new byte[]{-113, -114});
    private List<WishBean> mWishList;
    private String mVid;

    public WishListMessageContent(String str) {
        super();
        mWishList = new ArrayList<>();
        // A null or empty payload returns before parsing, which leaves mVid null and the list
        // empty.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(str);
            mVid = json.optString(xorDecode(new byte[]{-23, 127, -5}, new byte[]{-97, 22}));
            // getJSONArray throws when the array key is missing. The outer catch then leaves the
            // list empty.
            JSONArray jsonArray = json.getJSONArray(xorDecode(new byte[0], new byte[]{-75, -106}));
            int length = jsonArray.length();
            for (int index = 0; index < length; index++) {
                // A null from fromJson means the entry lacked a required field; it is skipped and
                // the loop goes on. getJSONObject throwing on a non-object element ends the loop
                // instead.
                WishBean wishBean = WishBean.fromJson(jsonArray.getJSONObject(index));
                if (wishBean != null) {
                    // Visibility filter. Tags [] are kept for everyone, while tags ["42"] are kept
                    // only when getUserId matches "42".
                    if (wishBean.tags == null || wishBean.tags.size() <= 0 || wishBean.tags.contains(AccountManager2.instance.getUserId())) {
                        mWishList.add(wishBean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<WishBean> getWishList() {
        return mWishList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(xorDecode(new byte[0], new byte[]{-103, -116}))
                .append(mVid)
                .append('\'');
        return d_2.r(builder.append(xorDecode(new byte[0], new byte[]{-117, -94})), mWishList, '}');
    }

    /** XORs the data with the repeating key and reads the result as UTF-8. */
    private static String xorDecode(byte[] data, byte[] key) {
        // k wraps to 0 at the end of the key, so a two-byte key repeats: data[0]^key[0],
        // data[1]^key[1], data[2]^key[0]. The data array is changed in place, and each call site
        // passes a fresh array literal.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
