/*
 * The tarot call's reply: a result string and the card list. Gson sets both, and either stays null
 * if the JSON leaves it out.
 */
package app.taro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TaroResponse {

    @SerializedName("result")
    private String result;
    @SerializedName("taros")
    private ArrayList<TaroItem> taros;

    public final String getResult() {
        return result;
    }

    public final ArrayList<TaroItem> getTaros() {
        return taros;
    }
}
