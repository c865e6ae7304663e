/*
 * A hand-written binder interface, laid out like AIDL output, for reading config values and lists
 * and for pulling cloud config. Stub.onTransact maps each transaction code to one method: 1 is
 * getConfigValue, 2 is getConfigList, 3 is pullCloudConfig and 4 is pullCloudConfigFor. For every
 * code the caller's parcel must start with the DESCRIPTOR token, followed by the arguments in the
 * order they are read here. The reply parcel carries a no-exception header and then any result.
 */
package com.drarivik.cloudconfig.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.drarivik.cloudconfig.deepcloudconfig.ConfigInfo;

import java.util.List;

public interface ICloudConfigService extends IInterface {
    /**
     * 获取配置数据
     */
    String getConfigValue(int moduleId, String configName) throws RemoteException;
    /**
     * 获取配置数据列表
     */
    List<ConfigInfo> getConfigList(int moduleId, String configName) throws RemoteException;

    /**
     * 拉取云控数据
     */
    void pullCloudConfig() throws RemoteException;

    void pullCloudConfigFor(String pkg) throws RemoteException;

    abstract class Stub extends Binder implements ICloudConfigService {

        /**
         * The interface token: enforceInterface throws a SecurityException when the caller wrote a
         * different token with writeInterfaceToken.
         */
        private static final String DESCRIPTOR = "com.drarivik.cloudconfig.ipc.ICloudConfigService";

        public Stub() {
            // attachInterface lets queryLocalInterface return this object to callers in the same
            // process, so their calls skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query. This is the one code that does not
                // check the token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int has to be read before the string because that is the order in which
                    // the caller wrote them.
                    int modulId = data.readInt();
                    String configName = data.readString();
                    String result = getConfigValue(modulId, configName);
                    // The header has to come before the result, because the client reads the
                    // exception status before it reads any value.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    int modulId = data.readInt();
                    String configName = data.readString();
                    List<ConfigInfo> result = getConfigList(modulId, configName);
                    reply.writeNoException();
                    // writeTypedList writes a length and then each ConfigInfo as a Parcelable. A
                    // null list is written as length -1.
                    reply.writeTypedList(result);
                    return true;
                }

                // This code takes no arguments, so only the token is checked and nothing is read.
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    pullCloudConfig();
                    reply.writeNoException();
                    return true;
                }

                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    pullCloudConfigFor(pkg);
                    reply.writeNoException();
                    return true;
                }

            }
            // Codes not handled above go to Binder's default handling, which returns false for
            // codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
