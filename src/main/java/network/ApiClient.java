package network;

import api.ApiService;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the content server, whose address is the string resource content_api_url.
 * The number some callers pass does not change the client.
 */
public final class ApiClient {

    private static Retrofit retrofit;

    public ApiClient() {
    }

    public ApiClient(int kind) {
    }

    /**
     * One Retrofit (and so one connection pool) is shared by every call of the app.
     */
    static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Application.getInstance().getString(R.string.content_api_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public ApiService build() {
        return retrofit().create(ApiService.class);
    }

    public ApiService getService() {
        return build();
    }
}
