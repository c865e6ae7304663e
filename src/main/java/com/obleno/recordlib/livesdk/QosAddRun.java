package com.obleno.recordlib.livesdk;

import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.Frame.StreamType;
import com.obleno.recordlib.service.model.base.Processor.QosData;
import com.obleno.recordlib.service.model.base.Processor.QosManager;
import com.obleno.recordlib.service.model.base.Processor.QosStats;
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
        QosManager qosManager = handler.qosManager;
        if (qosManager == null) {
            return;
        }
        qosManager.setCommonString(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.commonValue);
        handler.qosManager.max(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.maxQualityScore);
        handler.qosManager.add(StreamType.VIDEO, QosStats.Endpoint.INPUT, QosStats.Action.KEEP, QosStats.Unit.FRAME, data.inputScore);
        handler.qosManager.add(StreamType.VIDEO, QosStats.Endpoint.INPUT, QosStats.Action.KEEP, QosStats.Unit.BYTE, data.inputBytes);
        handler.qosManager.add(StreamType.VIDEO, QosStats.Endpoint.OUTPUT, QosStats.Action.KEEP, QosStats.Unit.FRAME, data.outputScore);
        handler.qosManager.add(StreamType.VIDEO, QosStats.Endpoint.OUTPUT, QosStats.Action.KEEP, QosStats.Unit.BYTE, data.outputBytes);
        handler.qosManager.add(StreamType.VIDEO, QosStats.Endpoint.OUTPUT, QosStats.Action.DROP, QosStats.Unit.FRAME, data.droppedFrames);
        handler.qosManager.add(StreamType.VIDEO, QosStats.Endpoint.OUTPUT, QosStats.Action.DROP, QosStats.Unit.BYTE, 0L);
        handler.qosManager.add(StreamType.AUDIO, QosStats.Endpoint.INPUT, QosStats.Action.KEEP, QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, QosStats.Endpoint.INPUT, QosStats.Action.KEEP, QosStats.Unit.BYTE, 0L);
        handler.qosManager.add(StreamType.AUDIO, QosStats.Endpoint.OUTPUT, QosStats.Action.KEEP, QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, QosStats.Endpoint.OUTPUT, QosStats.Action.KEEP, QosStats.Unit.BYTE, data.audioBytes);
        handler.qosManager.add(StreamType.AUDIO, QosStats.Endpoint.OUTPUT, QosStats.Action.DROP, QosStats.Unit.FRAME, 0L);
        handler.qosManager.add(StreamType.AUDIO, QosStats.Endpoint.OUTPUT, QosStats.Action.DROP, QosStats.Unit.BYTE, 0L);
        handler.qosManager.max(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 0);
        handler.qosManager.setLong(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.ratioSum);
        handler.qosManager.setLong(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.qualitySum);
        handler.qosManager.setLong(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.sampleCount);
        handler.qosManager.setLong(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.errorCount);
        handler.qosManager.setLong(QosData.defineStringProp(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), data.scoreSum);
    }

    public void setData(QosReportData qosData) {
        this.data = qosData;
    }
}
