/*
 * Builds the game list binding from one pass over the view tree. mapBindings fills 27 slots, slot
 * 0 for the root and slots 1 to 26 from sViewsWithIds, and the private constructor casts them into
 * the base constructor's parameters. It then clears the root's tag, attaches itself under
 * R.id.dataBinding and calls invalidateAll, which sets the dirty bit and asks ViewDataBinding for
 * a rebind. executeBindings has nothing to bind and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class GameListBindingImpl extends GameListBinding {
  /**
   * From slot 6 on, each entry takes three consecutive slots in the order row, icon, title:
   * testToxicity 6, iconTestToxicity 7 and titleTestToxicity 8, through gameAskGenie 24,
   * iconAskGenie 25 and titleAskGenie 26.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backContainer, 1);
    sViewsWithIds.put(R.id.containerTitle, 2);
    sViewsWithIds.put(R.id.iconTitle, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.gameListBanner, 5);
    sViewsWithIds.put(R.id.testToxicity, 6);
    sViewsWithIds.put(R.id.iconTestToxicity, 7);
    sViewsWithIds.put(R.id.titleTestToxicity, 8);
    sViewsWithIds.put(R.id.testTreason, 9);
    sViewsWithIds.put(R.id.iconTestTreason, 10);
    sViewsWithIds.put(R.id.titleTestTreason, 11);
    sViewsWithIds.put(R.id.gameSignCompatibility, 12);
    sViewsWithIds.put(R.id.iconSignCompatibility, 13);
    sViewsWithIds.put(R.id.titleSignCompatibility, 14);
    sViewsWithIds.put(R.id.gameCardDay, 15);
    sViewsWithIds.put(R.id.iconCardOfDay, 16);
    sViewsWithIds.put(R.id.titleCardOfDay, 17);
    sViewsWithIds.put(R.id.gameFortuneCookie, 18);
    sViewsWithIds.put(R.id.iconFortuneCookie, 19);
    sViewsWithIds.put(R.id.titleFortuneCookie, 20);
    sViewsWithIds.put(R.id.gameMagicBall, 21);
    sViewsWithIds.put(R.id.iconMagic8Ball, 22);
    sViewsWithIds.put(R.id.titleMagic8Ball, 23);
    sViewsWithIds.put(R.id.gameAskGenie, 24);
    sViewsWithIds.put(R.id.iconAskGenie, 25);
    sViewsWithIds.put(R.id.titleAskGenie, 26);
  }

  public long mDirtyFlags = -1L;

  public GameListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 27 must stay one larger than the highest index in sViewsWithIds, which is 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private GameListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base parameter order: the fourth view argument is gameAskGenie, taken from
    // bindings[24], and the last is titleTestTreason, taken from bindings[11].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    // The field root, filled from bindings[0], has its tag cleared; the bare root on the next line
    // is the constructor's View parameter.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind lets ViewDataBinding schedule executeBindings rather than running it inline.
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
