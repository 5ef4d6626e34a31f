package cardofday;

import taro.db.TaroEntity;

/**
 * DAO of the card_of_day table; implemented by CardOfDayDao_Impl.
 */
public interface CardOfDayDao {

    void deleteAll();

    /**
     * The number of cards with this is_use flag, or 0 when there are none.
     */
    long countByUsed(boolean isUse);

    TaroEntity findById(long id);

    void insert(TaroEntity entity);

    /** The card with this is_use drawn on dateUse (dd.MM.yyyy), or null. */
    TaroEntity findByDate(boolean isUse, String dateUse);

    /** A random card whose is_use equals isUse, or null. */
    TaroEntity findRandom(boolean isUse);

    /**
     * Sets is_use and date_use of the card with this id; an unknown id changes nothing.
     */
    void markShown(boolean isUse, String dateUse, long id);
}
