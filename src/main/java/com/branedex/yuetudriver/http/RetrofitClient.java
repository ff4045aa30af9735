package com.branedex.yuetudriver.http;

import android.text.TextUtils;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.ParamNames;
import com.branedex.common.http.Request;
import com.branedex.common.http.Result;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Sends every Request to the one gateway, Api.URL_ROOT + Api.GETWAY, as a JSON POST, and reads the
 * answer as a Result. The system property "api.root" replaces Api.URL_ROOT (for a server on this
 * machine). The driver's session token goes with each request in the header "token".
 */
public class RetrofitClient {
    /**
     * Kept so getInstance can tell when "api.root" has changed since this client was built.
     */
    private final String mRoot;
    private final GatewayService mService;

    interface GatewayService {
        @POST(Api.GETWAY)
        Observable<Result> request(@Body Request request);
    }

    private RetrofitClient(String root) {
        mRoot = root;
        // The token is read on every request, not when the client is built, so a token stored
        // after login reaches the next call without building a new client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = PreferenceImpl.getDriverPreference().getToken();
            okhttp3.Request request = chain.request();
            // Before login there is no token, and the request goes out without the header rather
            // than with an empty one.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }).build();
        mService = new Retrofit.Builder()
                .baseUrl(root)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Builder.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(GatewayService.class);
    }

    public Observable<Result> request(Request request) {
        return mService.request(request);
    }

    private static String root() {
        String root = System.getProperty("api.root");
        // An unset or empty property falls back to Api.URL_ROOT, which is used as it stands.
        if (TextUtils.isEmpty(root)) return Api.URL_ROOT;
        return root.endsWith("/") ? root : root + "/";
    }

    public static class Builder {
        private static RetrofitClient mInstance;
        private static Gson mGson;

        /**
         * Built again when the root has changed since the last call.
         */
        public static synchronized RetrofitClient getInstance() {
            String root = root();
            if (mInstance == null || !mInstance.mRoot.equals(root)) {
                mInstance = new RetrofitClient(root);
            }
            return mInstance;
        }

        /**
         * Gson that names each field by its ParamNames annotation, else by the field's name.
         */
        public static synchronized Gson getGson() {
            if (mGson == null) {
                // One Gson serves both request bodies and Result, so a ParamNames name holds in
                // both directions.
                mGson = new GsonBuilder().setFieldNamingStrategy(f -> {
                    ParamNames name = f.getAnnotation(ParamNames.class);
                    return name != null ? name.value() : f.getName();
                }).create();
            }
            return mGson;
        }
    }
}
