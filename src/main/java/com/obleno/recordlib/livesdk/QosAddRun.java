package com.obleno.recordlib.livesdk;

import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.Frame.StreamType;
import com.lanvitor.rtc.internal.base.Processor$QosData;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.app.livesdk.StringDecoder;
import app.view.geometry.QosReportData;

public class QosAddRun implements Runnable {
    private QosReportData data;
    final LiveSDKReportHandler handler;

    public QosAddRun(LiveSDKReportHandler reportHandler, QosReportData qosReportData) {
        this.handler = reportHandler;
        this.data = qosReportData;
    }

    @Override
    public void run() {
        if (data == null) {
            return;
        }
        Processor$QosManager qosManager = handler.qosManager;
        if (qosManager == null) {
            return;
        }
        qosManager.setCommonString(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.commonValue);
        handler.qosManager.max(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.maxQualityScore);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, data.inputScore);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, data.inputBytes);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, data.outputScore);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, data.outputBytes);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.FRAME, data.droppedFrames);
        handler.qosManager.add(StreamType.VIDEO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.BYTE, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.INPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.KEEP, Processor$QosStats.Unit.BYTE, data.audioBytes);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, Processor$QosStats.Endpoint.OUTPUT, Processor$QosStats.Action.DROP, Processor$QosStats.Unit.BYTE, 0L);
        handler.qosManager.max(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 0);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.ratioSum);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.qualitySum);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.sampleCount);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.errorCount);
        handler.qosManager.setLong(Processor$QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.scoreSum);
    }

    public void setData(QosReportData qosData) {
        this.data = qosData;
    }
}
