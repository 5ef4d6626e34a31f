package network;

import io.reactivex.Observable;

import model.TipRequest;
import model.TipResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The content server's tips call.
 */
public interface TipService {

    @POST("api/tips")
    Observable<TipResponse> fetch(@Body TipRequest request);
}
