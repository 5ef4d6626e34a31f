package app.taro;

import com.google.gson.annotations.SerializedName;

/**
 * One tarot card of the answer; image is the card's picture number, description its text.
 */
public final class TaroItem {

    /**
     * Gson matches JSON keys by these annotation strings, so the Java field names can change but
     * the strings must stay.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    /**
     * A missing "image" key leaves 0; missing strings stay null.
     */
    @SerializedName("image")
    private int image;
    @SerializedName("description")
    private String description;

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getImage() {
        return image;
    }

    public final String getDescription() {
        return description;
    }
}
