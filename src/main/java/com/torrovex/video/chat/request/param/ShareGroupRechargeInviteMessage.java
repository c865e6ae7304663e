/*
 * Sends a group recharge invite: the room id, user id and content go out as encoded parameters to
 * a fixed path on the API host. parseResponse accepts only a status of 200, then reads a nested
 * data object into a Result holding an integer res code and, when an info object is present, a
 * ShareGroupRechargeDetail built from its message array. The request is marked asynchronous and
 * sends no custom headers.
 */
package com.torrovex.video.chat.request.param;

import android.text.TextUtils;

import com.app.user.account.Request;
import com.torrovex.video.chat.request.result.GroupRechargeMsg;
import com.torrovex.video.chat.request.result.ShareGroupRechargeDetail;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ServerApi;

import appcore.ConfigProvider;

public class ShareGroupRechargeInviteMessage extends Request.BaseRequest {
    public String roomId;
    public String userId;
    public String content;

    public ShareGroupRechargeInviteMessage(String roomId, String userId, String content) {
        super(false);
        this.roomId = roomId;
        this.userId = userId;
        this.content = content;
        // Set after super(false) so the base class's own initial value does not override it.
        async = true;
    }

    @Override
    public String encodeParams() {
        HashMap<String, String> encrParams = new HashMap<String, String>();

        encrParams.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), roomId);
        encrParams.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), userId);
        encrParams.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), content);

        // The three values become a query string through ServerApi.toQueryString.
        return ServerApi.toQueryString(encrParams);
    }

    @Override
    public int parseResponse(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(response);

            // optInt gives 0 for a missing status key, so a body without it is rejected with 2.
            if (json.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[]{44, 64})) != 200) {
                return 2;
            } else {
                // The nested data object is used without a null check, so the success path expects
                // it to be present.
                JSONObject dataResult = json.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
                Result result = new Result();
                result.setRes(dataResult.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                JSONObject info = dataResult.optJSONObject(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
                // Without an info object the Result keeps a null rechargeDetail, yet parsing still
                // succeeds with 1.
                if (info != null) {
                    JSONArray array = info.optJSONArray(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
                    ShareGroupRechargeDetail detail = new ShareGroupRechargeDetail();
                    ArrayList<GroupRechargeMsg> informations = new ArrayList<GroupRechargeMsg>();
                    // A missing or empty array leaves the detail without a setList call but still
                    // attaches it to the result.
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            GroupRechargeMsg msg = new GroupRechargeMsg();
                            // Each field re-fetches the element with optJSONObject(i). Missing
                            // string fields give empty strings and missing numbers give 0.
                            msg.setContent(array.optJSONObject(i).optString(DecoderHolder.decoder.decode(new byte[0], new byte[]{66, -128})));
                            msg.setTime(array.optJSONObject(i).optLong(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            msg.setFace(array.optJSONObject(i).optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            msg.setuName(array.optJSONObject(i).optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            msg.setSid(array.optJSONObject(i).optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            msg.setRid(array.optJSONObject(i).optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            msg.setRelation(array.optJSONObject(i).optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            msg.setExtra(array.optJSONObject(i).optString(DecoderHolder.decoder.decode(new byte[0], new byte[0])));
                            informations.add(msg);
                        }
                        detail.setList(informations);
                    }
                    result.setRechargeDetail(detail);
                }
                // result is assigned only on this success path. Failure returns leave any earlier
                // value untouched.
                this.result = result;
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public String getUrl() {
        // The path is decoded on every call and appended directly to the API host with no
        // separator added.
        return ConfigProvider.getApiHost() + xorDecode(new byte[0], new byte[]{59, -68});
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    // Restores a string masked by XOR with a repeating key.
    private static String xorDecode(byte[] data, byte[] key) {
        // Works in place on the passed array. The key index wraps with i % key.length, so a 3-byte
        // input with a 2-byte key uses key bytes 0, 1, 0.
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Holds the server's res code and the optional recharge detail. rechargeDetail stays null when
     * the response carried no info object.
     */
    public static class Result {
        private int res;
        private ShareGroupRechargeDetail rechargeDetail;

        public ShareGroupRechargeDetail getRechargeDetail() {
            return rechargeDetail;
        }

        public int getRes() {
            return res;
        }

        public void setRechargeDetail(ShareGroupRechargeDetail rechargeDetail) {
            this.rechargeDetail = rechargeDetail;
        }

        public void setRes(int res) {
            this.res = res;
        }
    }
}
