package android.app.wallpaper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Test-side fix of the host, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this
 * SDK 36 class in its signatures, which android-all 15 (SDK 35) lacks, so any WallpaperManager
 * call under SDK 35 fails with NoClassDefFoundError. An empty class lets the shadow load.
 */
public final class WallpaperDescription implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
