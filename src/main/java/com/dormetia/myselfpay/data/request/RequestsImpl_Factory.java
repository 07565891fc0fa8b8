/*
 * Supplies RequestsImpl instances to Dagger from four javax.inject providers, one per backend API,
 * passed in the order the RequestsImpl constructor expects.
 */
package com.dormetia.myselfpay.data.request;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsImpl_Factory implements Factory<RequestsImpl> {
    private final Provider<RequestsApi> requestsApiProvider;
    private final Provider<RequestsApiLS> requestsApiLSProvider;
    private final Provider<ConRequestsApi> conRequestsApiProvider;
    private final Provider<RequestsApiYM> requestsApiYMProvider;

    public RequestsImpl_Factory(Provider<RequestsApi> requestsApiProvider, Provider<RequestsApiLS> requestsApiLSProvider, Provider<ConRequestsApi> conRequestsApiProvider, Provider<RequestsApiYM> requestsApiYMProvider) {
        this.requestsApiProvider = requestsApiProvider;
        this.requestsApiLSProvider = requestsApiLSProvider;
        this.conRequestsApiProvider = conRequestsApiProvider;
        this.requestsApiYMProvider = requestsApiYMProvider;
    }

    /**
     * Calls get() on each provider every time, so every call builds a new RequestsImpl. Whether
     * the four APIs are shared between instances depends on what the providers return.
     */
    @Override
    public RequestsImpl get() {
        return new RequestsImpl(requestsApiProvider.get(), requestsApiLSProvider.get(), conRequestsApiProvider.get(), requestsApiYMProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static RequestsImpl_Factory create(Provider<RequestsApi> requestsApiProvider, Provider<RequestsApiLS> requestsApiLSProvider, Provider<ConRequestsApi> conRequestsApiProvider, Provider<RequestsApiYM> requestsApiYMProvider) {
        return new RequestsImpl_Factory(requestsApiProvider, requestsApiLSProvider, conRequestsApiProvider, requestsApiYMProvider);
    }

    /**
     * Bypasses the providers and calls the package-private constructor directly, for callers that
     * already hold all four API instances.
     */
    public static RequestsImpl newRequestsImpl(RequestsApi requestsApi, RequestsApiLS requestsApiLS, ConRequestsApi conRequestsApi, RequestsApiYM requestsApiYM) {
        return new RequestsImpl(requestsApi, requestsApiLS, conRequestsApi, requestsApiYM);
    }
}
