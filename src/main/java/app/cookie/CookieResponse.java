/*
 * The cookies call's reply: a result string and the cookie list. Gson fills both, and either stays
 * null when the JSON leaves it out.
 */
package app.cookie;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CookieResponse {

    @SerializedName("result")
    private String result;
    @SerializedName("cookies")
    private ArrayList<CookieItem> cookies;

    public final String getResult() {
        return result;
    }

    public final ArrayList<CookieItem> getCookies() {
        return cookies;
    }
}
