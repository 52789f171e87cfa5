/*
 * Keeps the news original screen's binding in a final field, handing it on as a BindingCallback.
 */
package app.news2;

import com.fentevan.health.databinding.ActivityNewsOriginalBinding;

import callbacks.BindingCallback;

public final class NewsOriginalBindingWrapper implements BindingCallback {
    public final ActivityNewsOriginalBinding binding;

    public NewsOriginalBindingWrapper(ActivityNewsOriginalBinding binding) {
        this.binding = binding;
    }

}
