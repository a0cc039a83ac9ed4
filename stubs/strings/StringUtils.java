// Stand-in for the language runtime's string helpers; hands on to kotlin-stdlib.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
