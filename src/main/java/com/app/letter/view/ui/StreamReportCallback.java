/*
 * Holds a stream URL, a stream key and a type, and serves as two kinds of callback. As a
 * DelegateCallback it passes the URL and key to the live SDK delegate's onRemoteStreamUrl. As a
 * tracer callback it fills the given DualTracerImpl with four entries: one fixed entry, one
 * helper-written entry, the URL and the key. It then uploads them. Type 0 builds its entries with
 * UiStringDecoder and BeanHelper, and every other type uses StringDecoder and RendaBexUtils in the
 * same order.
 */
package com.app.letter.view.ui;

import com.app.util.base.DualTracerImplUploadOnceInAppProcess$TracerCallback;

import com.obleno.recordlib.livesdk.DelegateCallback;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.discover.view.RecommendOrBoostView;
import com.app.live.uicommon.UiStringDecoder;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;

public final class StreamReportCallback implements DualTracerImplUploadOnceInAppProcess$TracerCallback, DelegateCallback {

    public final String url;
    public final String streamKey;
    public final int type;

    /**
     * The fields are final and set once here, so both callbacks report the same URL and key
     * however often they fire.
     */
    public StreamReportCallback(String url, String streamKey, int type) {
        this.type = type;
        this.url = url;
        this.streamKey = streamKey;
    }

    @Override
    public void onDelegate(LiveSDKDelegate delegate) {
        // The URL goes first in the argument order, then the stream key.
        delegate.onRemoteStreamUrl(this.url, this.streamKey);
    }

    @Override
    public void onReport(DualTracerImpl tracer) {

        // Only 0 has its own branch, and any other value, including negatives, falls to default.
        switch (type){
            case 0:{
                String key = this.streamKey;
                String streamUrl = this.url;
                int state = RecentListView.DEFAULT_STATE;
                // First entry: a key and a value both produced by the decrypt-and-decode calls,
                // not taken from this object's fields.
                tracer.put(UiStringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        UiStringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                // Unlike the other entries, this one goes through BeanHelper with the tracer as an
                // argument rather than through a direct put.
                BeanHelper.putToBean("", "",
                        StringDecryptor.decrypt("", ""),
                        tracer,
                        UiStringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                // The URL and the stream key are the only entries taken from this object's fields.
                tracer.put(UiStringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        streamUrl);
                tracer.put(UiStringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        key);
                // upload comes after all four entries are in place, so the report carries all of
                // them.
                tracer.upload();
                break;
            }
            default:
            {
                String key = this.streamKey;
                String streamUrl = this.url;
                int defaultType = RecommendOrBoostView.defaultType;
                // Same four-step layout as case 0, but the fixed entry's key and value come from
                // StringDecoder instead of UiStringDecoder.
                tracer.put(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                // The helper-written entry here comes from RendaBexUtils.putStringValue instead of
                // BeanHelper.
                RendaBexUtils.putStringValue("", "",
                        StringDecryptor.decrypt("", ""),
                        tracer,
                        StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                tracer.put(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        streamUrl);
                tracer.put(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        key);
                // Again the upload happens only after the URL and key have been put.
                tracer.upload();
                break;
            }

        }
    }
}
