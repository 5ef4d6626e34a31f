package tip;

/**
 * A row of the tips table: the tip text (column body) and the day it was given to (date
 * dd.MM.yyyy and dateAt in ms); an undated tip has date "" and dateAt 0.
 */
public final class TipEntity {
    public final long id;

    public final String text;

    public final String date;

    public final long dateAt;

    public TipEntity(long id, String text, String date, long dateAt) {
        this.id = id;
        this.text = text;
        this.date = date;
        this.dateAt = dateAt;
    }
}
