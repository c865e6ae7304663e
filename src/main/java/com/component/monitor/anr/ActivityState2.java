/*
 * Holds one activity record's name, parent, and paused and stopped codes, and renders them as JSON
 * or as a log line.
 */
package com.component.monitor.anr;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ActivityState2 {
  /**
   * Codes stay 0 until a caller assigns them; getActivityActiveInfos stores 1, 2 or 3.
   */
  public int paused; public int stopped;
  public String name; public String parent;

  public ActivityState2() {
    super();

    paused = 0;
    stopped = 0;
    name = null;
    parent = null;
  }

  /**
   * Leaves every field at its Java default, the same state the no-argument constructor sets.
   */
  public ActivityState2(int i) {}

  public final JSONObject toJson() {
    JSONObject jdata = new JSONObject();
    try {
      // Codes are written as strings and an empty name or parent is left out; any failure returns
      // null.
      jdata.put("paused", paused + "");
      jdata.put("stopped", stopped + "");
      if (!TextUtils.isEmpty(name)) jdata.put("name", name);
      if (!TextUtils.isEmpty(parent)) jdata.put("parent", parent);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jdata;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ACTIVITY_ACTIVE_STATE(");
    String state;
    // Only paused decides the label: 1 is FOREGROUND, 2 BACKGROUND, 3 UNKNOW and anything else
    // INVALID.
    switch(paused) {
      case 2:
        state = "BACKGROUND";
        break;
      case 1:
        state = "FOREGROUND";
        break;
      case 3:
        state = "UNKNOW";
        break;
      default:
        state = "INVALID";
        break;
    }
    sb.append(state).append(") ");

    sb.append("NAME(").append(name).append(") ");
    sb.append("PARENT(").append(parent).append(") ");

    sb.append("PAUSED(").append(paused).append(") ");
    sb.append("STOPED(").append(stopped).append(")");
    return sb.toString();
  }

}
