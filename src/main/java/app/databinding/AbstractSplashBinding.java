/*
 * Keeps the splash screen's root layout and loader image as final fields. The appName TextView
 * passed to the constructor is not stored, so it cannot be reached through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView splashLoader;

    public AbstractSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appName, ConstraintLayout rootLayout, ImageView splashLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.splashLoader = splashLoader;
    }
}
