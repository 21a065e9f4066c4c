/*
 * Builds the single Retrofit implementation of Api and the OkHttp client behind it, each created
 * lazily on first use through a holder class. The client's interceptor stamps every outgoing
 * request with the user's authorization and device headers, and all three timeouts are ten
 * seconds.
 */
package com.rentefen.tcp.mobile.client.net;

import io.reactivex.schedulers.Schedulers;

import android.os.Build;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.rentefen.tcp.mobile.client.App;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.AppInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
  public static final String DEBUG_HOST = "https://staging.example/app/";
  public static final String HOST = "https://service.example/app/";

  private final static int CLIENT_TIMEOUT = 10;

  public static Api getApi() {
    return ApiHolder.INSTANCE;
  }

  private static final class ApiHolder {
    /**
     * When the JVM system property api.base.url is set, it overrides both hosts. Otherwise
     * App.isDebug() picks staging or production once, at first access, and later changes to debug
     * mode are ignored.
     */
    private static final Api INSTANCE = new Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", App.isDebug() ? DEBUG_HOST : HOST))
        .client(ClientHolder.INSTANCE)
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(Api.class);
  }

  private static final class ClientHolder {
    private static final OkHttpClient INSTANCE;

    static {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      if (App.isDebug()) {
        builder.addNetworkInterceptor(new StethoInterceptor());
      }

      // A request that already carries a non-empty Authorization header keeps it. Otherwise the
      // token is read from UserManager for each request and left out while it is empty.
      builder.addInterceptor(chain -> {
        Request.Builder requestBuilder = chain.request().newBuilder();

        // 动态添加Authorization

        if (TextUtils.isEmpty(chain.request().header("Authorization"))) {
          String authorization = UserManager.getInstance().getAuthorization();

          if (!TextUtils.isEmpty(authorization)) {
            requestBuilder.header("Authorization", authorization);
          }
        }

        // header() replaces rather than appends, so these values overwrite any header of the same
        // name set earlier.
        requestBuilder.header("platform", "Android");
        requestBuilder.header("systemVersion", Build.VERSION.SDK_INT + "");
        requestBuilder.header("appVersion", AppInfo.getVersionCode() + "");
        return chain.proceed(requestBuilder.build());
      });

      builder.connectTimeout(CLIENT_TIMEOUT, TimeUnit.SECONDS);
      builder.readTimeout(CLIENT_TIMEOUT, TimeUnit.SECONDS);
      builder.writeTimeout(CLIENT_TIMEOUT, TimeUnit.SECONDS);

      INSTANCE = builder.build();
    }
  }
}
