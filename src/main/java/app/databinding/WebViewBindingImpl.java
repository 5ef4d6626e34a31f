/*
 * Binds a layout with a web view and an OK button frame. mapBindings fills a 3-slot array from
 * webViewIndices, with slot 0 the root ConstraintLayout, and the private constructor passes the
 * views to WebViewBinding. dirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class WebViewBindingImpl extends WebViewBinding {
    public static final SparseIntArray webViewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, webViewIndices)
        );
    }

    // Receives the views found by id, indexed as in webViewIndices (0 is the root layout).
    private WebViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewRefs
    ) {
        // The order is reversed against the slots: the okBtn frame, slot 2, comes before the
        // webView, slot 1.
        super(bindingComponent, root, 0, (FrameLayout) viewRefs[2], (WebView) viewRefs[1]);
        ((ConstraintLayout) viewRefs[0]).setTag(null);
        // Registers the binding on the root so the data binding library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        webViewIndices.put(R.id.webView, 1);
        webViewIndices.put(R.id.okBtn, 2);
    }
}
