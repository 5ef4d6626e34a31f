package app.tips;

import app.taro.TaroItem;
import app.taro.TaroResponse;

import taro.db.TaroEntity;

public final class TaroSubscriber extends db.a_2 {

    public final TaroRepository repository;

    public TaroSubscriber(TaroRepository repository) {
        this.repository = repository;
    }

    @Override
    public void c(Throwable e) {
        String sb = "onError asyncLoadTaros: " + e.getMessage();
    }

    @Override
    public void d() {
    }

    @Override
    public void g(Object object) {
        TaroResponse response = (TaroResponse) object;
        // Any result other than "successful" drops the whole response without storing anything.
        if ("successful".equals(response.getResult())) {
            for (TaroItem model : response.getTaros()) {
                // Items whose id is already stored are skipped, so repeated loads never duplicate
                // or overwrite rows.
                if (this.repository.database.getTipDao().findById(model.getId()) == null) {
                    // New entries start as unused with an empty extra string, so they count toward
                    // the unused total checked before loading.
                    TaroEntity taroEntity = new TaroEntity(model.getId(), model.getName(), model.getImage(), model.getDescription(), false, "");
                    this.repository.database.getTipDao().insert(taroEntity);
                }
            }
        }
    }
}
