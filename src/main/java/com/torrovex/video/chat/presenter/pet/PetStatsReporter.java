/*
 * Sends two pet statistics events through sensors-only DualTracerImpl instances, each named by a
 * key that is decoded once when the class loads.
 */
package com.torrovex.video.chat.presenter.pet;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class PetStatsReporter {

    public static final String reportKeyFirst = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String reportKeySecond = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Builds an event under reportKeyFirst, passes str, i and str2 in that order to the b helpers,
     * then hands i2 to invokeResolvedCallbackAndClose as the last step; PetDialogObserver calls
     * this after a successful feed, with the owner-based type as i and 1 as i2.
     */
    public static void reportPetAction(int i, int i2, String str, String str2) {
        DualTracerImpl typeWrapper = DualTracerImpl.createSensorsOnly(reportKeyFirst);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), typeWrapper, str);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), typeWrapper, i);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), typeWrapper, str2);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), typeWrapper, i2);
    }

    /**
     * Follows the same pattern under reportKeySecond: the two strings first, then i as the last
     * value.
     */
    public static void reportPetInfo(int i, String str, String str2) {
        DualTracerImpl typeWrapper = DualTracerImpl.createSensorsOnly(reportKeySecond);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), typeWrapper, str);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), typeWrapper, str2);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), typeWrapper, i);
    }
}
