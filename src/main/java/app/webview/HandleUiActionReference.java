/*
 * Acts as a callable reference bound to a MainViewModel that handles each MainUiAction the view
 * model collects. NavigateBack either steps the WebView back or, when there is no history, decides
 * from the time since the last back press whether to finish or show a hint, then emits the
 * matching event in the view model scope; NavigateNext launches a URL load when it has one. The
 * remaining members give the reference value equality over its receiver, owner, name, signature,
 * arity and flags.
 */
package app.webview;

import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import common.ValueHolder;

import coroutines.Builders;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navigation.BackPressResult;

public final class HandleUiActionReference implements Function2, FunctionBase, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int arity;
    public final int flags;

    public HandleUiActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = false;
        this.arity = arity;
        // Flags are stored shifted right by one, so the 4 passed by MainViewModel is kept as 2 and
        // compared as such in equals and hashCode.
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HandleUiActionReference)) return false;
        HandleUiActionReference that = (HandleUiActionReference) other;
        if (this.isTopLevel != that.isTopLevel) return false;
        if (this.arity != that.arity) return false;
        if (this.flags != that.flags) return false;
        if (!receiver.equals(that.receiver)) return false;
        if (!owner.equals(that.owner)) return false;
        if (!name.equals(that.name)) return false;
        if (!signature.equals(that.signature)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = receiver.hashCode();
        result = 0x1f * result + owner.hashCode();
        result = 0x1f * result + name.hashCode();
        result = 0x1f * result + signature.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 0x1f * result + (isTopLevel ? 1231 : 1237);
        result = 0x1f * result + arity;
        result = 0x1f * result + flags;
        return result;
    }

    @Override
    public Object invoke(Object p0, Object cont) {
        MainUiAction action = (MainUiAction) p0;

        MainViewModel viewModel = (MainViewModel) this.receiver;
        if (action instanceof NavigateBack) {
            WebView webView = ((NavigateBack) action).webView;
            ValueHolder lastBackPressTime = viewModel.lastBackPressTime;
            lastBackPressTime.getClass();
            Intrinsics.checkNotNullParameter(webView, "webView");

            BackPressResult result;
            // When the WebView has history the press only navigates back and the stored press time
            // is not updated.
            if (webView.canGoBack()) {
                webView.goBack();
                result = BackPressResult.NOTHING;
            } else {
                // A second back press within a second counts as a double press.
                long currentTimestamp = System.currentTimeMillis();
                long oldTimestamp = ((AtomicLong) lastBackPressTime.value).getAndSet(currentTimestamp);
                // getAndSet records this press and returns the previous one; for example a
                // previous press at 10000 ms and this one at 10800 ms differ by 800, which is
                // within 1000, so the result is FINISH, while a gap of 1500 gives SHOW_TOOLTIP.
                result = currentTimestamp - oldTimestamp <= 1000 ? BackPressResult.FINISH : BackPressResult.SHOW_TOOLTIP;
            }

            MainUiEvent event;
            // Ordinal 0 maps to BackPressEvent, 1 to a new ShowTooltip and 2 to no event at all.
            switch (result.ordinal()) {
                case 0:
                    event = BackPressEvent.INSTANCE;
                    break;
                case 1:
                    event = new ShowTooltip();
                    break;
                case 2:
                    event = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            if (event != null) {
                Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new EmitEventContinuation(viewModel, event, null), 3);
            }
        } else if (action instanceof NavigateNext) {
            String url = ((NavigateNext) action).url;
            // A NavigateNext with a null URL is ignored.
            if (url != null) {
                Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadUrlContinuation(viewModel, url, null), 3);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
