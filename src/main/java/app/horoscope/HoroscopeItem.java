/*
 * Immutable record of one horoscope entry as Gson maps it from JSON: a numeric id plus seven text
 * fields, each tied to its JSON key by @SerializedName. The no-argument constructor gives every
 * field a non-null starting value, and the getters return the fields as they stand. equals,
 * hashCode and toString give value semantics over all eight fields, in the same field order.
 */
package app.horoscope;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeItem {

    /**
     * Starts id at 0 and every string at the empty literal, so an instance that no JSON fills in
     * still has non-null strings.
     */
    public HoroscopeItem() {
        final String empty = "";
        Intrinsics.checkNotNullParameter(empty, "date");
        Intrinsics.checkNotNullParameter(empty, "general");
        Intrinsics.checkNotNullParameter(empty, "love");
        Intrinsics.checkNotNullParameter(empty, "money");
        Intrinsics.checkNotNullParameter(empty, "health");
        Intrinsics.checkNotNullParameter(empty, "career");
        Intrinsics.checkNotNullParameter(empty, "period");
        this.id = 0;
        this.date = empty;
        this.general = empty;
        this.love = empty;
        this.money = empty;
        this.health = empty;
        this.career = empty;
        this.period = empty;
    }

    public final String getHealth() {
        return health;
    }

    public final String getDate() {
        return date;
    }

    /**
     * Returns 0 when the JSON carried no id, which is the constructor's starting value.
     */
    public final long getId() {
        return id;
    }

    public final String getPeriod() {
        return period;
    }

    public final String getLove() {
        return love;
    }

    public final String getCareer() {
        return career;
    }

    public final String getMoney() {
        return money;
    }

    public final String getGeneral() {
        return general;
    }

    /**
     * Read as a 64-bit long, so ids past the int range keep their full value.
     */
    @SerializedName("id")
    private final long id;

    @SerializedName("date")
    private final String date;
    @SerializedName("general")
    private final String general;
    @SerializedName("love")
    private final String love;
    @SerializedName("money")
    private final String money;
    @SerializedName("health")
    private final String health;
    @SerializedName("career")
    private final String career;
    @SerializedName("period")
    private final String period;

    /**
     * Two items are equal only if the id and all seven strings match; the strings are compared
     * with Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof HoroscopeItem) {
            HoroscopeItem check = (HoroscopeItem) other;
            // Compares the id first with a primitive check; string comparisons run only when the
            // ids match.
            if (id != check.id) {
                return false;
            }
            if (!Intrinsics.areEqual(date, check.date)) {
                return false;
            }

            if (!Intrinsics.areEqual(general, check.general)) {
                return false;
            }
            if (!Intrinsics.areEqual(love, check.love)) {
                return false;
            }
            if (!Intrinsics.areEqual(money, check.money)) {
                return false;
            }
            if (!Intrinsics.areEqual(health, check.health)) {
                return false;
            }
            if (!Intrinsics.areEqual(career, check.career)) {
                return false;
            }
            if (!Intrinsics.areEqual(period, check.period)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, then mixes in each
        // string with the factor 31, in the order equals checks them. For example, id 4294967297
        // has high half 1 and low half 1, which XOR to 0, the same folded value as id 0.
        return ((((((((int) (id ^ (id >>> 32))) * 31 + date.hashCode()) * 31 + general.hashCode()) * 31 + love.hashCode()) * 31 +
                money.hashCode()) * 31 +
                health.hashCode()) * 31 +
                career.hashCode()) * 31 +
                period.hashCode();
    }

    @Override
    public String toString() {
        // The output is labelled "HoroscopeObject", not the class name, so log searches must use
        // that label.
        return ("HoroscopeObject(id=" + id + ", date=" + date + ", general=" + general + ", love=" + love + ", money=" + money
                + ", health=" +
                health + ", career=" + career + ", period=" + period + ')');
    }
}
