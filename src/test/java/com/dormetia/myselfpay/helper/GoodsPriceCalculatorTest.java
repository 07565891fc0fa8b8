/*
 * Pins GoodsPriceCalculator's choice of a unit price and its cart totals, plus AmountUtil's
 * rounding. Goods come from a helper that starts the discount and member prices at "0.0", and each
 * test then sets the prices it needs.
 */
package com.dormetia.myselfpay.helper;

import static org.junit.Assert.assertEquals;

import com.dormetia.baselib.util.AmountUtil;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse.ResultBean.ShopRetailGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The price rules the shopping screen's totals rest on. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPriceCalculatorTest {

    /**
     * A price string of "0.0" or null counts as not set, so the calculator moves on to the next
     * price in its order.
     */
    private static ShopRetailGoodsBean goods(double price, int qty) {
        ShopRetailGoodsBean goods = new ShopRetailGoodsBean();
        goods.setGoodsPrice(price);
        goods.setGoodsQty(qty);
        goods.setGoodsDiscountPrice("0.0");
        goods.setMemberPrice("0.0");
        return goods;
    }

    @Test
    public void theEffectivePriceTakesTheFirstPriceSetInPriorityOrder() {
        // The order traced below: manual 9 is overridden by trade-in 8, then member 7, then
        // discount 6 wins over member. Activity type "4" drops the discount, so effective falls
        // back to member 7 and discounted to trade-in 8. A member discount price of 5 beats every
        // other price.
        ShopRetailGoodsBean goods = goods(10.0, 1);
        goods.setManualPrice("9.0");
        assertEquals(9.0, GoodsPriceCalculator.effectivePrice(goods), 0);
        goods.setGoodsTradeInPrice("8.0");
        assertEquals(8.0, GoodsPriceCalculator.effectivePrice(goods), 0);
        goods.setMemberPrice("7.0");
        assertEquals(7.0, GoodsPriceCalculator.effectivePrice(goods), 0);
        assertEquals(8.0, GoodsPriceCalculator.discountedPrice(goods), 0);
        goods.setGoodsDiscountPrice("6.0");
        assertEquals(6.0, GoodsPriceCalculator.effectivePrice(goods), 0);
        assertEquals(6.0, GoodsPriceCalculator.discountedPrice(goods), 0);
        goods.setActivityType("4");
        assertEquals(7.0, GoodsPriceCalculator.effectivePrice(goods), 0);
        assertEquals(8.0, GoodsPriceCalculator.discountedPrice(goods), 0);
        goods.setGoodsMemberDiscountPrice(5.0);
        assertEquals(5.0, GoodsPriceCalculator.effectivePrice(goods), 0);
    }

    @Test
    public void totalsAreRoundedOnceAndSavingsCountOnlyTheirOwnLines() {
        // Original amount is 3.3×3 + 12×4 + 3×2 = 63.9. Discounted uses special at 2.5×2, giving
        // 62.9. Effective also uses member at 10.5×4 = 42, giving 56.9. The special line's member
        // price 2.8 loses to its discount 2.5, so the member saving is only (12 − 10.5)×4 = 6.0.
        ShopRetailGoodsBean plain = goods(3.3, 3);
        ShopRetailGoodsBean member = goods(12.0, 4);
        member.setMemberPrice("10.5");
        ShopRetailGoodsBean special = goods(3.0, 2);
        special.setGoodsDiscountPrice("2.5");
        special.setMemberPrice("2.8");
        List<ShopRetailGoodsBean> cart = Arrays.asList(plain, member, special);

        // 3.3×3 in double is just below 9.9, so the total is rounded rather than added raw.
        assertEquals(9.9, GoodsPriceCalculator.totalOriginalAmount(Arrays.asList(plain)), 0);
        assertEquals(63.9, GoodsPriceCalculator.totalOriginalAmount(cart), 0);
        assertEquals(62.9, GoodsPriceCalculator.totalDiscountedAmount(cart), 0);
        assertEquals(56.9, GoodsPriceCalculator.totalEffectiveAmount(cart), 0);
        assertEquals(9, GoodsPriceCalculator.totalQuantity(cart));
        assertEquals(6.0, GoodsPriceCalculator.memberDiscountAmount(member), 0);
        assertEquals(6.0, GoodsPriceCalculator.totalMemberDiscountSaving(cart), 0);
        member.setGoodsDiscountPrice(null); // no activity price at all
        assertEquals(6.0, GoodsPriceCalculator.totalMemberDiscountSaving(cart), 0);

        plain.setManualPrice("2.8");
        // (3.3 − 2.8)×3 = 1.5. The cart total equals this line alone, so member's 6.0 saving is
        // not counted in it.
        assertEquals(1.5, GoodsPriceCalculator.manualDiscountAmount(plain), 0);
        assertEquals(1.5, GoodsPriceCalculator.totalMemberDiscountAmount(cart), 0);
    }

    @Test
    public void amountsRoundHalfUpOnTheirDecimalForm() {
        // 1.005 and 2.675 are stored as doubles slightly below those values, yet round up, so
        // rounding goes through their decimal form.
        assertEquals(1.01, AmountUtil.roundAmount(1.005), 0);
        assertEquals(2.68, AmountUtil.roundAmount(2.675), 0);
        assertEquals(9.9, AmountUtil.roundAmount(3.3 * 3), 0);
        // Always two decimals, with half-up rounding on the third.
        assertEquals("0.00", AmountUtil.formatAmount(0));
        assertEquals("84.51", AmountUtil.formatAmount(84.505));
    }
}
