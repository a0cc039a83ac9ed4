/*
 * Describes an error screen by a title resource id, an optional subtitle and an icon resource id,
 * with value equality over all three. The only constructor leaves subtitle null.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiState {
    public final int title;
    public final Integer subtitle;
    public final int icon;

    public ErrorUiState(int title, int icon) {
        this.title = title;
        this.subtitle = null;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorUiState)) return false;
        ErrorUiState that = (ErrorUiState) other;
        if (this.title != that.title) return false;
        // areEqual treats two null subtitles as equal, which every instance built through this
        // constructor has.
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (this.icon != that.icon) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(title);
        // Fields are combined with multiplier 31 and a null subtitle counts as 0, so equal objects
        // always hash alike.
        result = 0x1f * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 0x1f * result + Integer.hashCode(icon);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorUiState(title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(")");
        return sb.toString();
    }
}
