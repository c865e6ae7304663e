/*
 * Holds the seat states, scene data, join type, talk mode and layout mode from a host position
 * result. The seat list starts empty and the mode starts as nine-seat.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamInfo;
import com.app.live.StringDecryptor;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;

import java.util.ArrayList;
import java.util.List;

public class SevenHostGetPositionMessage$Result {
    public List<VcallSessionState> sevenVcallDataArrayList;
    public BeamInfo dynamicSceneData;
    public int jointype;
    public String micposStype;
    public Beam9DimensUtils$NineBeamMode mode = Beam9DimensUtils$NineBeamMode.NINE_MODE;
    public int talkmode;

    public SevenHostGetPositionMessage$Result() {
        this.sevenVcallDataArrayList = new ArrayList();
    }

    /**
     * Prints the seat list, join type, talk mode and mode, each after a prefix from
     * appendSecondaryValue, and ends with a closing brace; scene data and micposStype are not
     * printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.sevenVcallDataArrayList);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.jointype);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.talkmode);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.mode);
        sb.append('}');
        return sb.toString();
    }
}
