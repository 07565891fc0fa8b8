// Stand-in for the POS host program's service (bound by the action com.caldanor.pos.IPosAIDLInterface),
// which can't be had here: answers CaldanorPosManager through the AIDL interface in the tree. Requests
// come SM2-encrypted and are decrypted with the private key in the app's assets; answers go back
// encrypted with the public key there. It holds a few goods and keeps the sale orders it is given.
package com.caldanor.pos.host;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caldanor.pos.IPosAIDLInterface;
import com.caldanor.pos.SM2;

import org.bouncycastle.math.ec.ECPoint;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosService extends Service {

    /** Goods info by goods code, as the host answers it. */
    public static final Map<String, String> GOODS = new HashMap<>();
    /** Stock answers by the query text. */
    public static final Map<String, String> STOCK = new HashMap<>();
    /** The sale orders received, decrypted. */
    public static final List<String> ORDERS = new ArrayList<>();
    /** The last request text as it came over the binder (encrypted). */
    public static String lastRequest;

    static {
        GOODS.put("6901234567890", "{\"goodsCode\":\"6901234567890\",\"goodsName\":\"矿泉水\",\"price\":\"2.00\"}");
        STOCK.put("6901234567890", "{\"goodsCode\":\"6901234567890\",\"stock\":\"36\"}");
    }

    private final SM2 sm2 = new SM2();
    private ECPoint publicKey;
    private BigInteger privateKey;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            publicKey = sm2.importPublicKey(getAssets().open("ltpublickey.pem"));
            privateKey = sm2.importPrivateKey(getAssets().open("ltprivatekey.pem"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IPosAIDLInterface.Stub() {
            @Override
            public String saveSaleOrder(String saleOrder) {
                ORDERS.add(decrypt(saleOrder));
                return encrypt("{\"code\":\"0\",\"msg\":\"saved\",\"no\":\"" + ORDERS.size() + "\"}");
            }

            @Override
            public String getGoodsInfo(String goodCode) {
                return encrypt(GOODS.get(decrypt(goodCode)));
            }

            @Override
            public String getStockData(String param) {
                return encrypt(STOCK.get(decrypt(param)));
            }

            @Override
            public String getGoodsBind() {
                return encrypt("{\"bind\":\"" + String.join(",", GOODS.keySet()) + "\"}");
            }
        };
    }

    private String decrypt(String text) {
        lastRequest = text;
        return sm2.decrypt(SM2.toByteArray(text), privateKey);
    }

    private String encrypt(String text) {
        return text == null ? null : SM2.toHexString(sm2.encrypt(text, publicKey));
    }
}
