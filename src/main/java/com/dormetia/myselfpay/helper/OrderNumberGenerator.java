/*
 * Builds a trade number from the current timestamp, part of the logged-in merchant code and five
 * random digits, and returns null when no merchant code is set.
 */
package com.dormetia.myselfpay.helper;

import com.dormetia.baselib.util.TimestampUtils;
import com.dormetia.myselfpay.MyApplication;

import java.util.Random;

public class OrderNumberGenerator {

    /**
     * 根据merchantCode生成订单号：时间戳 + merchantCode末10位（长度不超过10位时去掉前4位） + 5位随机数
     */
    public static String generateTradeNo() {
        String merchantCode = MyApplication.instance.getLoginResponse().getMerchantCode();
        if (merchantCode == null)
            return null;

        String mc;
        // Codes longer than 10 characters keep their last 10. Shorter codes drop their first 4, so
        // "12345678" gives "5678", and a code under 4 characters throws
        // StringIndexOutOfBoundsException.
        if (merchantCode.length() > 10)
            mc = merchantCode.substring(merchantCode.length() - 10);
        else
            mc = merchantCode.substring(4);
    
        String res = TimestampUtils.currentTimestamp() + mc;
 
        Random random = new Random();
        StringBuffer randonInt = new StringBuffer();
        for (int i = 0; i < 5; i++) {
            randonInt.append(random.nextInt(10));
        }
        
        res = res + randonInt.toString();
        
        return res;
    }
}
