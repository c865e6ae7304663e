/*
 * Builds one BeamInfo from a layout-switch message body. parse takes the first object from each of
 * two JSON arrays, wraps the first in BeamInfo and the second in DynamicLayoutData, then attaches
 * the layout to the BeamInfo before storing it for getDynamicSceneData.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import com.app.beam.data.BeamInfo;

import com.app.beam.data.DynamicLayoutData;

import org.json.JSONArray;
import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:switchbeamscenelayout")
@SuppressLint("ParcelCreator")
public class MultiBeamSwitchSceneLayoutMsgContent extends AbsBaseMsgContent {

    private BeamInfo dynamicSceneData;

    public BeamInfo getDynamicSceneData() {
        return dynamicSceneData;
    }


    public MultiBeamSwitchSceneLayoutMsgContent(String content) {
        super();
        parse(content);
    }

    private void parse(String content) {
        try {
            JSONObject obj = new JSONObject(content);
            JSONArray dynamicSceneDataListJsonArray = obj.optJSONArray(xorDecode(new byte[]{},new byte[]{70,-91}));
            JSONArray layerDataListJsonArray = obj.optJSONArray(xorDecode(new byte[]{},new byte[]{-47,115}));

            // Only element 0 of each array is used, and later elements are ignored. When either
            // array is missing, the resulting exception is caught and dynamicSceneData stays null.
            JSONObject dynamicSceneDataJSONObject = dynamicSceneDataListJsonArray.optJSONObject(0);
            BeamInfo dy = new BeamInfo(dynamicSceneDataJSONObject);
            JSONObject layerDataJSONObject = layerDataListJsonArray.optJSONObject(0);
            DynamicLayoutData sl = new DynamicLayoutData(layerDataJSONObject);
            dy.layout = sl;
            dynamicSceneData = dy;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // XORs the bytes with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            // Works in place, so the array passed in is changed.
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
