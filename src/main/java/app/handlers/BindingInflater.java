/*
 * Inflates a data-binding layout through DataBindingUtil and returns the binding, performing
 * Kotlin-style null checks before and after the call.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {
    public static ViewDataBinding inflateBinding(
            LayoutInflater outer,
            String outerName,
            LayoutInflater inflater,
            int layoutRes,
            ViewGroup container,
            boolean attachToParent,
            String resultName
    ) {
        // The outer inflater is only null-checked, with outerName used as the parameter name in
        // the error. Inflation itself uses the separate inflater argument.
        Intrinsics.checkNotNullParameter(outer, outerName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, container, attachToParent);
        // A null result throws with resultName in the message instead of being returned.
        Intrinsics.checkNotNullExpressionValue(binding, resultName);
        return binding;
    }
}
