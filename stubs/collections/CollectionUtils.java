// Stand-in for the language runtime's collection helpers.
package collections;

import java.util.List;
import java.util.stream.Collectors;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** The elements' text joined by separator: ["a", "b"] and "\n" give "a\nb". */
    public static String joinToString(List<?> list, String separator) {
        return list.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
