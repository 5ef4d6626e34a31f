/*
 * Retrofit endpoints for horoscopes, tarot cards, fortune cookies and compatibility. Each method
 * sends a POST and gives an RxJava Observable that emits the parsed reply.
 */
package api;

import app.cookie.CookieQuery;
import app.cookie.CookieResponse;
import app.horoscope.HoroscopeQuery;
import app.horoscope.HoroscopeResponse;
import app.taro.TaroQuery;
import app.taro.TaroResponse;

import io.reactivex.Observable;

import model.CompatibilityRequest;

import r2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The content server's calls; each takes its query as a JSON body.
 */
public interface ApiService {

    @POST("api/horoscopes")
    Observable<HoroscopeResponse> loadHoroscopes(@Body HoroscopeQuery query);

    @POST("api/taros")
    Observable<TaroResponse> loadTaros(@Body TaroQuery query);

    @POST("api/cookies")
    Observable<CookieResponse> loadCookies(@Body CookieQuery query);

    /**
     * Unlike the other three calls, this one replies with the general r2 Response type, not a
     * matching response class.
     */
    @POST("api/compatibility")
    Observable<Response> getCompatibility(@Body CompatibilityRequest request);
}
