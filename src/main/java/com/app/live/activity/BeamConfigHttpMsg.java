/*
 * Builds one HTTP request that reports a live stream's setup to the server and reads back a status
 * code. The constructor copies the stream settings into fields, derives beamMode from the beam
 * layout index, computes a shifted time-zone offset, then registers the callback and signs the
 * request. getGetTextParam turns the fields into query parameters, and getPostTextParam adds
 * layout and mix-size data only for push type 8. onRawResultContent parses the reply into a status
 * code and a JSON result object. useSessionToken and sessionToken are not set by the constructor
 * and are read only when parameters are built, so assigning them after construction still takes
 * effect.
 */
package com.app.live.activity;

import com.app.common.util.LiveConfig$LivePushConfigData;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamInfo;
import com.app.common.common.ResultCallback;
import com.app.common.util.LivePushConfigManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.torrovex.video.chat.UrlQueryBuilder;
import androidx.work.impl.workers.a_2;
import app.subscription.model2.ProductInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BeamConfigHttpMsg
  extends SessionManager$BaseSessionHttpMsg2
{
  public final int bitrate;
  /**
   * Stays null when no BeamInfo is given, and getPostTextParam then leaves out the layout entries.
   */
  public Beam9DimensUtils$NineBeamMode beamMode;
  public final BeamInfo beamInfo;
  public final int categoryId;
  public final String channelName;
  public final String description;
  public final ProductInfo extraParam;
  public final String extraInfo;
  public final int frameRate;
  public final int levelCode;
  public final String pushUrl;
  public final int pushRate;
  public final int pushType;
  public final String roomCode;
  public int sceneMode;
  public String sessionToken;
  public final int streamType;
  public int streamQuality = 0;
  public final long timestamp;
  public final String title;
  /**
   * Raw local offset in hours plus 12, so UTC-12 maps to 0 and UTC+8 maps to 20; daylight saving
   * is not included because getRawOffset excludes it.
   */
  public float timezoneOffsetHours = 0.0F;
  public final String userId;
  /**
   * Defaults to false, so getGetTextParam sends pushRate unless a caller sets this flag and
   * sessionToken first.
   */
  public boolean useSessionToken;
  public final int videoWidth;
  
  /**
   * Parameter order differs from field order: the second int is videoWidth, the sixth sceneMode,
   * the ninth streamQuality and the last int pushRate.
   */
  public BeamConfigHttpMsg(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, String paramString4, int paramInt3, int paramInt4, int paramInt5, int paramInt6, String paramString5, long paramLong, String paramString6, int paramInt7, BeamInfo paramBeamInfo, String paramString7, int paramInt8, int paramInt9, ProductInfo paramProductInfo, int paramInt10, ResultCallback paramResultCallback)
  {
    super(true);
    this.roomCode = paramString1;
    this.userId = paramString2;
    this.categoryId = paramInt1;
    this.title = paramString3;
    this.description = paramString4;
    this.videoWidth = paramInt2;
    this.pushType = paramInt3;
    this.frameRate = paramInt4;
    this.bitrate = paramInt5;
    this.pushRate = paramInt10;
    this.sceneMode = paramInt6;
    this.timestamp = paramLong;
    this.channelName = paramString5;
    this.extraInfo = paramString6;
    this.levelCode = paramInt7;
    this.beamInfo = paramBeamInfo;
    this.pushUrl = paramString7;
    this.streamType = paramInt8;
    if (paramBeamInfo != null)
    {
      paramInt1 = paramBeamInfo.index;
      // Indexes 2, 4, 6 and 9 select the matching mode, and any other index, such as 3 or 12,
      // falls back to NINE_MODE.
      switch (paramInt1)
      {
      case 2: 
        this.beamMode = Beam9DimensUtils$NineBeamMode.TWO_MODE;
        break;
      case 4: 
        this.beamMode = Beam9DimensUtils$NineBeamMode.FOUR_MODE;
        break;
      case 6: 
        this.beamMode = Beam9DimensUtils$NineBeamMode.SIX_MODE;
        break;
      case 9: 
        this.beamMode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
        break;
      default: 
        this.beamMode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
      }
    }
    // Example: in a UTC+5:30 zone getRawOffset is 19800000 ms, so the value is 5.5 + 12 = 17.5.
    this.timezoneOffsetHours = (1.0F * TimeZone.getDefault().getRawOffset() / 3600000.0F + 12.0F);
    this.streamQuality = paramInt9;
    this.extraParam = paramProductInfo;
    setCallback(paramResultCallback);
    // Called last, once every field and the callback are in place.
    addSignature();
  }
  
  @Override
  public final String getBaseUrl()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    return a_2.C("", "", a_2.m(localStringBuilder, "", ""), localStringBuilder);
  }
  
  @Override
  public final Map getGetTextParam()
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put(ObfuscatedStrings.KEY_ROOM_CODE, this.roomCode);
    localHashMap.put(ObfuscatedStrings.KEY_USER_ID, this.userId);
    String str = "";
    StringBuilder localStringBuilder;
    if (this.categoryId != 0)
    {
      localStringBuilder = new StringBuilder();
      localStringBuilder.append("").append(this.categoryId);
      localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    }
    if (!TextUtils.isEmpty(this.title)) {
      localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.title));
    }
    if (!TextUtils.isEmpty(this.description)) {
      localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.description));
    }
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("").append(this.videoWidth);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("").append(this.pushType);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("").append(this.frameRate);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("").append(this.bitrate);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("").append(this.sceneMode);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    // StringBuilder.append writes a null channelName as the text "null" instead of skipping it.
    localStringBuilder.append("").append(this.channelName);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("").append(this.timestamp);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    if (!TextUtils.isEmpty(this.extraInfo)) {
      localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.extraInfo));
    }
    // The beam label is sent only when a BeamInfo was supplied.
    if (this.beamInfo != null) {
      localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.beamInfo.label);
    }
    String str1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    a_2.z(new StringBuilder(), this.levelCode, "", localHashMap, str1);
    String str2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    a_2.z(new StringBuilder(), this.streamType, "", localHashMap, str2);
    // Unlike title, the push URL is encoded and sent without an emptiness check.
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(this.pushUrl));
    localStringBuilder = new StringBuilder();
    // Float formatting gives values such as 20.0 or 17.5.
    localStringBuilder.append("").append(this.timezoneOffsetHours);
    localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
    String str3;
    // Only one branch runs, so the request carries either sessionToken or pushRate, never both.
    if (this.useSessionToken)
    {
      str3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      AnchorSubJsonUtils.putJoined("", "", StringDecryptor.decrypt("", ""), localHashMap, str3);
      localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionToken);
    }
    else
    {
      str3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      a_2.z(new StringBuilder(), this.pushRate, "", localHashMap, str3);
    }
    str3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    ProductInfo localProductInfo = this.extraParam;
    // Without a ProductInfo the key is still sent, with an empty value.
    localHashMap.put(str3, localProductInfo != null ? localProductInfo.productId : str);
    return localHashMap;
  }
  
  @Override
  public final String getPostTextParam()
  {
    // For any pushType other than 8 the map stays empty, and an empty query is built.
    HashMap localHashMap = new HashMap();
    int i = 8;
    if (this.pushType == 8)
    {
      Beam9DimensUtils$NineBeamMode localNineBeamMode = this.beamMode;
      // Layout entries need beamMode, which is only set when a BeamInfo was passed to the
      // constructor.
      if (localNineBeamMode != null)
      {
        JSONArray localJSONArray = new JSONArray();
        // At least nine cells are written; an index of 4 still yields cells 0 to 8, and each cell
        // is flagged 1 when isBeamDisabled reports it disabled for the current mode, else 0.
        int j = Math.max(this.beamInfo.index, 9);
        for (int k = 0; k < j; k++) {
          try
          {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(k).left);
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(k).top);
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(k).width());
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.getGridCellRect(k).height());
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 368);
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 640);
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), k);
            localJSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Beam9DimensUtils.isBeamDisabled(k, localNineBeamMode) ? 1 : 0);
            localJSONArray.put(localJSONObject);
          }
          catch (JSONException localJSONException)
          {
            // A failed put drops only that cell's object, and the loop continues with the next
            // index.
            localJSONException.printStackTrace();
          }
        }
        // The mode key, the maximum count and the serialized cell array go out as three separate
        // parameters.
        localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localNineBeamMode.getModeKey());
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("").append(localNineBeamMode.getMaxNum());
        localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
        localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localJSONArray.toString());
      }
      String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      LivePushConfigManager.getInstance().getClass();
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("").append(LivePushConfigManager.getDefaultLiveConfig().getHostIndex());
      localHashMap.put(str, localStringBuilder.toString());
      LivePushConfigManager localLivePushConfigManager = LivePushConfigManager.getInstance();
      // Inside this branch pushType is 8, so m is always 8 here.
      int m = this.pushType != 8 ? 0 : i;
      localLivePushConfigManager.getClass();
      LiveConfig$LivePushConfigData localLivePushConfigData = LivePushConfigManager.getLiveConfig(m, true, false);
      // Mix width and height are sent only when a config exists for that push type.
      if (localLivePushConfigData != null)
      {
        localStringBuilder = new StringBuilder();
        localStringBuilder.append("").append(localLivePushConfigData.getMix_Width());
        localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
        localStringBuilder = new StringBuilder();
        localStringBuilder.append("").append(localLivePushConfigData.getMix_Height());
        localHashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), localStringBuilder.toString());
      }
      str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      // Stream quality is sent only for push type 8.
      a_2.z(new StringBuilder(), this.streamQuality, "", localHashMap, str);
    }
    return UrlQueryBuilder.buildQuery(localHashMap);
  }
  
  @Override
  public final int onRawResultContent(String paramString)
  {
    // Returns 2 when the body is empty, is not JSON, or has no readable status; otherwise it
    // returns the status value from the body.
    boolean bool = TextUtils.isEmpty(paramString);
    int i = 2;
    JSONObject localJSONObject = null;
    if (!bool)
    {
      try
      {
        localJSONObject = new JSONObject(paramString);
      }
      catch (JSONException localJSONException1)
      {
        // The result object is cleared to null before returning 2.
        setResultObject(localJSONObject);
        return i;
      }
      try
      {
        i = localJSONObject.getInt(ObfuscatedStrings.KEY_STATUS);
      }
      catch (JSONException localJSONException2)
      {
        // the default result code is returned
      }
    }
    // A parsed object is kept even when its status could not be read.
    setResultObject(localJSONObject);
    return i;
  }
}
