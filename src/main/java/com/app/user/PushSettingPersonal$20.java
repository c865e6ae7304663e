/*
 * Click listener that opens a performance monitor overlay on the settings screen and starts usage
 * sampling. It shows the overlay, creates a chain of named traces in the monitor registry, then
 * registers eight usage samplers with the sample manager. Init is called with the application only
 * after all registrations.
 */
package com.app.user;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.component.monitor.MonitorListener;
import com.app.monitor.MonitorBootstrap;
import com.component.monitor.view.APPMonitorView;
import com.component.monitor.view.MonitorRegistry;
import com.component.monitor.sampler.APPBatteryUsageSampler;
import com.component.monitor.sampler.CpuUsageSampler;
import com.component.monitor.sampler.EventUsageSampler;
import com.component.monitor.sampler.MemUsageSampler;
import com.component.monitor.sampler.NetRecvUsageSampler;
import com.component.monitor.sampler.NetSendUsageSampler;
import com.component.monitor.sampler.SlowUsageSampler;
import com.component.monitor.sampler.UsageSampleManager;
import com.component.monitor.sampler.VSyncUsageSampler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$20 implements View.OnClickListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$20(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The outer settings screen is an Activity, and it supplies both the overlay host and the
        // Application used further down.
        Activity activity = this.this$0;
        // Loads the monitor bootstrap before the overlay is shown.
        MonitorListener monitor = MonitorBootstrap.listener;
        APPMonitorView.showOverlay(activity);
        // The && chain stops at the first createTrace that returns null, so each later trace is
        // created only when every earlier one succeeded, and SLOW is attempted only when all six
        // before it are non-null.
        if (MonitorRegistry.createTrace(-1596287004, "VSYNC") != null
                && MonitorRegistry.createTrace(-1601571856, "CPU") != null
                && MonitorRegistry.createTrace(-1601248898, "MEM") != null
                && MonitorRegistry.createTrace(-1593835776, "NET-S") != null
                && MonitorRegistry.createTrace(-1593835521, "NET-R") != null
                && MonitorRegistry.createTrace(-1610562386, "EVENT") != null) {
            MonitorRegistry.createTrace(-1593874585, "SLOW");
        }
        Application application = activity.getApplication();
        // The application is set only while the field is null, so an Application stored earlier is
        // kept and this click does not replace it.
        if (UsageSampleManager.application == null) {
            UsageSampleManager.application = application;
        }
        // Each click builds a fresh set of eight sampler objects and registers them, so repeated
        // clicks hand the manager new instances again.
        UsageSampleManager.registerSampler(new VSyncUsageSampler());
        UsageSampleManager.registerSampler(new CpuUsageSampler());
        UsageSampleManager.registerSampler(new MemUsageSampler());
        UsageSampleManager.registerSampler(new NetSendUsageSampler());
        UsageSampleManager.registerSampler(new NetRecvUsageSampler());
        UsageSampleManager.registerSampler(new EventUsageSampler());
        UsageSampleManager.registerSampler(new SlowUsageSampler());
        UsageSampleManager.registerSampler(new APPBatteryUsageSampler());
        // Init runs after all eight registrations and receives the same Application that the
        // activity returns above.
        UsageSampleManager.init(activity.getApplication());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
