/*
 * Client side of a Binder interface to a face-recognition payment service with five calls:
 * register and unregister a callback, start detection, start payment and query status.
 * Stub.asInterface turns an IBinder into this interface, returning the in-process object when one
 * exists and otherwise a Proxy. Each Proxy method writes the interface token, an optional
 * parameter map and the callback's binder into a Parcel, and sends them with its own transaction
 * code. It then rethrows any exception from the reply. The reply carries nothing else, so results
 * can only come back through the callback binder.
 */
package com.tencent.wxpayface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface WxPayFaceAidl extends IInterface {
    void registerCallback(WxPayFaceCallbackAidl callbackAidl) throws RemoteException;

    void startFaceDetect(Map param, WxPayFaceCallbackAidl callbackAidl) throws RemoteException;

    void startFacePay(Map param, WxPayFaceCallbackAidl callbackAidl) throws RemoteException;

    void queryFaceStatus( Map param,  WxPayFaceCallbackAidl callbackAidl ) throws RemoteException;

    void unregisterCallback(WxPayFaceCallbackAidl callbackAidl) throws RemoteException;

    abstract class Stub extends Binder implements WxPayFaceAidl
    {
        /**
         * Turns an IBinder into this interface; it returns null for null and needs no Stub
         * instance.
         */
        public static WxPayFaceAidl asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            // Returns the local object only when the service lives in this process under the same
            // descriptor; otherwise null.
            IInterface iin = obj.queryLocalInterface("com.tencent.wxpayface.IWxPayFaceAIDL");
            if (iin != null && iin instanceof WxPayFaceAidl)
            {
                return (WxPayFaceAidl) iin;
            }
            // A new Proxy wraps the binder on every call that does not find a local object.
            return new Proxy(obj);
        }
        
        
        /**
         * Marshals each call into Parcels; the transaction codes and write order must match what
         * the service reads, or calls reach the wrong handler or fail.
         */
        private static class Proxy implements WxPayFaceAidl {
            private IBinder remote;
            Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public void registerCallback(WxPayFaceCallbackAidl callbackAidl) throws RemoteException
            {
                // One parcel for the request and one for the reply; the finally block returns both
                // to the pool even if transact throws.
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    // The service checks this token against its descriptor before reading the
                    // rest.
                    localParcel1.writeInterfaceToken( "com.tencent.wxpayface.IWxPayFaceAIDL" );
                    // A null callback is sent as a null binder, so the service receives no
                    // callback object.
                    localParcel1.writeStrongBinder(callbackAidl != null ? callbackAidl.asBinder() : null);
                    // Flags 0 makes this a blocking two-way call that waits for the service's
                    // reply.
                    remote.transact(2, localParcel1, localParcel2, 0);
                    // Rethrows on this side any exception the service wrote into the reply.
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void unregisterCallback(WxPayFaceCallbackAidl callbackAidl) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken( "com.tencent.wxpayface.IWxPayFaceAIDL" );
                    localParcel1.writeStrongBinder(callbackAidl != null ? callbackAidl.asBinder() : null);
                    // Transaction codes used by this proxy are 1 unregister, 2 register, 3
                    // startFacePay, 4 queryFaceStatus and 8 startFaceDetect.
                    remote.transact(1, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void startFaceDetect(Map map, WxPayFaceCallbackAidl callbackAidl) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken( "com.tencent.wxpayface.IWxPayFaceAIDL" );
                    // writeMap writes each key and value with Parcel's generic value writer, so a
                    // value of a type Parcel cannot write makes this throw a RuntimeException
                    // before anything is sent.
                    localParcel1.writeMap(map);
                    localParcel1.writeStrongBinder(callbackAidl != null ? callbackAidl.asBinder() : null);
                    remote.transact(8, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void startFacePay(Map map, WxPayFaceCallbackAidl callbackAidl) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken( "com.tencent.wxpayface.IWxPayFaceAIDL" );
                    localParcel1.writeMap(map);
                    localParcel1.writeStrongBinder(callbackAidl != null ? callbackAidl.asBinder() : null);
                    remote.transact(3, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void queryFaceStatus( Map param, WxPayFaceCallbackAidl callbackAidl ) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken( "com.tencent.wxpayface.IWxPayFaceAIDL" );
                    localParcel1.writeMap(param);
                    localParcel1.writeStrongBinder(callbackAidl != null ? callbackAidl.asBinder() : null);
                    remote.transact(4, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }
    }
}
