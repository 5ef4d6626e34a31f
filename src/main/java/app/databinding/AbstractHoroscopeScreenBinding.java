/*
 * Exposes the horoscope home screen's views as final fields: four menu buttons with their badge
 * frames, the sign's name and icon, career, friendship and love match icons and names, the hustle,
 * sex, success and vibe images, today's tip, settings, and the no-ads paywall timer. Nearly every
 * kept view has two fields, one named after the view id and one named for its role, and both point
 * at the same object. A subclass passes the whole layout to the constructor in one fixed order.
 * The constructor drops views such as the labels, button titles and header.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHoroscopeScreenBinding extends ViewDataBinding {
    /**
     * Fields come in pairs: the first is named after the view id and the second is an alias for
     * the same view. A change made through either name shows through both, and a null argument
     * leaves both fields null.
     */
    public final ConstraintLayout btnAffirmations;
    public final ConstraintLayout affirmationButton;
    /**
     * affirmationModule holds the badge FrameLayout, not the button, and so do gameModule,
     * databaseModule and ritualModule below. The buttons' aliases are the ...Button fields.
     */
    public final FrameLayout btnAffirmationsBandge;
    public final FrameLayout affirmationModule;
    public final RelativeLayout btnAstroGames;
    public final RelativeLayout gameButton;
    public final FrameLayout btnAstroGamesBandge;
    public final FrameLayout gameModule;
    public final RelativeLayout btnMyHoroscope;
    /**
     * databaseModuleButton is the btnMyHoroscope RelativeLayout under another name.
     */
    public final RelativeLayout databaseModuleButton;
    public final FrameLayout btnMyHoroscopeBandge;
    public final FrameLayout databaseModule;
    public final ConstraintLayout btnRituals;
    public final ConstraintLayout ritualButton;
    public final FrameLayout btnRitualsBandge;
    public final FrameLayout ritualModule;
    /**
     * containerNameSign is the only kept view that has no alias.
     */
    public final FrameLayout containerNameSign;
    public final ImageView hustleImg;
    /**
     * hustleProgress, sexProgress, successProgress and vibeProgress are the ...Img ImageViews
     * themselves, not separate views.
     */
    public final ImageView hustleProgress;
    public final ImageView iconSignCareer;
    public final ImageView careerSignIcon;
    public final ImageView iconSignFriendship;
    public final ImageView friendshipSignIcon;
    public final ImageView iconSignLove;
    public final ImageView loveSignIcon;
    public final TextView nameSign;
    public final TextView signName;
    public final TextView nameSignCareer;
    public final TextView careerSignName;
    public final TextView nameSignFriendship;
    public final TextView friendshipSignName;
    public final TextView nameSignLove;
    public final TextView loveSignName;
    public final ConstraintLayout paywallNoAds;
    /**
     * paywallBanner and paywallTimerBanner alias the paywallNoAds and paywallNoAdsTimer layouts.
     * hoursText, minutesText and secondsText alias the three timer TextViews.
     */
    public final ConstraintLayout paywallBanner;
    public final ConstraintLayout paywallNoAdsTimer;
    public final ConstraintLayout paywallTimerBanner;
    public final TextView paywallNoAdsTimerHour;
    public final TextView hoursText;
    public final TextView paywallNoAdsTimerMin;
    public final TextView minutesText;
    public final TextView paywallNoAdsTimerSec;
    public final TextView secondsText;
    public final LinearLayout settingsContainer;
    /**
     * settingsButton is the settingsContainer LinearLayout, so a listener set through it is
     * attached to the whole container.
     */
    public final LinearLayout settingsButton;
    public final ImageView sexImg;
    public final ImageView sexProgress;
    public final ImageView signIcon;
    public final ImageView signImage;
    public final ImageView successImg;
    public final ImageView successProgress;
    public final TextView todayTipBody;
    /**
     * tipText is todayTipBody, and tipLayout below is todayTipContainer. The todayTip heading and
     * the todayMatches text are not kept.
     */
    public final TextView tipText;
    public final ConstraintLayout todayTipContainer;
    public final ConstraintLayout tipLayout;
    public final ImageView vibeImg;
    public final ImageView vibeProgress;

    /**
     * The constructor takes sixty views in layout order but keeps only twenty-nine. Most kept
     * views are stored twice, under the view id and under a name for their role.
     * Since the parameter types repeat, reordering them still compiles but binds the wrong views.
     * Any subclass must pass arguments in exactly this order.
     */
    public AbstractHoroscopeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnAffirmations, FrameLayout btnAffirmationsBandge, TextView btnAffirmationsBandgeLabel, RelativeLayout btnAstroGames, FrameLayout btnAstroGamesBandge, RelativeLayout btnMyHoroscope, FrameLayout btnMyHoroscopeBandge, ConstraintLayout btnRituals, FrameLayout btnRitualsBandge, TextView btnRitualsBandgeLabel, TextView career, LinearLayout containerInfoSign, FrameLayout containerNameSign, TextView friendship, ConstraintLayout header, TextView hustle, ImageView hustleImg, ImageView iconSignCareer, ImageView iconSignFriendship, ImageView iconSignLove, ImageView imgBtnAffirmations, ImageView imgBtnAstroGames, ImageView imgBtnMyHoroscope, ImageView imgBtnRituals, TextView love, TextView nameSign, TextView nameSignCareer, TextView nameSignFriendship, TextView nameSignLove, ConstraintLayout paywallNoAds, ConstraintLayout paywallNoAdsBlock, ConstraintLayout paywallNoAdsTimer, ConstraintLayout paywallNoAdsTimerBlock, TextView paywallNoAdsTimerHour, TextView paywallNoAdsTimerHourPoint, TextView paywallNoAdsTimerLabel, TextView paywallNoAdsTimerMin, TextView paywallNoAdsTimerSec, TextView paywallNoAdsTimerSecPoint, LinearLayout settingsContainer, TextView sex, ImageView sexImg, LinearLayout signContainer, ImageView signIcon, TextView success, ImageView successImg, TextView titleBtnAffirmations, TextView titleBtnAstroGames, TextView titleBtnMyHoroscope, TextView titleBtnRituals, TextView today, TextView todayMatches, TextView todayTip, TextView todayTipBody, ConstraintLayout todayTipContainer, TextView vibe, ImageView vibeImg) {
        // Each pair below copies one parameter twice. Because every field is final, both
        // assignments must stay when a view is renamed, or the class will not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAffirmations = btnAffirmations;
        this.affirmationButton = btnAffirmations;
        this.btnAffirmationsBandge = btnAffirmationsBandge;
        this.affirmationModule = btnAffirmationsBandge;
        this.btnAstroGames = btnAstroGames;
        this.gameButton = btnAstroGames;
        this.btnAstroGamesBandge = btnAstroGamesBandge;
        this.gameModule = btnAstroGamesBandge;
        this.btnMyHoroscope = btnMyHoroscope;
        this.databaseModuleButton = btnMyHoroscope;
        this.btnMyHoroscopeBandge = btnMyHoroscopeBandge;
        this.databaseModule = btnMyHoroscopeBandge;
        this.btnRituals = btnRituals;
        this.ritualButton = btnRituals;
        this.btnRitualsBandge = btnRitualsBandge;
        this.ritualModule = btnRitualsBandge;
        this.containerNameSign = containerNameSign;
        this.hustleImg = hustleImg;
        this.hustleProgress = hustleImg;
        this.iconSignCareer = iconSignCareer;
        this.careerSignIcon = iconSignCareer;
        this.iconSignFriendship = iconSignFriendship;
        this.friendshipSignIcon = iconSignFriendship;
        this.iconSignLove = iconSignLove;
        this.loveSignIcon = iconSignLove;
        this.nameSign = nameSign;
        this.signName = nameSign;
        this.nameSignCareer = nameSignCareer;
        this.careerSignName = nameSignCareer;
        this.nameSignFriendship = nameSignFriendship;
        this.friendshipSignName = nameSignFriendship;
        this.nameSignLove = nameSignLove;
        this.loveSignName = nameSignLove;
        this.paywallNoAds = paywallNoAds;
        this.paywallBanner = paywallNoAds;
        this.paywallNoAdsTimer = paywallNoAdsTimer;
        this.paywallTimerBanner = paywallNoAdsTimer;
        this.paywallNoAdsTimerHour = paywallNoAdsTimerHour;
        this.hoursText = paywallNoAdsTimerHour;
        this.paywallNoAdsTimerMin = paywallNoAdsTimerMin;
        this.minutesText = paywallNoAdsTimerMin;
        this.paywallNoAdsTimerSec = paywallNoAdsTimerSec;
        this.secondsText = paywallNoAdsTimerSec;
        this.settingsContainer = settingsContainer;
        this.settingsButton = settingsContainer;
        this.sexImg = sexImg;
        this.sexProgress = sexImg;
        this.signIcon = signIcon;
        this.signImage = signIcon;
        this.successImg = successImg;
        this.successProgress = successImg;
        this.todayTipBody = todayTipBody;
        this.tipText = todayTipBody;
        this.todayTipContainer = todayTipContainer;
        this.tipLayout = todayTipContainer;
        this.vibeImg = vibeImg;
        this.vibeProgress = vibeImg;
    }
}
