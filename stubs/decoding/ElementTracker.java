// Stand-in for the serialization library's tracker of decoded elements.
package decoding;

public final class ElementTracker {
    public boolean lastResult;
}
