/*
 * Binds the rituals screen. mapBindings walks the layout once and fills a 44-slot array: slot 0
 * holds the root and slots 1 to 43 hold the views whose ids ritualsViewIndices maps. The private
 * constructor casts every slot and passes it to BaseRitualsBinding, then moves the binding tag
 * onto the root and marks a rebind as pending. dirtyFlags, guarded by the object's lock, is the
 * only state this class adds; invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RitualsBinding extends BaseRitualsBinding {
    /**
     * The table groups slots by block: love 5 to 17, wealth 18 to 30 and health 31 to 43, each
     * block's thirteen ids in the same role order. Slots 1 to 4 are header views.
     */
    public static final SparseIntArray ritualsViewIndices = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    public RitualsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 44, null, ritualsViewIndices)
        );
    }

    // Receives the views found by id, indexed as in ritualsViewIndices (0 is the root layout).
    private RitualsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewRefs
    ) {
        // Casts go in the base constructor's order, health, love then wealth, while slots run
        // love, wealth, health, so the health arguments come from slots 31 to 43 and the love
        // block starts at slot 8. Example: healthBtnGet is the ninth view argument and reads slot
        // 41, id ritualsHealthBtnGet. The last argument is slot 4, titleBtnAffirmations.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) viewRefs[1],
                (ConstraintLayout) viewRefs[0],
                (LinearLayout) viewRefs[2],
                (ImageView) viewRefs[3],
                (ConstraintLayout) viewRefs[34],
                (ConstraintLayout) viewRefs[36],
                (TextView) viewRefs[37],
                (ConstraintLayout) viewRefs[38],
                (Button) viewRefs[41],
                (Button) viewRefs[35],
                (ConstraintLayout) viewRefs[31],
                (TextView) viewRefs[42],
                (ConstraintLayout) viewRefs[39],
                (AppCompatImageView) viewRefs[43],
                (AppCompatImageView) viewRefs[40],
                (ConstraintLayout) viewRefs[32],
                (TextView) viewRefs[33],
                (ConstraintLayout) viewRefs[8],
                (ConstraintLayout) viewRefs[10],
                (TextView) viewRefs[11],
                (ConstraintLayout) viewRefs[12],
                (Button) viewRefs[15],
                (Button) viewRefs[9],
                (ConstraintLayout) viewRefs[5],
                (TextView) viewRefs[16],
                (ConstraintLayout) viewRefs[13],
                (AppCompatImageView) viewRefs[17],
                (AppCompatImageView) viewRefs[14],
                (ConstraintLayout) viewRefs[6],
                (TextView) viewRefs[7],
                (ConstraintLayout) viewRefs[21],
                (ConstraintLayout) viewRefs[23],
                (TextView) viewRefs[24],
                (ConstraintLayout) viewRefs[25],
                (Button) viewRefs[28],
                (Button) viewRefs[22],
                (ConstraintLayout) viewRefs[18],
                (TextView) viewRefs[29],
                (ConstraintLayout) viewRefs[26],
                (AppCompatImageView) viewRefs[30],
                (AppCompatImageView) viewRefs[27],
                (ConstraintLayout) viewRefs[19],
                (TextView) viewRefs[20],
                (TextView) viewRefs[4]
        );
        // rootLayout was set from slot 0 by the base constructor, so its tag can only be cleared
        // after super returns.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(astro.assist.horoscope.R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every field is assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write, and the read in hasPendingBindings, from racing with
        // executeBindings on another thread.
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
        // Resets the flag without touching any view; the layout binds no variables or expressions.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each id maps to a fixed slot, and the constructor's casts read slots by number, so
        // moving an entry means changing the matching index there.
        ritualsViewIndices.put(astro.assist.horoscope.R.id.backContainer, 1);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.containerTitle, 2);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.imgBtnRituals, 3);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.titleBtnAffirmations, 4);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveContainer, 5);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveTitle, 6);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveToday, 7);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveBlock, 8);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveBtnStart, 9);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveBlockContent, 10);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveBlockCounter, 11);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveBlockShowContainer, 12);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveDisplay, 13);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveRune, 14);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveBtnGet, 15);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveCyclesPerformed, 16);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsLoveImage, 17);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthContainer, 18);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthTitle, 19);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthToday, 20);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthBlock, 21);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthBtnStart, 22);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthBlockContent, 23);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthBlockCounter, 24);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthBlockShowContainer, 25);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthDisplay, 26);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthRune, 27);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthBtnGet, 28);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthCyclesPerformed, 29);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsWealthImage, 30);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthContainer, 31);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthTitle, 32);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthToday, 33);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthBlock, 34);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthBtnStart, 35);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthBlockContent, 36);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthBlockCounter, 37);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthBlockShowContainer, 38);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthDisplay, 39);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthRune, 40);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthBtnGet, 41);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthCyclesPerformed, 42);
        ritualsViewIndices.put(astro.assist.horoscope.R.id.ritualsHealthImage, 43);
    }
}
