/*
 * Receives the cookie response on the main thread and copies each new cookie into the repository's
 * database; an error or completion just ends the stream, with nothing inserted or retried.
 */
package app.tips;

import io.reactivex.observers.DisposableObserver;

import app.cookie.CookieItem;
import app.cookie.CookieResponse;

import cookie.db.CookieEntity;

public final class FortuneCookieSubscriber extends DisposableObserver {

    public final FortuneCookieRepository repository;

    public FortuneCookieSubscriber(FortuneCookieRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(Throwable e) {
        String sb = "onError asyncLoadTaros: " + e.getMessage();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object object) {
        CookieResponse response = (CookieResponse) object;
        // With the constant first, a null result returns false instead of throwing.
        if ("successful".equals(response.getResult())) {
            for (CookieItem model : response.getCookies()) {
                // Stored ids are skipped, so repeated responses add no duplicates; new rows get
                // false, the value syncCookies passes to countByUsed.
                if (this.repository.database.getFortuneCookieDao().findById(model.getId()) == null) {
                    CookieEntity cookieEntity = new CookieEntity(model.getId(), model.getText(), false);
                    this.repository.database.getFortuneCookieDao().insert(cookieEntity);
                }
            }
        }
    }
}
