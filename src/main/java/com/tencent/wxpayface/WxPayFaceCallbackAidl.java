package com.tencent.wxpayface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Callback interface the remote service calls into. Stub is a local Binder that registers itself
 * under its descriptor, answers the interface query with that descriptor, and for code 1 checks
 * the token and reads a HashMap before calling onResult. It then writes a no-exception reply.
 * Other codes go to Binder's default handling.
 */
public interface WxPayFaceCallbackAidl extends IInterface {
    void onResult(Map map) throws RemoteException;

    abstract class Stub extends Binder implements WxPayFaceCallbackAidl {
        public Stub() {
            this.attachInterface(this, "com.tencent.wxpayface.IWxPayFaceCallbackAIDL");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data,
                                  Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.tencent.wxpayface.IWxPayFaceCallbackAIDL");
                    return true;
                }
                case 1:
                    data.enforceInterface("com.tencent.wxpayface.IWxPayFaceCallbackAIDL");
                    // getClass() gives the concrete subclass, whose class loader is used to
                    // rebuild any Parcelable values in the map.
                    this.onResult(data.readHashMap(this.getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
