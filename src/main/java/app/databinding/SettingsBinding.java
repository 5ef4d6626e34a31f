/*
 * Binds the settings screen. mapBindings fills a 25-slot array, slot 0 for the root and slots 1 to
 * 24 from settingsViewIndices, and the private constructor casts each slot and passes it to
 * BaseSettingsBinding. It then clears the root's tag, registers the binding on the root and
 * requests the first rebind. dirtyFlags is the only state this class adds and just records whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends BaseSettingsBinding {
    /**
     * Slots 1 to 14 hold the back container and the four settings rows with their name and value
     * views. Slots 15 to 24 hold the text-size container and the three size options, each as
     * option row, label and check.
     */
    public static final SparseIntArray settingsViewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 25, null, settingsViewIndices)
        );
    }

    // Receives the views found by id, indexed as in settingsViewIndices (0 is the root layout).
    private SettingsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewRefs
    ) {
        // Casts follow the base constructor's parameter order, so the slot numbers jump: the extra
        // large, large and medium option rows are slots 22, 19 and 16. The infoSettingsContainer
        // parameter receives slot 15, the containerTextSize view, while slot 2,
        // containerInfoSettings, goes to a parameter the base class does not keep.
        // privacyPolicyButton is slot 14, id privacyPolicyBtn.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) viewRefs[1],
                (LinearLayout) viewRefs[22],
                (LinearLayout) viewRefs[19],
                (LinearLayout) viewRefs[16],
                (LinearLayout) viewRefs[2],
                (LinearLayout) viewRefs[15],
                (TextView) viewRefs[23],
                (ImageView) viewRefs[24],
                (TextView) viewRefs[20],
                (ImageView) viewRefs[21],
                (TextView) viewRefs[17],
                (ImageView) viewRefs[18],
                (TextView) viewRefs[5],
                (TextView) viewRefs[4],
                (LinearLayout) viewRefs[6],
                (TextView) viewRefs[8],
                (TextView) viewRefs[7],
                (TextView) viewRefs[13],
                (FrameLayout) viewRefs[14],
                (LinearLayout) viewRefs[12],
                (LinearLayout) viewRefs[3],
                (LinearLayout) viewRefs[9],
                (TextView) viewRefs[11],
                (TextView) viewRefs[10]
        );
        ((ConstraintLayout) viewRefs[0]).setTag(null);
        // The root's layout tag was cleared just above; this stores the binding itself on the root
        // under R.id.dataBinding.
        root.setTag(astro.assist.horoscope.R.id.dataBinding, this);
        // Last step, so the rebind request sees a fully built binding.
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
            // Clearing the flag is all a rebind does here; no views are updated.
            this.dirtyFlags = 0L;
        }
    }

    static {
        settingsViewIndices.put(astro.assist.horoscope.R.id.backContainer, 1);
        settingsViewIndices.put(astro.assist.horoscope.R.id.containerInfoSettings, 2);
        settingsViewIndices.put(astro.assist.horoscope.R.id.signContainer, 3);
        settingsViewIndices.put(astro.assist.horoscope.R.id.mySignName, 4);
        settingsViewIndices.put(astro.assist.horoscope.R.id.mySignField, 5);
        settingsViewIndices.put(astro.assist.horoscope.R.id.notificationContainer, 6);
        settingsViewIndices.put(astro.assist.horoscope.R.id.notificationName, 7);
        settingsViewIndices.put(astro.assist.horoscope.R.id.notificationField, 8);
        settingsViewIndices.put(astro.assist.horoscope.R.id.textSizeContainer, 9);
        settingsViewIndices.put(astro.assist.horoscope.R.id.textSizeName, 10);
        settingsViewIndices.put(astro.assist.horoscope.R.id.textSizeField, 11);
        settingsViewIndices.put(astro.assist.horoscope.R.id.privacyPolicyContainer, 12);
        settingsViewIndices.put(astro.assist.horoscope.R.id.privacyPolicy, 13);
        settingsViewIndices.put(astro.assist.horoscope.R.id.privacyPolicyBtn, 14);
        settingsViewIndices.put(astro.assist.horoscope.R.id.containerTextSize, 15);
        settingsViewIndices.put(astro.assist.horoscope.R.id.chooseMediumTextSize, 16);
        settingsViewIndices.put(astro.assist.horoscope.R.id.medium, 17);
        settingsViewIndices.put(astro.assist.horoscope.R.id.mediumCheck, 18);
        settingsViewIndices.put(astro.assist.horoscope.R.id.chooseLargeTextSize, 19);
        settingsViewIndices.put(astro.assist.horoscope.R.id.large, 20);
        settingsViewIndices.put(astro.assist.horoscope.R.id.largeCheck, 21);
        settingsViewIndices.put(astro.assist.horoscope.R.id.chooseExtraLargeTextSize, 22);
        settingsViewIndices.put(astro.assist.horoscope.R.id.extraLarge, 23);
        settingsViewIndices.put(astro.assist.horoscope.R.id.extraLargeCheck, 24);
    }
}
