// Stand-in for the UI toolkit's semantics configuration: properties and actions by key.
package semantics;

import java.util.HashMap;
import java.util.Map;

public final class SemanticsConfiguration {
    public final Map<String, Object> props = new HashMap<>();
}
