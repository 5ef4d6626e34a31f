/*
 * Abstract data-binding base that keeps two views as final fields, a root constraint layout and a
 * rotating loader image, both set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Final and assigned only in the constructor, so it refers to the same image for the whole
     * life of the binding.
     */
    public final ImageView rotateLoader;

    /**
     * Only rootLayout and rotateLoader are stored as fields; title is dropped.
     */
    public BaseImageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView rotateLoader, TextView title) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.rotateLoader = rotateLoader;
    }
}
