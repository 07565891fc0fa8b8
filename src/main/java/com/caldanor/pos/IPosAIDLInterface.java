/*
 * Defines the Binder contract for the POS service: four calls, each taking at most one string and
 * returning one string. Stub is the service side. Its onTransact reads the transaction code,
 * checks the interface token, calls the implementation, then writes a no-exception header followed
 * by the result. Proxy is the client side. Each of its methods writes the token and argument,
 * makes a blocking transact call, rethrows any remote exception and reads the result string.
 * asInterface chooses between the local Stub and a Proxy, and the write order in Proxy must match
 * the read order in onTransact.
 */
package com.caldanor.pos;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPosAIDLInterface extends IInterface {

    public String saveSaleOrder(String saleOrder) throws RemoteException;

    public String getGoodsInfo(String goodCode) throws RemoteException;

    public String getStockData(String param) throws RemoteException;

    public String getGoodsBind() throws RemoteException;

    public abstract static class Stub extends Binder implements IPosAIDLInterface {

        /**
         * Serves as the interface token in every call and as the key for local lookup; it equals
         * the manager's ACTION_NAME string.
         */
        private static final String DESCRIPTOR = "com.caldanor.pos.IPosAIDLInterface";

        /**
         * These codes are the wire contract: client and service processes must be built with the
         * same numbering, or a call reaches the wrong method.
         */
        static final int TRANSACTION_saveSaleOrder = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_getGoodsInfo = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_getStockData = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_getGoodsBind = IBinder.FIRST_CALL_TRANSACTION + 3;

        /**
         * Returns null for a null binder. If the binder is a Stub in this process,
         * queryLocalInterface returns it and calls skip parceling; otherwise the binder is wrapped
         * in a Proxy.
         */
        public static IPosAIDLInterface asInterface(IBinder obj) {
            if (obj == null)
                return null;

            android.os.IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && (iInterface instanceof IPosAIDLInterface)) {
                return (IPosAIDLInterface) iInterface;
            }

            return new Stub.Proxy(obj);
        }

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds
         * it for in-process callers.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 返回一个IBinder当我们想在onBind传输数据
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_saveSaleOrder: {
                    // Reads the token written by writeInterfaceToken and throws SecurityException
                    // on a mismatch, rejecting parcels built for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    String result = saveSaleOrder(data.readString());
                    // The no-exception header must come before the result, because Proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getGoodsInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getGoodsInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getStockData: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getStockData(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getGoodsBind: {
                    // getGoodsBind takes no argument, so nothing is read after the token.
                    data.enforceInterface(DESCRIPTOR);
                    String result = getGoodsBind();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // Answers descriptor queries from the framework; these carry no interface token,
                // so none is checked.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Unknown codes go to Binder's default handler, which serves the framework's own codes
            // and reports any other code as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPosAIDLInterface {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of IInterface; it only reports which descriptor this proxy writes as its
             * token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String saveSaleOrder(String saleOrder) throws RemoteException {
                // Both parcels come from a pool, and the finally block returns them even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(saleOrder);
                    // Flags 0 make this a two-way call, so the calling thread blocks until the
                    // service's onTransact returns.
                    mRemote.transact(Stub.TRANSACTION_saveSaleOrder, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply; on success it
                    // consumes the header so that readString reads the result.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getGoodsInfo(String goodCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(goodCode);
                    mRemote.transact(Stub.TRANSACTION_getGoodsInfo, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getStockData(String param) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(param);
                    mRemote.transact(Stub.TRANSACTION_getStockData, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getGoodsBind() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is written, matching onTransact, which reads no argument for
                    // this code.
                    mRemote.transact(Stub.TRANSACTION_getGoodsBind, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
