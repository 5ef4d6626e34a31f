package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TipResponse {

    @SerializedName("result")
    private String result;
    @SerializedName("tips")
    private ArrayList<TipItem> tips;

    public final String getResult() {
        return result;
    }

    public final ArrayList<TipItem> getTips() {
        return tips;
    }
}
