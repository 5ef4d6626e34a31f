package tip;

/**
 * DAO of the tips table; implemented by TipDao_Impl.
 */
public interface TipDao {

    /** The tip given to this day (dd.MM.yyyy), or null. */
    TipEntity getByDate(String date);

    /** The first tip whose date equals date ("" for an undated tip), or null. */
    TipEntity getFirstEmpty(String date);

    /** Gives the tip to a day. */
    void update(long id, String date, long dateAt);

    /** Deletes the dated tips dated before dateAt (ms); undated tips (date_at 0) stay. */
    void deleteBefore(long dateAt);

    void deleteAll();

    long countEmpty(String date);

    long count();

    TipEntity findById(long id);

    void insert(TipEntity entity);
}
