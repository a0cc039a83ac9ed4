// Stand-in for lifecycle-viewmodel-ktx's viewModelScope, over this runtime's CoroutineScope.
package androidx.lifecycle;

import coroutines.CoroutineScope;

public final class ViewModelKt {
    private static final String KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelKt() {}

    /** One scope a view model, kept among its tags so that clearing the view model closes it. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        CoroutineScope scope = viewModel.getTag(KEY);
        // The library's scope also runs on the main dispatcher; this one carries no dispatcher.
        return scope != null ? scope : viewModel.setTagIfAbsent(KEY, new CoroutineScope());
    }
}
