/*
 * Carries a multi-beam scene-layout switch. parse builds a BeamInfo from the first object of one
 * JSON array, attaches a DynamicLayoutData from the first object of a second array as its layout,
 * and stores it with an integer share-live flag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.beam.data.BeamInfo;
import com.app.beam.data.DynamicLayoutData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class MultiBeamSwitchSceneLayoutMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private BeamInfo dynamicSceneData;

    private int isShareLive;


    public MultiBeamSwitchSceneLayoutMsgContent(String s) {
        parse(s);
    }

    private void parse(String s) {
        try {
            JSONObject json = new JSONObject(s);
            JSONArray jsonArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
            JSONArray layoutArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
            isShareLive = json.optInt(StringDecryptor.decrypt("", ""));
            // If either array key is missing, optJSONArray returns null and this step throws. The
            // catch then leaves dynamicSceneData null, though isShareLive is already set.
            BeamInfo data = new BeamInfo(jsonArray.optJSONObject(0));
            data.layout = new DynamicLayoutData(layoutArray.optJSONObject(0));
            // Stored only after both objects are built, so the field never holds a BeamInfo
            // without its layout.
            dynamicSceneData = data;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public BeamInfo getDynamicSceneData() {
        return dynamicSceneData;
    }

    /**
     * True only for 1; the flag is also 0 when its key is absent or parsing failed early.
     */
    public boolean getIsShareLive() {
        return isShareLive == 1;
    }
}
