/*
 * Fetches the list of group recharge users for a room. The room id travels in a request header,
 * and encodeParams returns null, so no parameters are encoded. parseResponse accepts a status of
 * 200 and turns each element of the response array into a GroupRechargeUser through
 * GroupRechargeUser.parse. It stores the list in result only when the array is non-empty, so an
 * empty list is reported as failure (2).
 */
package com.torrovex.video.chat.request.param;

import android.text.TextUtils;

import com.app.user.account.Request;
import com.torrovex.video.chat.request.result.GroupRechargeUser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appcore.ConfigProvider;

public class ShareGroupRechargeMessage extends Request.BaseRequest {
    public String roomId;

    public ShareGroupRechargeMessage(String roomId) {
        super(false);
        this.roomId = roomId;
        // Marks the request asynchronous after the base constructor has run.
        async = true;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // A new header map is built on each call, carrying only the room id.
        headers.put(xorDecode(new byte[0], new byte[]{69, -25}), roomId);
        return headers;
    }

    @Override
    public int parseResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt(xorDecode(new byte[]{97, -39, 115, -39, 103, -34}, new byte[]{18, -83})) != 200) {
                return 2;
            } else {
                JSONArray resultArray = json.optJSONArray(xorDecode(new byte[0], new byte[]{-41, 58}));
                Result data = new Result();
                // Both a missing and an empty array fall through to return 2 without setting
                // result.
                if (resultArray != null && resultArray.length() > 0) {
                    List<GroupRechargeUser> infoList = new ArrayList<GroupRechargeUser>();
                    for (int i = 0; i < resultArray.length(); ++i) {
                        // getJSONObject throws JSONException for a non-object element, which the
                        // catch turns into 2 for the whole response.
                        infoList.add(GroupRechargeUser.parse(resultArray.getJSONObject(i)));
                    }
                    data.mList = infoList;
                    this.result = data;
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public String getUrl() {
        return ConfigProvider.getApiHost() + xorDecode(new byte[0], new byte[]{42, -87});
    }

    @Override
    public String encodeParams() {
        return null;
    }

    // Restores a string masked by XOR with a repeating key.
    private static String xorDecode(byte[] data, byte[] key) {
        // Decodes in place, cycling the key by i % key.length. For example, 6 data bytes with a
        // 2-byte key use key indices 0, 1, 0, 1, 0, 1.
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static class Result {
        /**
         * Starts as an empty list so a Result never exposes null. parseResponse replaces it with
         * the parsed list.
         */
        public List<GroupRechargeUser> mList = new ArrayList<>();
    }
}
