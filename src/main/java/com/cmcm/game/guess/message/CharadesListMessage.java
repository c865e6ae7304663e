/*
 * Builds a POST request to the charades lists endpoint and turns its JSON reply into a GuessData
 * passed to setResultObject. Whether classId is set decides both the request body and how the
 * reply's "lists" array is read: without it, as word types plus a game config block; with it, as
 * words. Each constructor stores its fields before calling build(), so the body getters see them.
 * A reply whose status isn't 200, or that fails to parse, yields code 2 and no result object.
 */
package com.cmcm.game.guess.message;

import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.data.GuessData.GuessTypeModel;
import com.cmcm.game.guess.data.GuessData.GuessWord;
import com.cmcm.game.guess.data.GuessData.Parameter;
import com.cmcm.game.guess.data.GuessData.VideoInfo;
import com.cmcm.live.R;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CharadesListMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Sent as vid; the two-argument constructor also fills it.
     */
    private String videoId;
    private String type;
    private String classId;

    public CharadesListMessage(String type, String classId, String videoId, AsyncActionCallback callback) {
        super(false);
        this.classId = classId;
        this.videoId = videoId;
        this.type = type;
        setCallback(callback);
        build();
    }

    /**
     * Leaves classId and type null, so the reply is read as a type list and config; the first
     * argument is sent as vid.
     */
    public CharadesListMessage(String username, AsyncActionCallback callback) {
        super(false);
        this.videoId = username;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/charades/lists";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {

        // Example: classId "7", videoId "v1" and type "2" give
        // "class_id=7&vid=v1&type=2&api_ver=v2"; empty values are left out, and api_ver is always
        // appended.
        StringBuilder sb = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(classId)) {
                sb.append("class_id=" + URLEncoder.encode(classId, "UTF-8"));
            }
            if (!TextUtils.isEmpty(videoId)) {
                sb.append("&vid=" + URLEncoder.encode(videoId, "UTF-8"));
            }
            if (!TextUtils.isEmpty(type)) {
                sb.append("&type=" + URLEncoder.encode(type, "UTF-8"));
            }
            sb.append("&api_ver=v2");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString().trim();
    }

    @Override
    public int onRawResultContent(String responseString) {
        // Stays 1 unless parsing throws; a status of 200 with no "data" object also returns 1, but
        // with no result object set.
        int resultCode = 1;
        Object resultObj = null;
        try {
            JSONObject root = new JSONObject(responseString);
            // A missing status reads as 0, so it also fails this check.
            int result = root.optInt("status");
            if (result != 200) {
                return 2;
            }
            JSONObject obj = root.optJSONObject("data");
            if (obj != null) {
                GuessData guessData = new GuessData();
                VideoInfo videoInfo = new VideoInfo();
                JSONObject videoObj = obj.optJSONObject("info");
                if (videoObj != null) {
                    // optInt gives 0 when the count is absent, and videoInfo is attached even when
                    // "info" is missing.
                    videoInfo.count = videoObj.optInt("onlineUserCount");
                }
                guessData.videoInfo = videoInfo;

                JSONArray guessDatas = obj.optJSONArray("lists");
                // The same classId the request sent decides the reply shape, so a message built by
                // the two-argument constructor always takes this branch.
                if (TextUtils.isEmpty(classId)) {
                    ArrayList<GuessTypeModel> guessTypes = new ArrayList<GuessTypeModel>();
                    if (guessDatas != null) {
                        for (int i = 0; i < guessDatas.length(); i++) {
                            // Entries that aren't objects are skipped here, unlike the word branch
                            // below.
                            JSONObject typeObj = guessDatas.optJSONObject(i);
                            if (typeObj != null) {
                                GuessTypeModel typeModel = new GuessTypeModel();
                                typeModel.tagId = typeObj.optString("wordId");
                                typeModel.tagName = typeObj.optString("wordName");
                                typeModel.typeId = typeObj.optInt("wordTypeKey");
                                // Type keys 1 and 2 get their display name from the app's string
                                // resources, overriding the server's wordName; other keys keep it.
                                if (typeModel.typeId == 1) {
                                    typeModel.tagName = BloodEyeApplication.getAppContext().getString(R.string.live_charades_random);
                                } else if (typeModel.typeId == 2) {
                                    typeModel.tagName = BloodEyeApplication.getAppContext().getString(R.string.live_charades_fans);
                                }
                                guessTypes.add(typeModel);
                            }
                        }
                    }
                    Parameter config = new Parameter();
                    JSONObject configObj = obj.optJSONObject("config");
                    if (configObj != null) {
                        // Each optInt falls back to 0 when its key is missing; server keys are
                        // stored into Parameter fields as paired here, so a change on either side
                        // must keep this pairing.
                        config.roundDuration = configObj.optInt("gameDuration");
                        config.tipInterval = configObj.optInt("wordDuration");
                        config.maxTips = configObj.optInt("countdownDuration");
                        config.minCoins = configObj.optInt("shareTime");

                        config.maxStars = configObj.optInt("skipTimes");
                        config.bonus = configObj.optInt("shareInterval");
                        config.maxWinners = configObj.optInt("sharePromptTimes");

                        // Each value must be integers separated by commas, e.g. "3,5,8" gives
                        // {3,5,8}. Any other token, including the empty string of a missing key,
                        // makes parseInt throw NumberFormatException, which fails the whole reply
                        // with code 2.
                        String promptCountStr = configObj.optString("audiencePromptCount");
                        String[] counts = promptCountStr.split(",");
                        config.starLevels = new int[counts.length];
                        for (int i = 0; i < counts.length; i++) {
                            config.starLevels[i] = Integer.parseInt(counts[i]);
                        }

                        String promptTimeStr = configObj.optString("audiencePromptTime");
                        String[] times = promptTimeStr.split(",");
                        config.scoreTable = new int[times.length];
                        for (int i = 0; i < times.length; i++) {
                            config.scoreTable[i] = Integer.parseInt(times[i]);
                        }

                        String resultTimeStr = configObj.optString("gameResult");
                        String[] resultTimes = resultTimeStr.split(",");
                        config.rewardIds = new int[resultTimes.length];
                        for (int i = 0; i < resultTimes.length; i++) {
                            config.rewardIds[i] = Integer.parseInt(resultTimes[i]);
                        }
                    }

                    // Without a "config" object the Parameter keeps its defaults.
                    guessData.guessTypes = guessTypes;
                    guessData.parameter = config;
                    resultObj = guessData;
                } else {
                    ArrayList<GuessWord> list = new ArrayList<GuessWord>();
                    if (guessDatas != null) {
                        for (int i = 0; i < guessDatas.length(); i++) {
                            // getJSONObject throws JSONException on a non-object entry, turning
                            // the whole reply into code 2.
                            JSONObject dataObj = guessDatas.getJSONObject(i);
                            GuessWord word = new GuessWord();
                            // Fields are copied from the reply keys as paired here; missing keys
                            // become empty strings.
                            word.word = dataObj.optString("wordName");
                            word.prompt = dataObj.optString("userName");
                            word.category = dataObj.optString("userId");
                            word.imageUrl = dataObj.optString("userIco");

                            list.add(word);
                        }
                    }
                    guessData.guessWords = list;
                    resultObj = guessData;
                }
                // Called last, so a parse failure anywhere above leaves no result object.
                setResultObject(resultObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            resultCode = 2;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            resultCode = 2;
        }
        return resultCode;
    }

}
