package app.tips;

import app.cookie.CookieItem;
import app.cookie.CookieResponse;

import cookie.db.CookieEntity;

public final class FortuneCookieSubscriber extends db.a_2 {

    public final FortuneCookieRepository repository;

    public FortuneCookieSubscriber(FortuneCookieRepository repository) {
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
        CookieResponse response = (CookieResponse) object;
        // Anything but a "successful" result drops the whole response.
        if ("successful".equals(response.getResult())) {
            for (CookieItem model : response.getCookies()) {
                // Ids already stored are skipped, so a repeated load never duplicates or resets a
                // cookie.
                if (this.repository.database.getInfoDayDao().findById(model.getId()) == null) {
                    // New cookies start unused, which raises the unused count the repository
                    // checks before fetching.
                    CookieEntity infoDayEntity = new CookieEntity(model.getId(), model.getText(), false);
                    this.repository.database.getInfoDayDao().insert(infoDayEntity);
                }
            }
        }
    }
}
