/*
 * Wires the tutorial fragment's layout to a binding object. The public constructor walks the
 * inflated hierarchy once with mapBindings, using viewsWithIds to turn each view id into a fixed
 * slot, and hands the slots by position to FragmentTutorialBinding's constructor. It then clears
 * the scroll container's tag, records itself on the root view and calls invalidateAll, which sets
 * dirtyFlags and asks the framework to schedule a binding pass. executeBindings only resets
 * dirtyFlags, so hasPendingBindings turns false after that pass and true again after each later
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tutorial fragment layout; it maps 101 views (index 0 is the root ScrollView, 1
 * to 100 are the id'd views) and has no bound variables, so binding only clears the dirty state.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    /**
     * Static and shared by every instance. It is filled once when the class loads and is only read
     * afterwards, by mapBindings. Keys are resource ids and values are slots in the bindings
     * array.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots run from 1 to 100 with no gaps. To add an id, give it the next free slot, 101, and
        // raise the count passed to mapBindings to 102, because a slot at or past the count does
        // not fit the array.
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 45 hold the views whose ids carry no tutorial prefix. For example, header is
        // slot 1 and is read back as bindings[1], cast to ConstraintLayout.
        viewsWithIds.put(astro.assist.horoscope.R.id.header, 1);
        viewsWithIds.put(astro.assist.horoscope.R.id.signContainer, 2);
        viewsWithIds.put(astro.assist.horoscope.R.id.signIcon, 3);
        viewsWithIds.put(astro.assist.horoscope.R.id.containerNameSign, 4);
        viewsWithIds.put(astro.assist.horoscope.R.id.nameSign, 5);
        viewsWithIds.put(astro.assist.horoscope.R.id.containerInfoSign, 6);
        // Slots 7 to 15 hold today and then four label and image pairs (sex, hustle, vibe,
        // success), with each label one slot before its image.
        viewsWithIds.put(astro.assist.horoscope.R.id.today, 7);
        viewsWithIds.put(astro.assist.horoscope.R.id.sex, 8);
        viewsWithIds.put(astro.assist.horoscope.R.id.sexImg, 9);
        viewsWithIds.put(astro.assist.horoscope.R.id.hustle, 10);
        viewsWithIds.put(astro.assist.horoscope.R.id.hustleImg, 11);
        viewsWithIds.put(astro.assist.horoscope.R.id.vibe, 12);
        viewsWithIds.put(astro.assist.horoscope.R.id.vibeImg, 13);
        viewsWithIds.put(astro.assist.horoscope.R.id.success, 14);
        viewsWithIds.put(astro.assist.horoscope.R.id.successImg, 15);
        viewsWithIds.put(astro.assist.horoscope.R.id.todayTip, 16);
        viewsWithIds.put(astro.assist.horoscope.R.id.todayTipBody, 17);
        // Each of the four buttons from here to slot 34 takes a run of consecutive slots:
        // container, image, title, badge. The affirmations button also has a badge label at 22, so
        // its run is five slots, 18 to 22, while the other buttons take four each.
        viewsWithIds.put(astro.assist.horoscope.R.id.btnAffirmations, 18);
        viewsWithIds.put(astro.assist.horoscope.R.id.imgBtnAffirmations, 19);
        viewsWithIds.put(astro.assist.horoscope.R.id.titleBtnAffirmations, 20);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnAffirmationsBandge, 21);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnAffirmationsBandgeLabel, 22);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnRituals, 23);
        viewsWithIds.put(astro.assist.horoscope.R.id.imgBtnRituals, 24);
        viewsWithIds.put(astro.assist.horoscope.R.id.titleBtnRituals, 25);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnRitualsBandge, 26);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnMyHoroscope, 27);
        viewsWithIds.put(astro.assist.horoscope.R.id.imgBtnMyHoroscope, 28);
        viewsWithIds.put(astro.assist.horoscope.R.id.titleBtnMyHoroscope, 29);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnMyHoroscopeBandge, 30);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnAstroGames, 31);
        viewsWithIds.put(astro.assist.horoscope.R.id.imgBtnAstroGames, 32);
        viewsWithIds.put(astro.assist.horoscope.R.id.titleBtnAstroGames, 33);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnAstroGamesBandge, 34);
        // Slots 35 to 44 hold todayMatches and then three groups of label, icon and name (love,
        // friendship, career), three slots per group.
        viewsWithIds.put(astro.assist.horoscope.R.id.todayMatches, 35);
        viewsWithIds.put(astro.assist.horoscope.R.id.love, 36);
        viewsWithIds.put(astro.assist.horoscope.R.id.iconSignLove, 37);
        viewsWithIds.put(astro.assist.horoscope.R.id.nameSignLove, 38);
        viewsWithIds.put(astro.assist.horoscope.R.id.friendship, 39);
        viewsWithIds.put(astro.assist.horoscope.R.id.iconSignFriendship, 40);
        viewsWithIds.put(astro.assist.horoscope.R.id.nameSignFriendship, 41);
        viewsWithIds.put(astro.assist.horoscope.R.id.career, 42);
        viewsWithIds.put(astro.assist.horoscope.R.id.iconSignCareer, 43);
        viewsWithIds.put(astro.assist.horoscope.R.id.nameSignCareer, 44);
        // settingsContainer, at slot 45, is the last main-screen view. It is passed to the
        // superclass as a LinearLayout.
        viewsWithIds.put(astro.assist.horoscope.R.id.settingsContainer, 45);
        // Slots 46 to 64 belong to the first tutorial step. btnTutorial1 sits at 63 and
        // tutorial1BtnNext at 64, the last slot of that step.
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1, 46);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1signContainer, 47);
        // tutorialsignContainer (48) and tutorialsigContainer (60) are two separate ids with
        // separate slots, and both are passed on as LinearLayout.
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorialsignContainer, 48);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1containerInfoSign, 49);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1today, 50);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1sex, 51);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1sexImg, 52);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1hustle, 53);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1hustleImg, 54);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1vibe, 55);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1vibeImg, 56);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1success, 57);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1successImg, 58);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1DescriptionContainer, 59);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorialsigContainer, 60);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1Arrow, 61);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1Description, 62);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnTutorial1, 63);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial1BtnNext, 64);
        // Slots 65 to 70 belong to the second step, which ends with btnTutorial2 at 70.
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial2, 65);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial2signContainer, 66);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial2TipContainer, 67);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial2todayTipBody, 68);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial2DescriptionContainer, 69);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnTutorial2, 70);
        // Slots 71 to 81 belong to the third step. They hold its containers, a scroll block, three
        // icon and name pairs (love 75 to 76, friendship 77 to 78, career 79 to 80), and then
        // btnTutorial3 at 81.
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3, 71);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3signContainer, 72);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3DescriptionContainer, 73);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3ScrollBlock, 74);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3iconSignLove, 75);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3nameSignLove, 76);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3iconSignFriendship, 77);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3nameSignFriendship, 78);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3iconSignCareer, 79);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial3nameSignCareer, 80);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnTutorial3, 81);
        // Slots 82 to 93 belong to the fourth step. btnTutorial4 at 91 comes before the
        // description container and description at 92 and 93, so a step's button is not always its
        // last slot.
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4, 82);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4signContainer, 83);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4btnContainer, 84);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4btnAffirmations, 85);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4imgBtnAffirmations, 86);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4titleBtnAffirmations, 87);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4btnAffirmationsBandge, 88);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4btnAffirmationsBandgeLabel, 89);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4btnRituals1, 90);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnTutorial4, 91);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4DescriptionContainer, 92);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial4Description, 93);
        // Slots 94 to 100 belong to the fifth step, which adds tutorialBtnStart at 98.
        // tutorial5Description at 100 is the highest slot, and it sets the count passed below.
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial5, 94);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial5signContainer, 95);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial5btnContainer, 96);
        viewsWithIds.put(astro.assist.horoscope.R.id.btnTutorial5, 97);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorialBtnStart, 98);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial5DescriptionContainer, 99);
        viewsWithIds.put(astro.assist.horoscope.R.id.tutorial5Description, 100);
    }

    /**
     * -1L sets every bit, so the binding reads as dirty as soon as the field is initialised. The
     * constructor's invalidateAll then narrows it to 0x1, the only flag this class uses.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings returns an Object array of 101 slots. Each slot holds the view found for its id,
     * or null if no view with that id was found.
     */
    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 101, null, viewsWithIds));
    }

    // Receives the views mapped once by mapBindings, indexed as in viewsWithIds.
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. The remaining
        // arguments are matched by position, not by slot number: the first is bindings[18], and
        // the root ScrollView from slot 0 comes near the end. Any change must keep each index,
        // cast and position aligned. A cast that does not fit the view found for that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[18]/* btnAffirmations */
                , (FrameLayout) bindings[21]/* btnAffirmationsBandge */
                , (TextView) bindings[22]/* btnAffirmationsBandgeLabel */
                , (RelativeLayout) bindings[31]/* btnAstroGames */
                , (FrameLayout) bindings[34]/* btnAstroGamesBandge */
                , (RelativeLayout) bindings[27]/* btnMyHoroscope */
                , (FrameLayout) bindings[30]/* btnMyHoroscopeBandge */
                , (ConstraintLayout) bindings[23]/* btnRituals */
                , (FrameLayout) bindings[26]/* btnRitualsBandge */
                , (RelativeLayout) bindings[63]/* btnTutorial1 */
                , (RelativeLayout) bindings[70]/* btnTutorial2 */
                , (RelativeLayout) bindings[81]/* btnTutorial3 */
                , (RelativeLayout) bindings[91]/* btnTutorial4 */
                , (RelativeLayout) bindings[97]/* btnTutorial5 */
                , (TextView) bindings[42]/* career */
                , (LinearLayout) bindings[6]/* containerInfoSign */
                , (FrameLayout) bindings[4]/* containerNameSign */
                , (TextView) bindings[39]/* friendship */
                , (ConstraintLayout) bindings[1]/* header */
                , (TextView) bindings[10]/* hustle */
                , (ImageView) bindings[11]/* hustleImg */
                , (ImageView) bindings[43]/* iconSignCareer */
                , (ImageView) bindings[40]/* iconSignFriendship */
                , (ImageView) bindings[37]/* iconSignLove */
                , (ImageView) bindings[19]/* imgBtnAffirmations */
                , (ImageView) bindings[32]/* imgBtnAstroGames */
                , (ImageView) bindings[28]/* imgBtnMyHoroscope */
                , (ImageView) bindings[24]/* imgBtnRituals */
                , (TextView) bindings[36]/* love */
                , (TextView) bindings[5]/* nameSign */
                , (TextView) bindings[44]/* nameSignCareer */
                , (TextView) bindings[41]/* nameSignFriendship */
                , (TextView) bindings[38]/* nameSignLove */
                , (LinearLayout) bindings[45]/* settingsContainer */
                , (TextView) bindings[8]/* sex */
                , (ImageView) bindings[9]/* sexImg */
                , (LinearLayout) bindings[2]/* signContainer */
                , (ImageView) bindings[3]/* signIcon */
                , (TextView) bindings[14]/* success */
                , (ImageView) bindings[15]/* successImg */
                , (TextView) bindings[20]/* titleBtnAffirmations */
                , (TextView) bindings[33]/* titleBtnAstroGames */
                , (TextView) bindings[29]/* titleBtnMyHoroscope */
                , (TextView) bindings[25]/* titleBtnRituals */
                , (TextView) bindings[7]/* today */
                , (TextView) bindings[35]/* todayMatches */
                , (TextView) bindings[16]/* todayTip */
                , (TextView) bindings[17]/* todayTipBody */
                , (RelativeLayout) bindings[46]/* tutorial1 */
                , (ImageView) bindings[61]/* tutorial1Arrow */
                , (TextView) bindings[64]/* tutorial1BtnNext */
                , (TextView) bindings[62]/* tutorial1Description */
                , (ConstraintLayout) bindings[59]/* tutorial1DescriptionContainer */
                , (LinearLayout) bindings[49]/* tutorial1containerInfoSign */
                , (TextView) bindings[53]/* tutorial1hustle */
                , (ImageView) bindings[54]/* tutorial1hustleImg */
                , (TextView) bindings[51]/* tutorial1sex */
                , (ImageView) bindings[52]/* tutorial1sexImg */
                , (ConstraintLayout) bindings[47]/* tutorial1signContainer */
                , (TextView) bindings[57]/* tutorial1success */
                , (ImageView) bindings[58]/* tutorial1successImg */
                , (TextView) bindings[50]/* tutorial1today */
                , (TextView) bindings[55]/* tutorial1vibe */
                , (ImageView) bindings[56]/* tutorial1vibeImg */
                , (RelativeLayout) bindings[65]/* tutorial2 */
                , (ConstraintLayout) bindings[69]/* tutorial2DescriptionContainer */
                , (ConstraintLayout) bindings[67]/* tutorial2TipContainer */
                , (ConstraintLayout) bindings[66]/* tutorial2signContainer */
                , (TextView) bindings[68]/* tutorial2todayTipBody */
                , (RelativeLayout) bindings[71]/* tutorial3 */
                , (ConstraintLayout) bindings[73]/* tutorial3DescriptionContainer */
                , (LinearLayout) bindings[74]/* tutorial3ScrollBlock */
                , (ImageView) bindings[79]/* tutorial3iconSignCareer */
                , (ImageView) bindings[77]/* tutorial3iconSignFriendship */
                , (ImageView) bindings[75]/* tutorial3iconSignLove */
                , (TextView) bindings[80]/* tutorial3nameSignCareer */
                , (TextView) bindings[78]/* tutorial3nameSignFriendship */
                , (TextView) bindings[76]/* tutorial3nameSignLove */
                , (ConstraintLayout) bindings[72]/* tutorial3signContainer */
                , (RelativeLayout) bindings[82]/* tutorial4 */
                , (TextView) bindings[93]/* tutorial4Description */
                , (ConstraintLayout) bindings[92]/* tutorial4DescriptionContainer */
                , (ConstraintLayout) bindings[85]/* tutorial4btnAffirmations */
                , (FrameLayout) bindings[88]/* tutorial4btnAffirmationsBandge */
                , (TextView) bindings[89]/* tutorial4btnAffirmationsBandgeLabel */
                , (ConstraintLayout) bindings[84]/* tutorial4btnContainer */
                , (ConstraintLayout) bindings[90]/* tutorial4btnRituals1 */
                , (ImageView) bindings[86]/* tutorial4imgBtnAffirmations */
                , (ConstraintLayout) bindings[83]/* tutorial4signContainer */
                , (TextView) bindings[87]/* tutorial4titleBtnAffirmations */
                , (RelativeLayout) bindings[94]/* tutorial5 */
                , (TextView) bindings[100]/* tutorial5Description */
                , (ConstraintLayout) bindings[99]/* tutorial5DescriptionContainer */
                , (ConstraintLayout) bindings[96]/* tutorial5btnContainer */
                , (ConstraintLayout) bindings[95]/* tutorial5signContainer */
                , (TextView) bindings[98]/* tutorialBtnStart */
                , (ScrollView) bindings[0]/* root */
                , (LinearLayout) bindings[60]/* tutorialsigContainer */
                , (LinearLayout) bindings[48]/* tutorialsignContainer */
                , (TextView) bindings[12]/* vibe */
                , (ImageView) bindings[13]/* vibeImg */);
        // Clears the plain view tag on scrollContainer, an inherited field, once mapping has
        // finished reading the hierarchy.
        this.scrollContainer.setTag(null);
        // Stores this binding on the root under the dataBinding key, which is separate from the
        // plain tag cleared above. Code that holds only the root view can then look the binding up
        // again.
        root.setTag(astro.assist.horoscope.R.id.dataBinding, this);
        // Placed last so that the rebind it requests runs against a binding whose views and root
        // tag are already set.
        invalidateAll();
    }


    /**
     * The flag is set while holding the lock, and requestRebind is called after the lock is
     * released, so the lock is never held while a pass is being scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll. The read is synchronized so it sees the latest write from either
     * invalidateAll or executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * With no bound variables there is nothing to push into views. The pass only resets dirtyFlags
     * to 0, which makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
