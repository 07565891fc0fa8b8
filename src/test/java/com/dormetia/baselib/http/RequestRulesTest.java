/*
 * Tests three shared request pieces on their own. RequestConverter turns a bean into form
 * parameters. ResponseObserver turns each kind of throwable into a code and message for a
 * DataCallback. RetryWithDelay resubscribes after a delay. The retry test swaps in a TestScheduler
 * so delays advance by hand.
 */
package com.dormetia.baselib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dormetia.baselib.net.RequestConverter;
import com.dormetia.myselfpay.data.bean.request.GoodsItem;
import com.dormetia.myselfpay.data.bean.request.PayRequest;
import com.google.gson.JsonParseException;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules every request rests on: the bean-to-form conversion, error mapping and retries. */
public class RequestRulesTest {

    @After
    public void tearDown() {
        // Undoes the scheduler handler set in the retry test so it cannot leak into later tests in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void converterKeepsInheritedFieldsDropsNullsAndWritesNumbersAsText() {
        PayRequest request = new PayRequest();
        request.setAppId("EW_N0096408371");
        request.setAuthCode("134567890123456789");
        Map<String, Object> params = RequestConverter.toMap(request);
        assertEquals("EW_N0096408371", params.get("appId"));
        assertEquals("134567890123456789", params.get("authCode"));
        // key was never set, so its null value leaves it out of the map.
        assertFalse(params.containsKey("key"));
        assertFalse(params.containsValue(null));

        GoodsItem item = new GoodsItem();
        item.setQuantity(2);
        item.setPrice(9.9);
        Map<String, Object> goods = RequestConverter.toMap(item);
        // Numbers come back as text: the int 2 as "2" and the double 9.9 as "9.9".
        assertEquals("2", goods.get("quantity"));
        assertEquals("9.9", goods.get("price"));
    }

    @Test
    public void responseObserverNamesEachKindOfFailure() {
        final List<String> codes = new ArrayList<>();
        ResponseObserver<Object> observer = new ResponseObserver<>(new DataCallback<Object>() {
            @Override
            public void onResult(Object data) {
                codes.add("RESULT");
            }

            @Override
            public void onError(String code, String message) {
                codes.add(code + ":" + message);
            }
        });
        // An HTTP error keeps its status as the code, here 502.
        observer.onError(new HttpException(Response.error(502, ResponseBody.create(null, ""))));
        observer.onError(new SocketTimeoutException());
        observer.onError(new ConnectException());
        observer.onError(new JsonParseException("bad"));
        // Any other IOException falls back to UNKNOWN_ERROR with the exception's own message.
        observer.onError(new IOException("closed"));
        // All five errors reach the same observer and onNext still reaches onResult after them, so
        // an error does not end the observer.
        observer.onNext("ok");
        assertEquals("502:服务器异常(502)", codes.get(0));
        assertEquals("TIMEOUT:网络请求超时", codes.get(1));
        assertEquals("NETWORK_ERROR:网络连接失败", codes.get(2));
        assertEquals("PARSE_ERROR:数据解析错误", codes.get(3));
        assertEquals("UNKNOWN_ERROR:closed", codes.get(4));
        assertEquals("RESULT", codes.get(5));
    }

    @Test
    public void retryWithDelayRetriesAfterTheDelayThenGivesUp() {
        TestScheduler scheduler = new TestScheduler();
        // Installed before subscribing, so the delay timers made during the test run on virtual
        // time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        AtomicInteger attempts = new AtomicInteger();
        // The supplier runs on every subscription, so attempts counts the first try plus each
        // retry.
        TestObserver<Object> failing = Observable.error(() -> {
            attempts.incrementAndGet();
            return new ConnectException();
        }).retryWhen(new RetryWithDelay(2, 1)).test();
        assertEquals(1, attempts.get());
        // This is just short of the 1 second delay, so no retry has happened yet.
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        assertEquals(1, attempts.get());
        // By 3 seconds both retries have run, one per second, giving 1 + 2 = 3 attempts; after
        // that the original ConnectException passes through.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(3, attempts.get());
        failing.assertError(ConnectException.class);

        AtomicInteger second = new AtomicInteger();
        TestObserver<Integer> recovering = Observable.fromCallable(() -> {
            if (second.incrementAndGet() == 1) {
                throw new ConnectException();
            }
            return second.get();
        }).retryWhen(new RetryWithDelay(2, 1)).test();
        // The clock already stands past 3 seconds, but the delay counts from this failure, so one
        // more second lets the single retry return 2.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        recovering.assertResult(2);
    }
}
