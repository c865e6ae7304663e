/*
 * Holds one exchange record for a room emoji and builds it from a JSON object. parse reads four
 * ints and two strings from the object, each under a key returned by StringDecryptor.decrypt,
 * through BeanHelper.getInt and BeamDataUtils.getString, and stores them through the setters. The
 * getters then return the stored values unchanged, and no field is checked or combined with
 * another.
 */
package com.app.letter.view.emoji.roomemoji.entity;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class RoomEmojiEntity$RoomExchangeInfo
{
  /**
   * Fields stay at Java's defaults, zero for the ints and null for the strings, until parse or a
   * setter assigns them.
   */
  private int currentIntegral;
  private int exchangeTimes;
  private int gear;
  private String itemId;
  private int needIntegral;
  private String tabId;
  
  /**
   * Returns null for a null object instead of an empty record, so callers must check the result.
   * Each field is read on its own, and what comes back for a missing or mistyped key depends on
   * the helper methods.
   */
  public static RoomEmojiEntity$RoomExchangeInfo parse(JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return null;
    }
    RoomEmojiEntity$RoomExchangeInfo localRoomEmojiEntity$RoomExchangeInfo = new RoomEmojiEntity$RoomExchangeInfo();
    int curintegral = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), paramJSONObject);
    int exchangetimes = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), paramJSONObject);
    String strTabId = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), paramJSONObject);
    String strItemId = BeamDataUtils.getString("", "", StringDecryptor.decrypt("", ""), paramJSONObject);
    int needintegral = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), paramJSONObject);
    int gear = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), paramJSONObject);
    
    // All six reads finish before any setter runs, so the record is filled in one pass from the
    // local values.
    localRoomEmojiEntity$RoomExchangeInfo.setCurrentIntegral(curintegral);
    localRoomEmojiEntity$RoomExchangeInfo.setExchangeTimes(exchangetimes);
    localRoomEmojiEntity$RoomExchangeInfo.setTabId(strTabId);
    localRoomEmojiEntity$RoomExchangeInfo.setItemId(strItemId);
    localRoomEmojiEntity$RoomExchangeInfo.setNeedIntegral(needintegral);
    localRoomEmojiEntity$RoomExchangeInfo.setGear(gear);
    return localRoomEmojiEntity$RoomExchangeInfo;
  }
  
  public int getCurrentIntegral()
  {
    return currentIntegral;
  }
  
  public int getExchangeTimes()
  {
    return exchangeTimes;
  }
  
  public int getGear()
  {
    return gear;
  }
  
  public String getItemId()
  {
    return itemId;
  }
  
  public int getNeedIntegral()
  {
    return needIntegral;
  }
  
  public String getTabId()
  {
    return tabId;
  }
  
  public void setCurrentIntegral(int paramInt)
  {
    currentIntegral = paramInt;
  }
  
  public void setExchangeTimes(int paramInt)
  {
    exchangeTimes = paramInt;
  }
  
  public void setGear(int paramInt)
  {
    gear = paramInt;
  }
  
  public void setItemId(String paramString)
  {
    itemId = paramString;
  }
  
  public void setNeedIntegral(int paramInt)
  {
    needIntegral = paramInt;
  }
  
  public void setTabId(String paramString)
  {
    tabId = paramString;
  }
}
