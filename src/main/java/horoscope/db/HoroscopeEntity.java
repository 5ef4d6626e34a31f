package horoscope.db;

/**
 * A row of the horoscope table: one sign's text for one period (day, week, month or year) starting
 * at date (dd.MM.yyyy, dateAt in ms), in language lang.
 */
public final class HoroscopeEntity {
    public final long id;

    public final String sign;

    public final String period;

    /**
     * This dd.MM.yyyy text is matched exactly by findBySignPeriodDate; as text it does not sort in
     * date order.
     */
    public final String date;

    /**
     * These are the epoch milliseconds of date; countFrom compares this column, not the date text.
     */
    public final long dateAt;

    public final String general;

    public final String love;

    public final String money;

    public final String health;

    public final String career;

    public final String lang;

    public HoroscopeEntity(long id, String sign, String period, String date, long dateAt, String general, String love, String money, String health, String career, String lang) {
        this.id = id;
        this.sign = sign;
        this.period = period;
        this.date = date;
        this.dateAt = dateAt;
        this.general = general;
        this.love = love;
        this.money = money;
        this.health = health;
        this.career = career;
        this.lang = lang;
    }
}
