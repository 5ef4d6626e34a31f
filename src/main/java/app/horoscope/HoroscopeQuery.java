/*
 * Request body for a horoscope lookup, written by Gson under the keys sign, period, date, lang and
 * count. The constructor sets every field once, and equals, hashCode and toString compare, hash
 * and print those five values.
 */
package app.horoscope;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeQuery {

    @SerializedName("sign")
    private final String sign;
    @SerializedName("period")
    private final String period;
    @SerializedName("date")
    private final String date;
    @SerializedName("lang")
    private final String lang;
    @SerializedName("count")
    private final int count;

    /**
     * sign and lang are required and a null for either is rejected; period and date are not
     * checked and may be null.
     */
    public HoroscopeQuery(final String sign, String period, String date, final String lang, final int count) {
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.sign = sign;
        this.period = period;
        this.date = date;
        this.lang = lang;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HoroscopeQuery) {
            HoroscopeQuery check = (HoroscopeQuery) other;
            // Intrinsics.areEqual treats two nulls as equal, which matters for period and date.
            if (!Intrinsics.areEqual(this.sign, check.sign)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.period, check.period)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, check.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lang, check.lang)) {
                return false;
            }
            // count is a primitive, so it is compared with != rather than areEqual.
            if (this.count != check.count) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Period and date may be null, as the constructor allows; a null one hashes as 0.
        return ((((((sign.hashCode() * 31) + (period == null ? 0 : period.hashCode())) * 31) + (date == null ? 0 : date.hashCode())) * 31) + lang.hashCode()) * 31 + count;
    }

    @Override
    public String toString() {
        // Prints under the label "Horoscopes" with each field in constructor order.
        return ("Horoscopes(sign=" + sign + ", period=" + period + ", date=" + date + ", lang=" + lang + ", count=" + count + ')');
    }
}
