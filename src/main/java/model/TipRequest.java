package model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the tips call: how many tips, in which language.
 */
public final class TipRequest {

    @SerializedName("lang")
    private final String lang;
    @SerializedName("count")
    private final int count;

    public TipRequest(String lang, int count) {
        this.lang = lang;
        this.count = count;
    }
}
