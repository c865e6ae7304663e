/*
 * Builds and parses several session HTTP calls from one class, with the final mode field choosing
 * the URL, the parameters and how the reply is read. Mode 0 sends its fields as GET parameters and
 * turns the reply into account info. Mode 1 posts a form and keeps the raw reply. Mode 2 posts a
 * form and parses a translation result. Every other mode posts a seat-grid layout built from
 * beamCount and slotList and reports only success. The public fields are read only when the base
 * class asks for the URL and parameters, so callers must set them before the request is sent.
 */
package com.app.user.account;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;

import app.crypto2.StringFogCrypto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.letter.translate.LetterTranslateTxtMessage$Result;

/**
 * Session HTTP request whose URL, parameters and result parsing are selected by {@code mode}.
 */
public final class MultiModeHttpRequest extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Fixed at construction and read by every override. getBaseUrl treats mode 0 like modes 3 and
     * up, and getGetTextParam returns parameters only for mode 0.
     */
    public final int mode;

    public String sessionKey;
    public String accountId;
    public String targetId;
    public Object extra;
    /**
     * In modes 0 and 2 this goes into the parameter map through a_2.z. Mode 1 sends it as decimal
     * text. In the default mode it picks the grid mode and the number of cells.
     */
    public int beamCount;
    /** Mode 3 (the host changes the room's beam mode): the chosen mode, the seats in their order and the action. */
    public String modeId;
    /**
     * Entries may be null, have a null host, or be fewer than the cells; such cells are sent
     * without a user id.
     */
    public List<VcallSessionState> slotList;
    public String action;

    /**
     * Sets only the mode; unlike the mode 2 constructor it assigns no fields and no callback, so
     * callers must fill in what their mode reads.
     */
    public MultiModeHttpRequest(final boolean isAuthenticated, final int mode) {
        super(isAuthenticated);
        this.mode = mode;
    }

    /**
     * Mode 2 request; with {@code userIndex} 0 the current user id goes into the session and
     * target ids, otherwise into the account id.
     */
    public MultiModeHttpRequest(final int userIndex, int param1, final String target, final String recipeKey, final ResultCallback cb) {
        super(true);
        this.mode = 2;
        this.beamCount = 5001;
        // Both branches leave sessionKey and targetId equal. With userIndex 1 and target "u2",
        // accountId is the current user and both of the others are "u2".
        if (userIndex == 0) {
            this.accountId = target;
            this.sessionKey = AccountManager2.instance.getUserId();
            this.targetId = this.sessionKey;
        } else {
            this.accountId = AccountManager2.instance.getUserId();
            this.sessionKey = target;
            this.targetId = target;
        }
        this.extra = recipeKey;
        this.beamCount = param1;
        setCallback(cb);
        addSignature();
    }

    @Override public final String getBaseUrl() {
        switch (mode) {
            case 1:
                // In mode 1 sessionKey holds the whole URL rather than a session value.
                return sessionKey;
            case 2: {
                StringBuilder sb20 = new StringBuilder();
                return BeanHelper.buildUrl("", "", a_2.m(sb20, "", ""), sb20);
            }
            default: {
                StringBuilder sb80 = new StringBuilder();
                return a_2.C("", "", a_2.m(sb80, "", ""), sb80);
            }
        }
    }

    /**
     * Modes 1, 2 and up return null here, so all of their data travels in the POST body instead.
     */
    @Override public final Map getGetTextParam() {
        switch (mode) {
            case 0: {
                Map<String, String> params = new HashMap<>();
                params.put(ApiConfig.KEY_SESSION, sessionKey);
                params.put(ApiConfig.KEY_ACCOUNT, accountId);
                String enc = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), beamCount, "", params, enc);
                // The target and extra entries are optional; an empty or null value leaves the key
                // out entirely.
                if (!TextUtils.isEmpty(targetId)) {
                    AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, targetId);
                }
                // extra must be a String or null here; any other type throws ClassCastException.
                String extraVal = (String) extra;
                if (!TextUtils.isEmpty(extraVal)) {
                    AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, extraVal);
                }
                return params;
            }
            case 1:
            case 2:
            default:
                return null;
        }
    }

    @Override public final String getPostTextParam() {
        switch (mode) {
            // Mode 0 has no body, because its data goes in the GET parameters.
            case 0:
                return null;
            case 1: {
                Map<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountId);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) extra);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + beamCount);
                // Added last, so a device parameter with the same key replaces an entry put above.
                params.putAll(AppHelper.buildDeviceParams());
                return UrlQueryBuilder.buildQuery(params);
            }
            case 2: {
                Map<String, String> params = new HashMap<>();
                params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionKey);
                params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountId);
                params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
                params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String) extra);
                // This entry is constant: both its key and its value are fixed, whatever the
                // fields hold.
                params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String enc2 = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                a_2.z(new StringBuilder(), beamCount, "", params, enc2);
                return UrlQueryBuilder.buildQuery(params);
            }
            default: {
                Map<String, String> params = new HashMap<>();
                JSONArray layout = new JSONArray();

                // NINE_MODE is the fallback for any beamCount other than 2, 4 or 6, so 1, 9 or 12
                // all use it.
                Beam9DimensUtils$NineBeamMode nineMode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
                switch (beamCount) {
                    case 2: nineMode = Beam9DimensUtils$NineBeamMode.TWO_MODE;  break;
                    case 4: nineMode = Beam9DimensUtils$NineBeamMode.FOUR_MODE; break;
                    case 6: nineMode = Beam9DimensUtils$NineBeamMode.SIX_MODE;  break;
                }
                // Always at least nine cells. With beamCount 4 there are nine cells, with disabled
                // ones chosen by FOUR_MODE. With beamCount 12 there are twelve cells in NINE_MODE.
                int maxViews = Math.max(beamCount, 9);
                for (int i = 0; i < maxViews; i++) {
                    boolean beamDisabled = Beam9DimensUtils.isBeamDisabled(i, nineMode);
                    // The try is inside the loop, so a JSONException drops only that cell and the
                    // rest are still added.
                    try {
                        JSONObject cell = new JSONObject();
                        // Position and size come from the same cell rectangle, looked up again for
                        // each of the four values.
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).left);
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).top);
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).width());
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(i).height());
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 368);
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 640);
                        // Each cell carries its own index, so a cell keeps its position number
                        // even if an earlier cell was dropped.
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i);
                        // Sent as 1 or 0 rather than as a boolean.
                        cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), beamDisabled ? 1 : 0);
                        // Each part of the chain is checked before host.userId is read, so short
                        // lists or empty seats never throw here.
                        if (slotList != null && i < slotList.size() && slotList.get(i) != null && slotList.get(i).host != null) {
                            cell.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), slotList.get(i).host.userId);
                        }
                        layout.put(cell);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionKey);
                // The whole layout is sent as one JSON text value inside the form.
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), layout.toString());
                // The mode key and maximum come from nineMode, not from beamCount. With beamCount
                // 12, for example, the nine-mode maximum is sent.
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nineMode.getModeKey());
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + nineMode.getMaxNum());
                String sigKey = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), accountId, "", params, sigKey);
                params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
                // modeId and action are sent only when they are non-empty, so requests that leave
                // them unset omit both keys.
                if (!TextUtils.isEmpty(modeId)) {
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), modeId);
                }
                if (!TextUtils.isEmpty(action)) {
                    params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
                }
                return UrlQueryBuilder.buildQuery(params);
            }
        }
    }

    /**
     * Returns null for a null input. Otherwise it fills the status as an int and the content as a
     * string, each read by a fixed key.
     */
    public static LetterTranslateTxtMessage$Result parseTranslateResult(final JSONObject json) {
        if (json == null) return null;
        LetterTranslateTxtMessage$Result r = new LetterTranslateTxtMessage$Result();
        r.status = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        r.content = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        return r;
    }

    // ---- response handling ------------------------------------------------
    @Override public final int onRawResultContent(final String response) {
        switch (mode) {
            case 0: {
                // Mode 0 always reports success (1) once parsing returns, and forces authLevel to
                // 1 whatever the reply held.
                AccountInfo info = AccountInfo.parse(2, response);
                info.authLevel = 1;
                setResultObject(info);
                // The parsed detail is copied only into an account that has none, so an existing
                // detail is never overwritten.
                if (TextUtils.isEmpty(AccountManager2.instance.getCurrentAccount().detail)) {
                    AccountManager2.instance.getCurrentAccount().detail = info.detail;
                }
                return 1;
            }
            case 1: {
                // The reply is stored as the raw string, without any parsing.
                setResultObject(response);
                return 1;
            }
            case 2: {
                // Starts as failure (2). Only a reply that parses and carries status 200 turns
                // this into 1.
                int result = 2;
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt(StringFogCrypto.decrypt(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            // optJSONObject gives null when the key is missing.
                            // parseTranslateResult then returns null, so success can be reported
                            // with a null result object.
                            Object obj = json.optJSONObject(StringFogCrypto.decrypt(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                            setResultObject(parseTranslateResult((JSONObject) obj));
                            result = 1;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; result stays 2 and no result object is
                        // set.
                        e.printStackTrace();
                    }
                }
                return result;
            }
            default: {
                // Modes 3 and up only check for status 200 and never call setResultObject, so
                // callers get success or failure but no parsed data.
                int result = 2;
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.optInt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200) {
                            result = 1;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                return result;
            }
        }
    }
}
