package r2;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the compatibility call: a status ("successful" when the text is there) and the text
 * as HTML.
 */
public final class Response {

    @SerializedName("status")
    private String status;
    @SerializedName("html")
    private String html;

    public final String getStatus() {
        return status;
    }

    public final String getHtml() {
        return html;
    }
}
