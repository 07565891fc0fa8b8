/*
 * Presenter contract for the goods screen, bound to GoodsView, with no methods of its own.
 */
package com.dormetia.myselfpay.task.goods;

import com.dormetia.baselib.mvp.Presenter;

public interface GoodsPresenter extends Presenter<GoodsView> {

}
