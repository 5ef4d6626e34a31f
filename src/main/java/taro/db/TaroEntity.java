package taro.db;

/**
 * A row of the card_of_day table: a tarot card with its title (column name), image number
 * (column position) and text (column body); isUse and dateUse mark the day it was drawn.
 */
public final class TaroEntity {
    public final long id;

    public final String title;

    public final int position;

    public final String text;

    public final boolean isUse;

    public final String dateUse;

    public TaroEntity(long id, String title, int position, String text, boolean isUse, String dateUse) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.text = text;
        this.isUse = isUse;
        this.dateUse = dateUse;
    }
}
