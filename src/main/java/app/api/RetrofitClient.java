package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.RequestSigner;
import com.quarerel.wxautojiafujinderen.util.SignatureUtil;

import StrHelper.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static final String PRIMARY_TEXT = StringDecoder.decode("", "");
    public static final String SECONDARY_TEXT = StringDecoder.decode("", "");
    public static volatile RetrofitClient instance;

    public Cache cache;
    public OkHttpClient httpClient;
    public Retrofit retrofit;
    public Gson gson = new GsonBuilder().setDateFormat(StringDecoder.decode("", "")).create();

    public RetrofitClient() {
        File cacheDir = new File(MyApplication.getInstance().getCacheDir(), StringDecoder.decode("", ""));
        this.cache = new Cache(cacheDir, 104857600L);
        this.httpClient = new OkHttpClient();
        final String baseUrl = System.getProperty("api.base.url");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(this.cache)
                .addNetworkInterceptor(new Interceptor() {

                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader(StringDecoder.decode("", ""), 
                                StringDecoder.decode("", ""));
                        requestBuilder.addHeader(StringDecoder.decode("", ""), 
                                "" + SignatureUtil.getSignatureHash(MyApplication.getInstance().getPackageName()));
                        requestBuilder.addHeader(StringDecoder.decode("", ""), 
                                AppInfoUtil.getVersionKey(MyApplication.getInstance()));
                        requestBuilder.addHeader(StringDecoder.decode("", ""), 
                                StringDecoder.decode("", ""));
                        RequestSigner.addSignatureHeaders(requestBuilder, original, MyApplication.getInstance());
                        requestBuilder.method(original.method(), original.body());
                        Request request = requestBuilder.build();
                        StringDecoder.decode("", "");
                        if (request != null) {
                            StringDecoder.decode("", "");
                            request.url().toString();
                        }
                        return chain.proceed(request);
                    }
                });
        if (baseUrl != null) {
            // the stand-in server is the only address served; absolute outside URLs fail here
            builder.addInterceptor(new Interceptor() {

                @Override
                public Response intercept(Chain chain) throws IOException {
                    if (!HttpUrl.get(baseUrl).host().equals(chain.request().url().host())) {
                        throw new IOException("not served by the stand-in: " + chain.request().url().host());
                    }
                    return chain.proceed(chain.request());
                }
            });
        }
        OkHttpClient client = builder.build();
        this.retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(this.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(baseUrl != null ? baseUrl : StringDecoder.decode("", ""))
                .validateEagerly(false)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
