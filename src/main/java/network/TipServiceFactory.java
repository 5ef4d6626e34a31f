package network;

/**
 * Builds the tips client on the content server's shared client. The number the caller passes does
 * not change the client.
 */
public final class TipServiceFactory {

    public TipServiceFactory(int kind) {
    }

    public TipService create() {
        return ApiClient.retrofit().create(TipService.class);
    }
}
