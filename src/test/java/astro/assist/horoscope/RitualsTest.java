/*
 * Robolectric tests of the ritual screens: dragging two items into the bowl opens the rune screen,
 * the rune can be set as wallpaper, and the list buttons change with the ritual's state. dragInto
 * stands in for the window's drag-and-drop by dispatching a full drag sequence at the centre of
 * the target view. The tests then check the navigation destination, the ritual counter preference,
 * the day-table status and the WallpaperManager ids. The local content server runs for each test.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.tips.Prefs;
import astro.assist.horoscope.fragments.main.MainFragment;
import astro.assist.horoscope.fragments.rituals.RitualFragment;
import astro.assist.horoscope.fragments.rituals.RitualsListFragment;
import astro.assist.horoscope.fragments.rituals.RunaFragment;
import astro.assist.horoscope.room.AppDatabase;
import contentserver.ContentServer;

/** Job 17: rituals and the rune from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RitualsTest {
    @Before
    public void startServer() throws Exception {
        ContentServer.start(AppRunner.contentPort());
    }

    @After
    public void stopServer() {
        ContentServer.stop();
        UserSteps.freshInstall();   // the app's static state outlives the test
    }

    /**
     * Builds a drag event at (x, y) that carries the dragged item view and a plain-text clip
     * labelled ritual_item.
     */
    private static DragEvent drag(int action, float x, float y, View item) {
        ClipData clip = ClipData.newPlainText("ritual_item", "0");
        return DragEvent.obtain(action, x, y, 0f, 0f, 0, item, clip.getDescription(), clip, null, null, false);
    }

    /** Long-presses the item and lets it go over the given view, as the window sends the drag events. */
    static void dragInto(AppRunner app, View item, View target) {
        item.performLongClick();
        View root = item.getRootView();
        // Centre of the target in window coordinates: a target at (100, 200) sized 80 × 60 gives
        // (140, 230).
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        // The four events of a drop, in the order a window sends them, all at the same point;
        // passing the item itself as the target makes a drop outside the bowl.
        root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, x, y, item));
        root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_LOCATION, x, y, item));
        root.dispatchDragEvent(drag(DragEvent.ACTION_DROP, x, y, item));
        root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, x, y, item));
        // Lets the work posted by the drop handlers run.
        app.run(100);
    }

    @Test
    public void ritualDropsBothItemsInTheBowlThenSetsTheRuneAsWallpaper() {
        AppRunner app = UserSteps.onMainScreen();
        MainFragment main = UserSteps.shown(app);
        main.binding.ritualButton.performClick();
        app.run(1500);
        assertEquals("ritualsListFragment", UserSteps.at(app));
        RitualsListFragment list = UserSteps.shown(app);
        list.binding.loveBtnStart.performClick();
        app.run(1500);
        assertEquals("ritualFragment", UserSteps.at(app));
        RitualFragment ritual = UserSteps.shown(app);
        View bowl = ritual.binding.getRoot().findViewById(R.id.ritualContainerImage);
        // One item in the bowl is not enough, so the ritual screen stays.
        dragInto(app, ritual.binding.leftIcon, bowl);
        assertEquals("ritualFragment", UserSteps.at(app));
        dragInto(app, ritual.binding.rightIcon, bowl);
        dragInto(app, ritual.binding.leftIcon, bowl);     // once more before the rune opens: not counted again
        app.run(1500);
        assertEquals("runaFragment", UserSteps.at(app));
        // The first completed love ritual sets the counter to 1 and the day's love status to 1.
        assertEquals(1, Prefs.instance.getInt("ritual_love_counter", 0));
        assertEquals(1, AppDatabase.instance.getInfoDayDao().loveStatus());

        RunaFragment runa = UserSteps.shown(app);
        // The rune's text follows the counter: a count of 1 shows the first love label.
        assertEquals(app.current().getString(R.string.ritualsLoveLabel1), runa.binding.runaDescription.getText().toString());
        runa.binding.runaInstall.performClick();
        app.run(300);
        // Home is picked in the wallpaper dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.home).performClick();
        app.run(300);
        WallpaperManager wallpapers = WallpaperManager.getInstance(app.current());
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.fehu_wallpaper_rune));
        assertEquals(0, wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK));   // home screen only
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.progressBar).isShown());  // "installing"
        // Waits out the installing step before OK is pressed.
        app.run(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.runaOk).performClick();
        app.run(1000);
        assertEquals("ritualsListFragment", UserSteps.at(app));
        list = UserSteps.shown(app);
        // Back on the list, the finished love ritual's button reads show.
        assertEquals(app.current().getString(R.string.show), list.binding.loveBtnGet.getText().toString());
    }

    @Test
    public void aMissClearsThatItemAndTheGetButtonAdvancesAStartedRitual() {
        UserSteps.freshInstall();
        // A love ritual already started and counted four times, so the list's get button reads
        // activate.
        Prefs.instance.putBoolean("start_ritual_love", true);
        Prefs.instance.putInt("ritual_love_counter", 4);
        AppRunner app = UserSteps.launch();
        MainFragment main = UserSteps.shown(app);
        main.binding.ritualButton.performClick();
        app.run(1500);
        RitualsListFragment list = UserSteps.shown(app);
        assertEquals(app.current().getString(R.string.activate), list.binding.loveBtnGet.getText().toString());
        list.binding.loveBtnGet.performClick();
        app.run(1500);
        RitualFragment ritual = UserSteps.shown(app);
        View bowl = ritual.binding.getRoot().findViewById(R.id.ritualContainerImage);
        dragInto(app, ritual.binding.leftIcon, bowl);
        dragInto(app, ritual.binding.rightIcon, ritual.binding.rightIcon);   // let go where it lay, outside the bowl
        app.run(1000);
        assertEquals("ritualFragment", UserSteps.at(app));
        // Missing with the right item leaves the ritual unfinished (status 0), while the left item
        // stays counted, since dropping only the right item next completes it.
        assertEquals(0, AppDatabase.instance.getInfoDayDao().loveStatus());
        dragInto(app, ritual.binding.rightIcon, bowl);
        app.run(1500);
        assertEquals("runaFragment", UserSteps.at(app));
        // The counter goes from 4 to 5, and the rune text follows it with the fifth label.
        assertEquals(5, Prefs.instance.getInt("ritual_love_counter", 0));
        RunaFragment runa = UserSteps.shown(app);
        assertEquals(app.current().getString(R.string.ritualsLoveLabel5), runa.binding.runaDescription.getText().toString());
    }

    @Test
    public void aRitualDoneTodayShowsItsRuneForTheLockScreenOrBoth() {
        UserSteps.freshInstall();
        Prefs.instance.putBoolean("start_ritual_wealth", true);
        Prefs.instance.putInt("ritual_wealth_counter", 3);
        AppRunner app = UserSteps.launch();
        // Marks the wealth ritual done in the day table after launch, so its button reads show and
        // opens the rune directly.
        AppDatabase.getInstance(app.current()).getInfoDayDao().updateWealthRitual();
        MainFragment main = UserSteps.shown(app);
        main.binding.ritualButton.performClick();
        app.run(1500);
        WallpaperManager wallpapers = WallpaperManager.getInstance(app.current());
        // locked comes first because its check expects no home-screen wallpaper id yet; the
        // homelocked pass then sets one.
        int[] choices = {R.id.locked, R.id.homelocked};
        for (int choice : choices) {
            RitualsListFragment list = UserSteps.shown(app);
            assertEquals(app.current().getString(R.string.show), list.binding.wealthBtnGet.getText().toString());
            list.binding.wealthBtnGet.performClick();
            app.run(1500);
            assertEquals("runaFragment", UserSteps.at(app));
            RunaFragment runa = UserSteps.shown(app);
            assertEquals(app.current().getString(R.string.ritualsWealthLabel3), runa.binding.runaDescription.getText().toString());
            runa.binding.runaInstall.performClick();
            app.run(300);
            ShadowDialog.getLatestDialog().findViewById(choice).performClick();
            app.run(2000);
            ShadowDialog.getLatestDialog().findViewById(R.id.runaOk).performClick();
            app.run(1000);
            assertEquals("ritualsListFragment", UserSteps.at(app));
            // Both choices set the wealth rune and a lock-screen wallpaper, and only homelocked
            // also sets the home screen.
            assertTrue(wallpapers.hasResourceWallpaper(R.drawable.vunio_wallpaper_rune));
            assertTrue(wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK) > 0);
            assertEquals(choice == R.id.locked, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) == 0);
        }
    }
}
