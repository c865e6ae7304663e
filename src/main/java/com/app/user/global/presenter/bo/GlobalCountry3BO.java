/*
 * Pairs a country with its list of video entries.
 */
package com.app.user.global.presenter.bo;

import com.app.live.activity.VideoDataInfo;

import java.util.ArrayList;

public class GlobalCountry3BO {
    public CountryBo countryBo;
    public ArrayList<VideoDataInfo> videoDataInfos;
}
