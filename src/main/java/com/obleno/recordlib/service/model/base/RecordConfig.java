/*
 * Holds a section's recording rate, which defaults to normal speed, and clone copies that rate
 * into a new instance.
 */
package com.obleno.recordlib.service.model.base;

/**
 * 描述录制过程中切换片段参数数据
 */
public final class RecordConfig {
    public SectionConfig.RecRate recRate = SectionConfig.RecRate.NORMAL_SPEED;


    @Override
    public final Object clone() {
        RecordConfig obj = new RecordConfig();
        obj.recRate = this.recRate;
        return obj;
    }
}
