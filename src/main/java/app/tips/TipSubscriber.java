package app.tips;

import io.reactivex.observers.DisposableObserver;

import model.TipItem;
import model.TipResponse;

import tip.TipEntity;

/**
 * Stores each tip from a loaded TipResponse whose id the tip table does not yet hold.
 */
public final class TipSubscriber extends DisposableObserver {

    public final TipRepository repository;

    public TipSubscriber(TipRepository repository) {
        this.repository = repository;
    }

    /**
     * A failed load deletes nothing, so tips stored by earlier onNext calls stay.
     */
    @Override
    public void onError(Throwable e) {
        String sb = "onError asyncLoadTips: " + e.getMessage();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object object) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // TipResponse.
        TipResponse response = (TipResponse) object;
        // Anything but a "successful" result drops the whole response.
        if ("successful".equals(response.getResult())) {
            for (TipItem model : response.getTips()) {
                // Ids already stored are skipped, so a repeated load never duplicates a tip.
                if (this.repository.getDatabase().getTipDao().findById(model.getId()) == null) {
                    // New tips are undated (date "", date_at 0) until getTodayTip claims one.
                    TipEntity tipEntity = new TipEntity(model.getId(), model.getText(), "", 0L);
                    this.repository.getDatabase().getTipDao().insert(tipEntity);
                }
            }
        }
    }
}
