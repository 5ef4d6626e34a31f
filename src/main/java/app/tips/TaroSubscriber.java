/*
 * Receives the tarot response on the main thread and stores each new card in the repository's
 * database; an error or completion just ends the stream, with nothing inserted or retried.
 */
package app.tips;

import io.reactivex.observers.DisposableObserver;

import app.taro.TaroItem;
import app.taro.TaroResponse;

import taro.db.TaroEntity;

public final class TaroSubscriber extends DisposableObserver {

    public final TaroRepository repository;

    public TaroSubscriber(TaroRepository repository) {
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
        TaroResponse response = (TaroResponse) object;
        // With the constant first, a null result returns false instead of throwing.
        if ("successful".equals(response.getResult())) {
            for (TaroItem model : response.getTaros()) {
                // Stored ids are skipped, so repeated responses add no duplicates; new rows get
                // false, the value syncTaros passes to countByUsed.
                if (this.repository.database.getCardOfDayDao().findById(model.getId()) == null) {
                    TaroEntity taroEntity = new TaroEntity(model.getId(), model.getName(), model.getImage(), model.getDescription(), false, "");
                    this.repository.database.getCardOfDayDao().insert(taroEntity);
                }
            }
        }
    }
}
