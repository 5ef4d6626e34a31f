package fortune;

import cookie.db.CookieEntity;

/**
 * DAO of the fortune_cookie table; implemented by FortuneCookieDao_Impl.
 */
public interface FortuneCookieDao {

    void deleteAll();

    /**
     * The number of cookies with this is_use flag, or 0 when there are none.
     */
    long countByUsed(boolean isUse);

    CookieEntity findById(long id);

    void insert(CookieEntity entity);

    /** Sets is_use of every cookie. */
    void setAllUsed(boolean isUse);

    /** A random cookie whose is_use equals isUse, or null. */
    CookieEntity findRandom(boolean isUse);

    /**
     * Changes only the cookie with this id; an unknown id changes nothing.
     */
    void markUsed(boolean isUse, long id);

    /** Takes a random cookie whose is_use equals isUse and marks it used; null when none is left. */
    default CookieEntity takeRandom(boolean isUse) {
        CookieEntity cookie = findRandom(isUse);
        if (cookie != null) {
            // The cookie is marked true whatever isUse was, so taking with isUse true re-marks an
            // already-used cookie.
            markUsed(true, cookie.id);
        }
        return cookie;
    }
}
