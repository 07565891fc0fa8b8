/*
 * Keeps one shared client for a POS service that is found by intent action and reached over
 * Binder, and encrypts each call's argument and decrypts each call's result with keys read from
 * the app's assets. initCaldanorPos resolves exactly one matching service, binds to it, stores the
 * context and loads the keys. Binding completes later, in the connection callback, which stores
 * the remote interface and sets the connected flag. The four query methods work only after that
 * flag is set and return null otherwise. tryReConnectService repeats the last init using the
 * stored context and proxy map, and releaseCaldanorPos unbinds.
 */
package com.caldanor.pos;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import org.bouncycastle.math.ec.ECPoint;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public class CaldanorPosManager {

    private static final String TAG = "CaldanorPosManager";

    private static final String KEY_PROXY = "proxy";

    private static final String ACTION_NAME = "com.caldanor.pos.IPosAIDLInterface";

    private IPosAIDLInterface mService;

    /**
     * Binding callbacks: asInterface turns the binder into a usable interface, and clearing the
     * connecting flag in both callbacks lets tryReConnectService start a new bind later.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mIsServiceConnected = true;
            mIsServiceConnecting = false;

            Log.d(TAG, "onServiceConnected ... ");
            mService = IPosAIDLInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIsServiceConnected = false;
            mIsServiceConnecting = false;

            Log.d(TAG, "onServiceDisconnected ... ");
        }
    };

    private Context mContext;

    private boolean mIsServiceConnected = false;

    private boolean mIsServiceConnecting = false;
    
    /**
     * When false, enterKey loads no keys and publicEncrypt/privateDecrypt return their input
     * unchanged, so plain strings cross the Binder.
     */
    private boolean enableEncrypt = true;
    /**
     * 代理映射表，重连服务时使用
     */
    private static Map PROXY_MAP = null;


    /**
     * Stay null until enterKey runs; while a key is null the matching encrypt or decrypt step
     * passes strings through unchanged.
     */
    private SM2 sm2Engine = null;

    private BigInteger privateKey = null;
    private ECPoint publicKey = null;

    /**
     * 创建显式要绑定的意图
     *
     * @param context Context
     * @param intent  Intent
     * @return Intent
     */
    private Intent createExplicitFromImplicitIntent(Context context, Intent intent) {
        // Binding needs exactly one matching service: zero matches, or two installed apps both
        // declaring the action, gives null so the caller skips binding.
        List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentServices(intent, 0);
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // Copying keeps the action and any extras and only adds the component, because bindService
        // rejects implicit intents on Android 5.0 and later.
        Intent explicitIntent = new Intent(intent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }


    /**
     * Runs only once a context is stored and encryption is on; an IOException from opening either
     * asset goes to the init caller, which logs it.
     */
    private void enterKey() throws IOException {
        if (null != mContext && enableEncrypt) {
            sm2Engine = new SM2();
            publicKey = sm2Engine.importPublicKey(mContext.getAssets().open("ltpublickey.pem"));
            privateKey = sm2Engine.importPrivateKey(mContext.getAssets().open("ltprivatekey.pem"));
        }
    }

    private static volatile CaldanorPosManager instance;

    /**
     * Double-checked locking: the volatile field makes a second thread see the fully constructed
     * instance, and the inner check stops two threads from both creating one.
     */
    public static CaldanorPosManager getInstance() {
        if (instance == null) {
            synchronized (CaldanorPosManager.class) {
                if (instance == null) {
                    instance = new CaldanorPosManager();
                }
            }
        }
        return instance;
    }

    /**
     * Turns the hex reply into bytes and decrypts it with the private key; a null reply from a
     * failed or empty call stays null.
     */
    private String privateDecrypt(String from) {
        if (null == from || null == privateKey || !enableEncrypt) {
            return from;
        } else {
            return sm2Engine.decrypt(SM2.toByteArray(from), privateKey);
        }
    }

    /**
     * Encrypts with the public key and hex-encodes the ciphertext so it can travel as a String
     * through the string-only Binder interface.
     */
    private String publicEncrypt(String to) {
        if (null == to || null == publicKey || !enableEncrypt) {
            return to;
        } else {
            return SM2.toHexString(sm2Engine.encrypt(to, publicKey));
        }
    }

    /**
     * 获取商品绑定信息
     *
     * @return 商品绑定信息
     */
    public String getGoodsBind() {
        String result = null;
        // A RemoteException leaves result null, and privateDecrypt(null) returns null, so callers
        // see the same null for a failed call as for no connection.
        if (mIsServiceConnected && mService != null) {
            try {
                result = mService.getGoodsBind();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return privateDecrypt(result);
        } else {
            return result;
        }
    }

    /**
     * 根据商品码查询商品信息
     *
     * @param goodCode 商品码
     * @return 商品信息
     */
    public String getGoodsInfo(String goodCode) {
        String result = null;
        if (mIsServiceConnected && mService != null) {
            try {
                result = mService.getGoodsInfo(publicEncrypt(goodCode));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return privateDecrypt(result);
        } else {
            return result;
        }
    }

    /**
     * 获取服务端应用版本
     *
     * @return 版本名，找不到时为null
     */
    public String getCaldanorPosVersionName() {
        String versionName = null;
        try {
            // Reads versionName from the package that owns the single resolved service; returns
            // null when no single service resolves or the package is not found.
            Intent intent = createExplicitFromImplicitIntent(mContext, new Intent(ACTION_NAME));
            if (null == intent) {
                return null;
            }
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(intent.getComponent().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 查询库存
     *
     * @param param 商品码
     * @return 库存信息
     */
    public String getStockData(String param) {
        String result = null;
        if (mIsServiceConnected && mService != null) {
            try {
                result = mService.getStockData(publicEncrypt(param));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return privateDecrypt(result);
        } else {
            return result;
        }
    }

    /**
     * 初始化Pos连接
     *
     * @param context 调用方的context
     */
    public void initCaldanorPos(final Context context) {
        Log.d(TAG, "initCaldanorPos ... ");

        // The one-argument form clears the saved proxy map, so a later reconnect binds without the
        // proxy extra.
        PROXY_MAP = null;
        Intent intent = createExplicitFromImplicitIntent(context, new Intent(ACTION_NAME));
        if (null == intent) {
            mIsServiceConnecting = false;
            return;
        }
        // bindService is asynchronous: mService is set only in onServiceConnected, so queries made
        // right after init return null until the connection arrives.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        mContext = context;
        mIsServiceConnecting = true;
        try {
            enterKey();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取目前是否连接
     *
     * @return 目前是否连接
     */
    public boolean isServiceConnected() {
        return mIsServiceConnected;
    }

    /**
     * 释放Pos连接
     *
     * @param context 调用方的context
     */
    public void releaseCaldanorPos(final Context context) {
        Log.d(TAG, "releaseCaldanorPos ... ");

        // unbindService throws if this connection is not bound; the exception is caught before the
        // flags and mContext are cleared, so they keep their values.
        if (connection == null) {
            return;
        }
        try {
            context.unbindService(connection);
            mIsServiceConnected = false;
            mIsServiceConnecting = false;
            mContext = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存订单
     *
     * @param saleOrder 订单数据
     * @return 服务返回结果
     */
    public String saveSaleOrder(String saleOrder) {
        String result = null;
        if (mIsServiceConnected && mService != null) {
            try {
                result = mService.saveSaleOrder(publicEncrypt(saleOrder));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return privateDecrypt(result);
        } else {
            return result;
        }
    }

    /**
     * Does nothing while a bind is pending. It sets the connecting flag first so repeated calls do
     * not start a second bind, and it uses the proxy-map form only if such a map was saved; init
     * resets the flag when no service resolves.
     */
    public void tryReConnectService() {
        Log.d(TAG, "tryReConnectService ... ");
        try {
            if (mIsServiceConnecting) {
                return;
            }
            mIsServiceConnecting = true;
            if (null != PROXY_MAP) {
                initCaldanorPos(mContext, PROXY_MAP);
            } else {
                initCaldanorPos(mContext);
            }
        } catch (Exception e) {
            mIsServiceConnecting = false;
            e.printStackTrace();
        }
    }

    /**
     * 1. 保存代理的Map
     * 2. 初始化Pos连接
     *
     * @param context 调用方的context
     * @param map     代理信息的Map
     */
    public void initCaldanorPos(final Context context, final Map map) {

        // The map is kept in a static field so tryReConnectService can send it again, and it
        // travels to the service as the "proxy" extra.
        PROXY_MAP = map;
        Intent intent = createExplicitFromImplicitIntent(context, new Intent(ACTION_NAME));
        if (null == intent) {
            mIsServiceConnecting = false;
            return;
        }
        // The cast needs a Serializable map such as HashMap; any other implementation throws
        // ClassCastException here, before binding starts.
        intent.putExtra(KEY_PROXY, (Serializable) map);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        mContext = context;
        mIsServiceConnecting = true;
        try {
            enterKey();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
