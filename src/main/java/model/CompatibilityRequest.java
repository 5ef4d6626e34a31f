package model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the compatibility call: the two signs and the language of the answer.
 */
public final class CompatibilityRequest {

    @SerializedName("first_sign")
    private final String firstSign;
    @SerializedName("second_sign")
    private final String secondSign;
    @SerializedName("lang")
    private final String lang;

    public CompatibilityRequest(String firstSign, String secondSign, String lang) {
        this.firstSign = firstSign;
        this.secondSign = secondSign;
        this.lang = lang;
    }
}
