/*
 * Declares a binding type with no view fields and passes its three constructor arguments unchanged
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BareLayoutBinding extends ViewDataBinding {
  public BareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
