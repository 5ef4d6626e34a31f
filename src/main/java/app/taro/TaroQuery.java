package app.taro;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the tarot cards call: how many cards, in which language.
 */
public final class TaroQuery {

    /**
     * Gson writes this as {"lang": ..., "count": ...}; there are no getters.
     */
    @SerializedName("lang")
    private final String lang;
    @SerializedName("count")
    private final int count;

    public TaroQuery(String lang, int count) {
        this.lang = lang;
        this.count = count;
    }
}
