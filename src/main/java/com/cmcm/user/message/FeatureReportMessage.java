/*
 * Sends an HTTP report describing two videos, labelled max and min, with each video's position,
 * vid, idScore and area. The constructor copies those values out of the two VideoDataInfo objects
 * and then calls build(). getBody puts the values, together with the uid, a type of "showPos" and
 * the country code, into one map. It merges in the common parameters and returns the signed result
 * of SignatureGen.sign. parseResponse keeps the raw response text and returns 1.
 */
package com.cmcm.user.message;

import com.cmcm.GlobalEnv;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报最高分与最低分视频的展示位置信息
 */
public class FeatureReportMessage extends SessionManager$BaseSessionHttpMsg2 {


    private final String maxPos;
    private final String maxVid;
    private final String maxIdScore;
    private final String maxArea;
    private final String minPos;
    private final String minVid;
    private final String minIdScore;
    private final String minArea;

    /**
     * maxInfo and minInfo must be non-null, because their fields are read straight away.
     */
    public FeatureReportMessage(String maxPos, VideoDataInfo maxInfo,
                                String minPos, VideoDataInfo minInfo) {
        super(false);
        this.maxPos = maxPos;
        this.maxVid = maxInfo.vid;
        this.maxIdScore = maxInfo.idScore;
        this.maxArea = maxInfo.area;

        this.minPos = minPos;
        this.minVid = minInfo.vid;
        this.minIdScore = minInfo.idScore;
        this.minArea = minInfo.area;

        setCallback(null);
        // build() runs only after every field has been assigned.
        build();

    }

    @Override
    protected String getUrl() {
        return ServerAddressUtils.FEATURE_REPORT_URL;
    }

    @Override
    protected Map<String, String> getHeaders() {
        return null;
    }

    @Override
    protected String getBody() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", AccountManager2.getInstance().getUid());
        params.put("type", "showPos");
        params.put("maxpos", maxPos);
        params.put("maxvid", maxVid);
        params.put("maxidScore", maxIdScore);
        params.put("maxArea", maxArea);
        params.put("minpos", minPos);
        params.put("minvid", minVid);
        params.put("minidScore", minIdScore);
        params.put("minArea", minArea);
        params.put("countryCode",GlobalEnv.getCountryCode());
        // putAll runs last, so any common parameter with the same key replaces the value set
        // above.
        Map<String, String> param = Commons.getCommonParams();
        if(null!=param){
            params.putAll(param);
        }
        // The signed string of the whole map becomes the request body.
        return  SignatureGen.sign(params);
    }

    @Override
    protected int parseResponse(String resultJson) {
        // The response is stored unparsed, and the method returns 1 whatever the content.
        setResult(resultJson);
        return 1;
    }
}
