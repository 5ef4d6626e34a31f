package app.cookie;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the fortune cookies call: how many cookies, in which language.
 */
public final class CookieQuery {

    @SerializedName("lang")
    private final String lang;
    @SerializedName("count")
    private final int count;

    /**
     * Both values are serialised as given, under the keys lang and count.
     */
    public CookieQuery(String lang, int count) {
        this.lang = lang;
        this.count = count;
    }
}
