/*
 * Holds the back container, root layout and an included QuestionsLoaderBinding, all set from
 * constructor arguments. testCreator is the same binding object as testCreatorInclude, and the
 * title argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestTreasonBinding
  extends ViewDataBinding
{
  @NonNull
  public final FrameLayout backContainer;
  @NonNull
  public final ConstraintLayout rootContainer;
  @NonNull
  public final QuestionsLoaderBinding testCreatorInclude;
  public final QuestionsLoaderBinding testCreator;
  
  public FragmentTestTreasonBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout backContainer, ConstraintLayout rootContainer, QuestionsLoaderBinding testCreatorInclude, TextView title)
  {
    super(bindingComponent, view, localFieldCount);
    this.backContainer = backContainer;
    this.rootContainer = rootContainer;
    this.testCreatorInclude = testCreatorInclude;
    this.testCreator = testCreatorInclude;
  }
}
