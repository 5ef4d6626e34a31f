// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of
// the app's binding classes in app.databinding. It holds the root view, maps the views of an
// inflated layout into the binding's slots (by "binding_N" tag, by id, and included layouts), and
// runs a binding's pending work on the main thread after requestRebind().
// mRoot, mContainingBinding and inflateInternal are public here because app code outside the
// binding classes uses them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import astro.assist.horoscope.R;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of the bound layout. */
    public final View mRoot;

    /** The binding whose layout includes this one; rebinds go through it. */
    public ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;

    private Handler mUiHandler;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even while the root is detached; the library waits until the root is attached
            // to a window.
            executeBindingsInternal();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and localFieldCount are ignored; the library keeps them and throws if
        // created on a thread without a looper.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Writes the binding's values into its views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Sets a layout variable; answers whether the binding has that variable (none here by default). */
    public boolean setVariable(int variableId, Object value) {
        // Abstract in the library; here a binding that does not override it answers false.
        return false;
    }

    /** Reports a change of an observed field; answers whether it needs a rebind (none by default). */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Schedules executeBindings on the main thread, once, through the containing binding if any. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mUiHandler == null) {
            mUiHandler = new Handler(Looper.getMainLooper());
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Runs another binding's pending work now (an included binding, from its host's executeBindings). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        // No re-entry guard or rebind callbacks here, unlike the library.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: the root goes to [0], a view
     * tagged "binding_N" to [N], a view whose id is in viewsWithIds to that slot; a layout included
     * in the view at slot k (includes) is bound and its binding goes to its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) != null) {
            // Already the root of another binding.
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int include = includedNames == null ? -1 : indexOfInclude(includedNames, child.getTag());
            if (include >= 0) {
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in names of the layout whose root carries this tag ("layout/<name>_0"), or -1. */
    private static int indexOfInclude(String[] names, Object tag) {
        for (int i = 0; i < names.length; i++) {
            if (("layout/" + names[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /** The layouts included in a binding's views: per slot, their names, target slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
