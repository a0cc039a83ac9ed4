/*
 * Gathers one-line static wrappers for newer platform view APIs: building and reading view
 * translation values, building content insertion info, clearing render effects and reading window
 * corner shapes. Apart from noOp, each method forwards its arguments to a single platform call and
 * adds no checks, so null handling and API-level needs are those of the wrapped call.
 * TranslationDispatcher uses the translation wrappers both to write request text and to read
 * response text.
 */
package R;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/** Static wrappers around newer platform APIs. */
public abstract class AndroidApi {
    /**
     * Does nothing; requestTranslations calls it before each request builder is created.
     */
    public static void noOp() {}

    // View translation.
    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(
            AutofillId autofillId, long virtualViewId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualViewId);
    }

    public static void setTranslationValue(
            ViewTranslationRequest.Builder builder,
            TranslationRequestValue requestValue) {
        // Text is stored under ID_TEXT, the same key getTranslationResponseText reads back, so
        // requests and responses stay paired on one field.
        builder.setValue(ViewTranslationRequest.ID_TEXT, requestValue);
    }

    public static TranslationResponseValue getTranslationResponseText(
            ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue(ViewTranslationRequest.ID_TEXT);
    }

    // Content insertion.
    public static ContentInfo.Builder createContentInfoBuilder(
            ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    // RenderEffect.
    public static void clearRenderEffect(RenderNode node) {
        // Passing null removes any effect set earlier on the node; the view variant below does the
        // same for a whole view.
        node.setRenderEffect(null);
    }
    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    // Corner radius.
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
