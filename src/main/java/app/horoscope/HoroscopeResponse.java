/*
 * Holds a decoded horoscope reply: a result string and a list of HoroscopeItem. It has no
 * constructor that sets fields, so both stay null until Gson fills them from the "result" and
 * "horoscopes" keys. The getters hand out the stored list itself.
 */
package app.horoscope;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HoroscopeResponse {

    @SerializedName("result")
    private String result;
    @SerializedName("horoscopes")
    private ArrayList<HoroscopeItem> horoscopes;

    public final ArrayList<HoroscopeItem> getHoroscopes() {
        return this.horoscopes;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HoroscopeResponse)) {
            return false;
        } else {
            HoroscopeResponse check = (HoroscopeResponse) other;
            if (!Intrinsics.areEqual(this.result, check.result)) {
                return false;
            }
            // ArrayList equality is element by element in order, so two responses match only if
            // their items are equal under HoroscopeItem.equals in the same sequence.
            if (!Intrinsics.areEqual(this.horoscopes, check.horoscopes)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Either field is null while the JSON lacks it; a null one hashes as 0.
        return ((this.result == null ? 0 : this.result.hashCode()) * 31) + (this.horoscopes == null ? 0 : this.horoscopes.hashCode());
    }

    @Override
    public String toString() {
        return ("HoroscopesResponse(result=" + this.result + ", horoscopes=" + this.horoscopes + ')');
    }
}
