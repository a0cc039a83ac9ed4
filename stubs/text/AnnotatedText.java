// Stand-in for the UI toolkit's annotated string, here plain text; the styles are not kept.
package text;

/**
 * No equals or hashCode here, so two instances with the same text differ, unlike the library's
 * AnnotatedString.
 */
public final class AnnotatedText implements CharSequence {
    private final String text;

    public AnnotatedText(String text, Object spans, Object paragraphs, Object annotations) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
