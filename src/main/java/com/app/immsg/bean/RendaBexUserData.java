/*
 * Holds one user's profile and game counters and moves them between three forms: JSON text read by
 * parseJson, JSON text built by toJson, and an Android Parcel written by writeToParcel and read
 * back through CREATOR. parseJson fills most fields from one JSON object and then derives the host
 * fields from a nested JSON string kept in extraJson. parseTopUsers and parseTopUsersBasic replace
 * the top user list from a JSON array. The parcel form works only while the writer and the reader
 * keep the same field order, and the three forms do not carry the same set of fields.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.PkQualifyingData;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing Parcelable lets instances travel in Intents or Bundles; describeContents,
 * writeToParcel and CREATOR together make up that contract.
 */
public class RendaBexUserData
  implements Parcelable
{
  /**
   * Rebuilds an instance from a parcel written by writeToParcel by reading values in exactly the
   * order they were written; a change to either sequence must be copied to the other, or every
   * later value shifts into the wrong field.
   */
  public static final Parcelable.Creator<RendaBexUserData> CREATOR = new Parcelable.Creator<RendaBexUserData>()
  {
    @Override
    public final RendaBexUserData createFromParcel(Parcel paramAnonymousParcel)
    {
      // Uses the no-arg constructor because it creates a non-null topUserList, which readTypedList
      // below fills in place.
      RendaBexUserData localRendaBexUserData = new RendaBexUserData();
      localRendaBexUserData.userId = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.nickname = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.avatarUrl = ParcelUtils.readFromParcel(paramAnonymousParcel);
      // Integer slots are read as boxed values and then unboxed, which relies on writeToParcel
      // storing a non-null Integer at each of these positions; it does so through Integer.valueOf.
      localRendaBexUserData.level = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.country = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.rank = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.state = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.roomId = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.vipLevel = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.points = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.title = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.headImage = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.age = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      // The list slot sits between age and coins, and readTypedList builds each element with
      // TopUserInfo.CREATOR.
      paramAnonymousParcel.readTypedList(localRendaBexUserData.topUserList, TopUserInfo.CREATOR);
      localRendaBexUserData.coins = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.streak = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      // points and title each take two slots, matching the two writes in writeToParcel, so the
      // second read replaces the first with the same value.
      localRendaBexUserData.points = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.title = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.signature = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.winTimes = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.loseTimes = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.drawTimes = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.escapeTimes = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.totalGames = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.rankValue = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.medal = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.experience = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.charm = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.badge = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.fans = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.follows = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      localRendaBexUserData.gold = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      // Typed read for the qualifying data, paired with the object write of qualifyingData in
      // writeToParcel.
      localRendaBexUserData.qualifyingData = ParcelUtils.readFromParcel(paramAnonymousParcel, PkQualifyingData.class);
      localRendaBexUserData.matchCount = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      // The flag travels as an int, and only 1 gives true; a stored 0 or 2 both give false.
      localRendaBexUserData.enabled = (ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue() == 1);
      localRendaBexUserData.guildName = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.content = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.extraJson = ParcelUtils.readFromParcel(paramAnonymousParcel);
      // The host fields are parcelled directly, so they survive a round trip even though parseJson
      // normally derives them from extraJson.
      localRendaBexUserData.hostName = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.hostAvatar = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.hostTitle = ParcelUtils.readFromParcel(paramAnonymousParcel);
      localRendaBexUserData.hostLevel = ParcelUtils.readIntFromParcel(paramAnonymousParcel).intValue();
      return localRendaBexUserData;
    }
    
    @Override
    public final RendaBexUserData[] newArray(int paramAnonymousInt)
    {
      return new RendaBexUserData[paramAnonymousInt];
    }
  };
  public String avatarUrl;
  public int age;
  /**
   * Stays null unless parseJson finds a usable value or a parcel supplies one.
   */
  public PkQualifyingData qualifyingData;
  public int charm;
  public String content;
  public String country;
  public String title;
  public String nickname;
  public String signature;
  public String headImage;
  public String roomId;
  public String badge;
  /**
   * Raw nested JSON text; parseJson derives hostName, hostAvatar, hostLevel and hostTitle from it.
   */
  public String extraJson;
  public String hostName;
  public String userId;
  /**
   * Only toString reads this; no parse, JSON or parcel method fills it.
   */
  public String extra;
  public String hostAvatar;
  public String hostTitle;
  public int points;
  public int hostLevel;
  public int follows;
  public int gold;
  public String guildName;
  /**
   * Filled by parseJson and shown by toString, but neither toJson nor writeToParcel writes it, so
   * it resets to 0 after a parcel round trip.
   */
  public int score;
  public int streak;
  public int level;
  public int winTimes;
  public int loseTimes;
  public int vipLevel;
  public int drawTimes;
  public String medal;
  public int experience;
  /**
   * Parsed from an int flag, and only 1 counts as true.
   */
  public boolean enabled;
  public int coins;
  /**
   * Raw list holding TopUserInfo elements; parseTopUsers and parseTopUsersBasic replace the whole
   * list instead of adding to it.
   */
  public ArrayList topUserList;
  public int totalGames;
  public int rankValue;
  public int matchCount;
  /**
   * isLoaded and isSynced are not carried by the parcel, JSON or string forms, so a copy rebuilt
   * by createFromParcel starts with both false.
   */
  public boolean isLoaded;
  public int fans;
  /**
   * isActive treats only the value 1 as active.
   */
  public int state;
  public boolean isSynced;
  public int rank;
  public int escapeTimes;
  
  /**
   * Creates the empty list up front so createFromParcel finds a non-null list to fill.
   */
  public RendaBexUserData()
  {
    this.topUserList = new ArrayList();
    this.isLoaded = false;
    this.isSynced = false;
  }
  
  /**
   * Builds a JSON string with one entry per listed field; score, extra and the host fields are
   * left out, and one slot carries the constant 0.
   */
  public final String toJson()
  {
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.userId);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.nickname);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.avatarUrl);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.level);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.country);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.rank);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.state);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.roomId);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.vipLevel);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.points);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.title);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.headImage);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.age);
      // The list is handed to put as the ArrayList object itself, with no conversion to a
      // JSONArray here.
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.topUserList);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.coins);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.streak);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.points);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.signature);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.winTimes);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.loseTimes);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.drawTimes);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.escapeTimes);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.totalGames);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.rankValue);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.medal);
      localJSONObject.put(StringDecryptor.decrypt("", ""), 0);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.experience);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.badge);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.charm);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.fans);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.follows);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.gold);
      // Delegates to PkQualifyingData.toJson, which is passed the field even when it is null.
      localJSONObject.put(StringDecryptor.decrypt("", ""), PkQualifyingData.toJson(this.qualifyingData));
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.matchCount);
      // Written as a JSON boolean, not the 1/0 int that the parcel uses and that parseJson reads.
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.enabled);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.guildName);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.content);
      localJSONObject.put(StringDecryptor.decrypt("", ""), this.extraJson);
    }
    catch (JSONException localJSONException)
    {
      // A failed put stops the sequence, but entries added before it stay and are still returned
      // below.
      localJSONException.printStackTrace();
    }
    return localJSONObject.toString();
  }
  
  public final boolean isActive()
  {
    return this.state == 1;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Builds a new list from each array element's avatar, nickname and level, then swaps it in; a
   * null array yields an empty list. Each element must be a JSON object, because the result of
   * optJSONObject(i) is used without a check.
   */
  public final void parseTopUsers(JSONArray paramJSONArray)
  {
    ArrayList localArrayList = new ArrayList();
    if (paramJSONArray != null) {
      for (int i = 0; i < paramJSONArray.length(); i++)
      {
        TopUserInfo localTopUserInfo = new TopUserInfo();
        localTopUserInfo.avatarUrl = paramJSONArray.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
        localTopUserInfo.nickname = paramJSONArray.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
        // optInt gives 0 when the element has no level.
        localTopUserInfo.level = paramJSONArray.optJSONObject(i).optInt(StringDecryptor.decrypt("", ""));
        localArrayList.add(localTopUserInfo);
      }
    }
    this.topUserList = localArrayList;
  }
  
  /**
   * Works like parseTopUsers but copies only the avatar and nickname, so each element's level
   * keeps whatever value TopUserInfo starts with.
   */
  public final void parseTopUsersBasic(JSONArray paramJSONArray)
  {
    ArrayList localArrayList = new ArrayList();
    if (paramJSONArray != null) {
      for (int i = 0; i < paramJSONArray.length(); i++)
      {
        TopUserInfo localTopUserInfo = new TopUserInfo();
        localTopUserInfo.avatarUrl = paramJSONArray.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
        localTopUserInfo.nickname = paramJSONArray.optJSONObject(i).optString(StringDecryptor.decrypt("", ""));
        localArrayList.add(localTopUserInfo);
      }
    }
    this.topUserList = localArrayList;
  }
  
  /**
   * Fills fields from a JSON object string; null or empty input returns with no field changed.
   */
  public final void parseJson(String paramString)
  {
    if (TextUtils.isEmpty(paramString)) {
      return;
    }
    StringDecryptor.decrypt("", "");
    StringDecryptor.decrypt("", "");
    try
    {
      // optString and optInt return an empty string or 0 for absent keys, so each listed field is
      // overwritten even when the JSON lacks it; this replaces earlier values instead of merging
      // with them.
      JSONObject localJSONObject = new JSONObject(paramString);
      this.userId = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      // nickname comes from one of two lookups, chosen by whether a certain key exists in the
      // object.
      if (localJSONObject.has(StringDecryptor.decrypt("", ""))) {
        this.nickname = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      } else {
        this.nickname = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      }
      this.avatarUrl = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.level = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.country = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.rank = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.experience = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.state = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.roomId = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.coins = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      // score is filled only here; no serializer writes it back out.
      this.score = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.vipLevel = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.points = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.title = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      // headImage uses the same presence check as nickname to choose between two lookups.
      if (localJSONObject.has(StringDecryptor.decrypt("", ""))) {
        this.headImage = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      } else {
        this.headImage = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      }
      this.age = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.drawTimes = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.loseTimes = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.escapeTimes = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.winTimes = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.totalGames = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.rankValue = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.medal = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.badge = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.charm = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.fans = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.follows = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.gold = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      try
      {
        // paramString is reused to hold the qualifying data text, which is parsed only when it is
        // non-empty and differs from one specific string; otherwise the previous qualifyingData is
        // kept.
        paramString = localJSONObject.optString(StringDecryptor.decrypt("", ""));
        if ((!TextUtils.isEmpty(paramString)) && (!StringDecryptor.decrypt("", "").equals(paramString))) {
          this.qualifyingData = PkQualifyingData.fromJson(paramString);
        }
      }
      catch (JSONException localJSONException)
      {
        // A parse failure in the qualifying data is swallowed here, so the fields after it are
        // still read.
        StringDecryptor.decrypt("", "");
        localJSONException.toString();
      }
      this.matchCount = localJSONObject.optInt(StringDecryptor.decrypt("", ""));
      this.enabled = (localJSONObject.optInt(StringDecryptor.decrypt("", "")) == 1);
      this.guildName = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.content = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      this.extraJson = localJSONObject.optString(StringDecryptor.decrypt("", ""));
      // Host fields come from the nested JSON only when extraJson is non-empty, and otherwise keep
      // their previous values. If extraJson is not valid JSON, the outer catch ends parsing with
      // the host fields unchanged and all earlier fields already assigned.
      if (!TextUtils.isEmpty(this.extraJson))
      {
        JSONObject localExtraObject = new JSONObject(this.extraJson);
        this.hostName = localExtraObject.optString(StringDecryptor.decrypt("", ""));
        this.hostAvatar = localExtraObject.optString(StringDecryptor.decrypt("", ""));
        this.hostLevel = localExtraObject.optInt(StringDecryptor.decrypt("", ""));
        this.hostTitle = localExtraObject.optString(StringDecryptor.decrypt("", ""));
      }
    }
    catch (JSONException localJSONException)
    {
      // A failure on the outer object leaves every field assigned before the error in place;
      // nothing is rolled back.
      localJSONException.printStackTrace();
    }
  }
  
  /**
   * Builds a readable dump through helper appenders. Unlike toJson, it includes extra and score
   * and omits extraJson and the host fields; the last call receives content and a closing brace
   * character.
   */
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(StringDecryptor.decrypt("", ""));
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.userId, '\'', "", "");
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.nickname, '\'', "", "");
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.avatarUrl, '\'', "", "");
    RendaBexUtils.appendInt("", "", localStringBuilder, this.level);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.country, '\'', "", "");
    RendaBexUtils.appendInt("", "", localStringBuilder, this.rank);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.headImage, '\'', "", "");
    RendaBexUtils.appendInt("", "", localStringBuilder, this.state);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.roomId, '\'', "", "");
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.extra, '\'', "", "");
    RendaBexUtils.appendInt("", "", localStringBuilder, this.score);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.coins);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.streak);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.points);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.title, '\'', "", "");
    RendaBexUtils.appendInt("", "", localStringBuilder, this.age);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.signature, '\'', "", "");
    // The list and, further down, qualifyingData are appended through their own toString.
    localStringBuilder.append(this.topUserList);
    localStringBuilder.append(StringDecryptor.decrypt("", ""));
    RendaBexUtils.appendInt("", "", localStringBuilder, this.vipLevel);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.winTimes);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.loseTimes);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.drawTimes);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.escapeTimes);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.totalGames);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.rankValue);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.medal, '\'', "", "");
    // A constant 0 fills one slot here, as it does in toJson.
    RendaBexUtils.appendInt("", "", localStringBuilder, 0);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.experience);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.charm);
    RendaBexUtils.appendCharAndKey(localStringBuilder, this.badge, '\'', "", "");
    RendaBexUtils.appendInt("", "", localStringBuilder, this.fans);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.follows);
    RendaBexUtils.appendInt("", "", localStringBuilder, this.gold);
    localStringBuilder.append(this.qualifyingData);
    localStringBuilder.append(StringDecryptor.decrypt("", ""));
    RendaBexUtils.appendInt("", "", localStringBuilder, this.matchCount);
    BeanHelper.appendBoolean("", "", localStringBuilder, this.enabled);
    androidx.work.impl.workers.a_2.A(localStringBuilder, this.guildName, "", "");
    return android.support.v4.media.a_2.o(localStringBuilder, this.content, '}');
  }
  
  /**
   * Writes fields in exactly the order createFromParcel reads them, and the flags argument is not
   * consulted; score, extra, isLoaded and isSynced are not written.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    ParcelUtils.writeToParcel(paramParcel, this.userId);
    ParcelUtils.writeToParcel(paramParcel, this.nickname);
    ParcelUtils.writeToParcel(paramParcel, this.avatarUrl);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.level));
    ParcelUtils.writeToParcel(paramParcel, this.country);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.rank));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.state));
    ParcelUtils.writeToParcel(paramParcel, this.roomId);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.vipLevel));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.points));
    ParcelUtils.writeToParcel(paramParcel, this.title);
    ParcelUtils.writeToParcel(paramParcel, this.headImage);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.age));
    // The list sits between age and coins, and the reader uses readTypedList at the same position.
    paramParcel.writeTypedList(this.topUserList);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.coins));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.streak));
    // points and title are written a second time here, and the reader expects both copies.
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.points));
    ParcelUtils.writeToParcel(paramParcel, this.title);
    ParcelUtils.writeToParcel(paramParcel, this.signature);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.winTimes));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.loseTimes));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.drawTimes));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.escapeTimes));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.totalGames));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.rankValue));
    ParcelUtils.writeToParcel(paramParcel, this.medal);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.experience));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.charm));
    ParcelUtils.writeToParcel(paramParcel, this.badge);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.fans));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.follows));
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.gold));
    ParcelUtils.writeToParcel(paramParcel, this.qualifyingData);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.matchCount));
    // The boolean is stored as 1 for true and 0 for false, matching the == 1 test on the reading
    // side.
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.enabled ? 1 : 0));
    ParcelUtils.writeToParcel(paramParcel, this.guildName);
    ParcelUtils.writeToParcel(paramParcel, this.content);
    ParcelUtils.writeToParcel(paramParcel, this.extraJson);
    ParcelUtils.writeToParcel(paramParcel, this.hostName);
    ParcelUtils.writeToParcel(paramParcel, this.hostAvatar);
    ParcelUtils.writeToParcel(paramParcel, this.hostTitle);
    ParcelUtils.writeToParcel(paramParcel, Integer.valueOf(this.hostLevel));
  }
  
  // Leaves every field at its default value, including the top user list.
  public RendaBexUserData(int paramInt) {}
}
