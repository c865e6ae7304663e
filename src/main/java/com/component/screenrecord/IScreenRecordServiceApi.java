package com.component.screenrecord;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.view.Surface;

/**
 * What the screen record service offers its clients: it is bound in the app's own process, so the
 * binder that LMScreenRecordService hands out is the service object itself.
 */
public interface IScreenRecordServiceApi extends IInterface {

    /** 0 when the service has its projection manager and thread, else -1. */
    int invalid();

    int onActivityResult(int requestCode, int resultCode, Intent projectionIntent);

    int release();

    int getState();

    LMScreenRecordConfig getConfig();

    int start(LMScreenRecordConfig config, Surface surface, IScreenRecordCallback callback);

    int stop();

    abstract class Stub extends Binder implements IScreenRecordServiceApi {
        private static final String DESCRIPTOR = IScreenRecordServiceApi.class.getName();

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a binder of this process, or null for any other binder. */
        public static IScreenRecordServiceApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IScreenRecordServiceApi ? (IScreenRecordServiceApi) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
