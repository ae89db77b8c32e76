/*
 * Lazily builds one Retrofit ApiService shared by every caller, and supplies the transformer that
 * requests pass through. get is synchronized, so concurrent first calls still build a single
 * service. get stores the application context that the token interceptor reads at request time.
 * apply runs the request on the io scheduler, turns a non-zero code into ApiException, and
 * delivers on the main thread.
 */
package com.ixravia.shoppingguide.network;

import android.content.Context;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.BaseResult;

import com.ixravia.shoppingguide.util.common.LoginUtils;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Makes the one ApiService, at the base URL of the api_base_url setting. */
public final class ApiClient {

    private static ApiService service;
    private static Context appContext;

    private ApiClient() {
    }

    public static synchronized ApiService get(Context context) {
        // The application context is stored instead of the caller's, so this static field never
        // holds an Activity; it is refreshed on every call, but the service is not rebuilt.
        appContext = context.getApplicationContext();
        if (service == null) {
            // a logged-in user's token goes with each request
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                // The token is read per request, so logging in or out takes effect without
                // rebuilding the client, and a null token sends the request unchanged.
                String token = LoginUtils.getToken(appContext);
                return chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("token", token).build());
            }).build();
            // baseUrl is read from resources only on the first call, so a later change to
            // api_base_url needs a new process.
            service = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /** Requests on io, answers on the main thread; an answer whose code is not 0 fails with its msg. */
    public static <T> FlowableTransformer<BaseResult<T>, BaseResult<T>> apply() {
        // subscribeOn makes the network call run on io, and because observeOn comes after map, the
        // code check also runs there and only delivery moves to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(result -> {
                    if (result.getCode() != 0) {
                        // Throwing inside map ends the stream with this error, which
                        // BasePresenter.subscribe hands to the view's onError.
                        throw new ApiException(result.getCode(), result.getMsg());
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
