/*
 * Declares fields for the modal layout's home, homelocked, locked and runaClose views and sets
 * them from constructor arguments; the image and title arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentModalRunaInstallBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ConstraintLayout home;
  @NonNull
  public final ConstraintLayout homelocked;
  public final ConstraintLayout homelockedContainer;
  @NonNull
  public final ConstraintLayout locked;
  public final ConstraintLayout lockedContainer;
  @NonNull
  public final AppCompatImageView runaClose;
  
  static
  {
    // DEFAULT_VALUE is fixed at 0 when the class initialises.
    DEFAULT_VALUE = 0;
  }
  
  public FragmentModalRunaInstallBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout home, AppCompatImageView homeImage, TextView homeTitle, ConstraintLayout homelocked, AppCompatImageView homelockedImage, TextView homelockedTitle, ConstraintLayout locked, AppCompatImageView lockedImage, TextView lockedTitle, AppCompatImageView runaClose, TextView title)
  {
    super(bindingComponent, view, localFieldCount);
    this.home = home;
    this.homelocked = homelocked;
    // homelockedContainer holds the same view object as homelocked, and lockedContainer the same
    // as locked, so either name of a pair reaches one view.
    this.homelockedContainer = homelocked;
    this.locked = locked;
    this.lockedContainer = locked;
    this.runaClose = runaClose;
  }
}
