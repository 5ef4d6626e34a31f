/*
 * Builds the questions loader binding: mapBindings fills six slots, the root at 0 and five ids at
 * 1 to 5, and the constructor casts them into the base constructor, clears the root's tag,
 * attaches itself to the view and marks itself dirty, while executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class QuestionsLoaderBindingImpl extends QuestionsLoaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.testContainer, 1);
    sViewsWithIds.put(R.id.questionsIndicators, 2);
    sViewsWithIds.put(R.id.loadResults, 3);
    sViewsWithIds.put(R.id.loader, 4);
    sViewsWithIds.put(R.id.percentLoading, 5);
  }

  public long mDirtyFlags = -1L;

  public QuestionsLoaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six is the root slot plus the five mapped ids; the root in slot 0 is cast for the tag reset
    // but is stored in no field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private QuestionsLoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base parameters come in a different order from the slots: bindings[3] becomes loadResults
    // first, and bindings[1], the ViewPager2, comes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
