/*
 * Carries one infoday row between the database and callers. InfoDayDao_Impl binds these fields
 * into its INSERT and builds a new instance from each cursor row in getAll, while the DAO's
 * per-date setters and getters work on single columns instead of whole objects.
 */
package app.infoday;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is an immutable row of the infoday table, one field per column in the same order as the
 * INSERT and SELECT in InfoDayDao_Impl. Equality and hashing cover all ten fields.
 */
public final class InfoDay {
    /**
     * Bound through nullif(?, 0) on insert, so an id of 0 is written as SQL NULL instead of 0; any
     * other value is written as given.
     */
    public final long id;

    /**
     * May be null: insert binds NULL for it and getAll reads NULL back as null. Every per-day
     * query in the DAO matches this text exactly with ==, so a row with a null date is never found
     * by those queries.
     */
    public final String date;

    public final long dateAt;

    /**
     * The only flag stored as long. setHoroscope and getHoroscope pass it as long, while the six
     * int flags below are read back with getInt.
     */
    public final long isOpenHoroscope;

    public final int isOpenAffirmationLove;

    public final int isOpenAffirmationWealth;

    public final int isOpenAffirmationHealth;

    public final int isOpenRitualLove;

    public final int isOpenRitualWealth;

    public final int isOpenRitualHealth;

    public InfoDay(long id, String date, long dateAt, long isOpenHoroscope, int isOpenAffirmationLove, int isOpenAffirmationWealth, int isOpenAffirmationHealth, int isOpenRitualLove, int isOpenRitualWealth, int isOpenRitualHealth) {
        this.id = id;
        this.date = date;
        this.dateAt = dateAt;
        this.isOpenHoroscope = isOpenHoroscope;
        this.isOpenAffirmationLove = isOpenAffirmationLove;
        this.isOpenAffirmationWealth = isOpenAffirmationWealth;
        this.isOpenAffirmationHealth = isOpenAffirmationHealth;
        this.isOpenRitualLove = isOpenRitualLove;
        this.isOpenRitualWealth = isOpenRitualWealth;
        this.isOpenRitualHealth = isOpenRitualHealth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InfoDay)) {
            return false;
        } else {
            InfoDay other = (InfoDay) o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if (this.dateAt != other.dateAt) {
                return false;
            } else if (this.isOpenHoroscope != other.isOpenHoroscope) {
                return false;
            } else if (this.isOpenAffirmationLove != other.isOpenAffirmationLove) {
                return false;
            } else if (this.isOpenAffirmationWealth != other.isOpenAffirmationWealth) {
                return false;
            } else if (this.isOpenAffirmationHealth != other.isOpenAffirmationHealth) {
                return false;
            } else if (this.isOpenRitualLove != other.isOpenRitualLove) {
                return false;
            } else if (this.isOpenRitualWealth != other.isOpenRitualWealth) {
                return false;
            } else {
                return this.isOpenRitualHealth == other.isOpenRitualHealth;
            }
        }
    }

    @Override
    public int hashCode() {
        long id = this.id;
        String date = this.date;
        // Each long is folded to int as high bits XOR low bits, the same as Long.hashCode.
        // Example: id 1 and date null give (1 * 31 + 0) * 31 = 961 before dateAt is added.
        int result = ((int) (id ^ id >>> 32) * 31 + (date == null ? 0 : date.hashCode())) * 31;
        long dateAt = this.dateAt;
        long isOpenHoroscope = this.isOpenHoroscope;
        return (((((((result + (int) (dateAt ^ dateAt >>> 32)) * 31 + (int) (isOpenHoroscope ^ isOpenHoroscope >>> 32)) * 31
                + this.isOpenAffirmationLove) * 31 + this.isOpenAffirmationWealth) * 31 + this.isOpenAffirmationHealth) * 31
                + this.isOpenRitualLove) * 31 + this.isOpenRitualWealth) * 31 + this.isOpenRitualHealth;
    }

    @Override
    public String toString() {
        // The labels use the prefix InfoDayTable and the snake_case column names rather than the
        // Java field names.
        StringBuilder builder = new StringBuilder("InfoDayTable(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", date_at=");
        builder.append(this.dateAt);
        builder.append(", is_open_horoscope=");
        builder.append(this.isOpenHoroscope);
        builder.append(", is_open_affirmation_love=");
        builder.append(this.isOpenAffirmationLove);
        builder.append(", is_open_affirmation_wealth=");
        builder.append(this.isOpenAffirmationWealth);
        builder.append(", is_open_affirmation_health=");
        builder.append(this.isOpenAffirmationHealth);
        builder.append(", is_open_ritual_love=");
        builder.append(this.isOpenRitualLove);
        builder.append(", is_open_ritual_wealth=");
        builder.append(this.isOpenRitualWealth);
        builder.append(", is_open_ritual_health=");
        builder.append(this.isOpenRitualHealth);
        builder.append(')');
        return builder.toString();
    }

}
