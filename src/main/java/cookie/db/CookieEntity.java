package cookie.db;

/**
 * A row of the fortune_cookie table: the prediction text (column body) and whether it was shown.
 */
public final class CookieEntity {
    public final long id;

    public final String text;

    /**
     * Stored as 1 or 0 in is_use; takeRandom sets it to true.
     */
    public final boolean isUse;

    public CookieEntity(long id, String text, boolean isUse) {
        this.id = id;
        this.text = text;
        this.isUse = isUse;
    }
}
