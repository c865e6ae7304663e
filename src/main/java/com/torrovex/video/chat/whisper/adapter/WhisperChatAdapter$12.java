package com.torrovex.video.chat.whisper.adapter;

import android.view.View;

import app.AppGlobals;
import app.util3.StatReporter;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import source.GoldEntrySource;

/**
 * Click handler for the paid-free area that WhisperChatAdapter.bindPaidState shows. It opens the
 * gold page through AppGlobals.commonInfo with the source WHISPER_PAID_FREE. Then it reports a
 * stat event with trackInfo, which bindPaidState built from the peer's id, and finally records the
 * click with the analytics SDK.
 */
class WhisperChatAdapter$12 implements View.OnClickListener {
    public WhisperChatAdapter$12(WhisperChatAdapter whisperChatAdapter, String s) {
        outer = whisperChatAdapter;
        trackInfo = s;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The activity comes from the adapter at click time, not at bind time.
        AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(
                outer.activity,
                GoldEntrySource.WHISPER_PAID_FREE,
                Boolean.FALSE,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        );
        // trackInfo is passed unchanged as the event's extra, so the event names the same peer as
        // the impression reported in bindPaidState.
        StatReporter.reportEventWithExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), trackInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    final WhisperChatAdapter outer;
    final String trackInfo;
}
