/*
 * Stand-in for RxHttp (not served by the registries): a GET of ApiConfig.baseUrl + path with the
 * added query parameters over OkHttp, its JSON body read by Gson into the given class, as an
 * RxJava 3 Observable that runs on the io scheduler.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import count.mzmsl.down.entity.ApiConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static final OkHttpClient client = new OkHttpClient();
    private final String path;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RxHttp(String path) {
        this.path = path;
    }

    public static RxHttp get(String path) {
        return new RxHttp(path);
    }

    /** A null value adds nothing. */
    public RxHttp add(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            HttpUrl.Builder url = HttpUrl.get(ApiConfig.baseUrl + path).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                T body = new Gson().fromJson(response.body().string(), type);
                if (body == null) {
                    throw new IOException("empty body");
                }
                return body;
            }
        }).subscribeOn(Schedulers.io());
    }
}
