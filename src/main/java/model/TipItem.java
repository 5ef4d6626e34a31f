package model;

import com.google.gson.annotations.SerializedName;

public final class TipItem {

    @SerializedName("id")
    private long id;
    @SerializedName("text")
    private String text;

    public final long getId() {
        return id;
    }

    public final String getText() {
        return text;
    }
}
