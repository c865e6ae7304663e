/*
 * Wraps a list of group recharge messages behind a plain getter and setter and renders it as text.
 * The setter stores the given list reference as is, so a null list stays null and prints as null.
 */
package com.torrovex.video.chat.request.result;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ShareGroupRechargeDetail {
    private List<GroupRechargeMsg> mList;

    public List<GroupRechargeMsg> getList() {
        return mList;
    }

    public void setList(List<GroupRechargeMsg> list) {
        this.mList = list;
    }

    @Override
    public String toString() {
        // XOR-encoded prefix, decoded with a repeating key
        byte[] data = {};
        byte[] key = {-34, 82};
        // k walks the key alongside i and resets to zero at the key's end, so the two-byte key
        // repeats across the whole array.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8) + mList + '}';
    }
}
