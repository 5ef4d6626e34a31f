package horoscope;

import horoscope.db.HoroscopeEntity;

import java.util.List;

/**
 * DAO of the horoscope table; implemented by horoscope.db.HoroscopeDao_Impl.
 */
public interface HoroscopeDao {

    HoroscopeEntity findById(long id);

    void insert(HoroscopeEntity entity);

    /**
     * Removes every row of every sign, period and language.
     */
    void deleteAll();

    /** Rows of this sign and period dated at or after dateAt (ms). */
    long countFrom(String sign, String period, long dateAt);

    /**
     * Every row, in no guaranteed order; an empty table gives an empty list.
     */
    List<HoroscopeEntity> getAll();

    /** The row for this sign, period and date (dd.MM.yyyy), or null. */
    HoroscopeEntity findBySignPeriodDate(String sign, String period, String date);
}
