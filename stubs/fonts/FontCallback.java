// Stand-in for the font library's callback of a fetched typeface.
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
