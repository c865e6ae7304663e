/*
 * A bound Android service that lets other processes read cloud config values and lists and start
 * config pulls. onCreate builds a single binder, and onBind hands that same binder to every
 * client. Each binder method passes its arguments straight to the CloudConfig or PullCloudConfig
 * singleton and returns that result unchanged.
 */
package com.drarivik.cloudconfig.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.drarivik.cloudconfig.deepcloudconfig.CloudConfig;
import com.drarivik.cloudconfig.deepcloudconfig.ConfigInfo;
import com.drarivik.cloudconfig.deepcloudconfig.PullCloudConfig;

import java.util.List;

public class CloudConfigService extends Service{

    private ConfigServiceBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        // Android calls onCreate before the first onBind, so the binder assigned there is already
        // set when this returns it.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new ConfigServiceBinder();
    }

    /**
     * This is the concrete Stub that the Stub's onTransact dispatches into, so these four methods
     * are where transaction codes 1 to 4 end up.
     */
    final class ConfigServiceBinder extends ICloudConfigService.Stub {

        @Override
        public final String getConfigValue(int moduleId, String configName) throws RemoteException {
            return CloudConfig.getInstance().getConfigValue(moduleId, configName);
        }

        @Override
        public final List<ConfigInfo> getConfigList(int moduleId, String configName) throws RemoteException {
            return CloudConfig.getInstance().getConfigList(moduleId, configName);
        }

        @Override
        public final void pullCloudConfig() throws RemoteException {
            PullCloudConfig.getInstance().pull();
        }

        @Override
        public final void pullCloudConfigFor(String pkg) throws RemoteException {
            PullCloudConfig.getInstance().pullForPackage(pkg);
        }

    }

}
