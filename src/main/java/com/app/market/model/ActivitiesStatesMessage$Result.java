/*
 * Holds one activity entry as public fields; ActivityIconView reads its icon, name, status and
 * templateType to draw a tile and its status dot.
 */
package com.app.market.model;

import com.app.live.StringDecryptor;

public class ActivitiesStatesMessage$Result {
    public String activity_id = StringDecryptor.decrypt("", "");
    public String area;
    public long end_time;
    public String icon;
    public int id;
    public String name;
    public long start_time;
    public int status;
    public String template_id = StringDecryptor.decrypt("", "");
    public int templateType;
    public int type;
    public String url;
}
