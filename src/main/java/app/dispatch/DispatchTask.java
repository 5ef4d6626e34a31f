package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;
import astro.assist.horoscope.fragments.games.AskGenieFragment;
import astro.assist.horoscope.fragments.games.CardOfDayFragment;
import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import astro.assist.horoscope.fragments.games.FortuneCookieFragment;
import astro.assist.horoscope.fragments.games.MagicBallFragment;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;
import astro.assist.horoscope.fragments.rituals.RitualsListFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import p8.q0_2;

/**
 * One class serves as the callback for many interfaces; the constructor used fixes kind, and each
 * callback method reads target by assuming the type that constructor stored, so calling a method
 * on an instance built for another kind fails with a ClassCastException.
 */
public final class DispatchTask implements q.a_2, b1.n_2, f5.b_2.a_2, e5.k_2.d_2, e5.k_2.b_2, n8.a_2, h9.a_2.a_3, y6.a_2, y6.g_2 {

    // Selects which behaviour the shared callback methods run for this instance
    public final int kind;

    /**
     * Holds the object the selected behaviour acts on; its runtime type is set only by the
     * constructor, matching kind.
     */
    public final Object target;

    public DispatchTask(SQLiteDatabase database) {
        this.kind = 12;
        this.target = database;
    }

    public DispatchTask(AffirmationsListFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public DispatchTask(AskGenieFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public DispatchTask(CardOfDayFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public DispatchTask(CompatibilityFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public DispatchTask(FortuneCookieFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public DispatchTask(MagicBallFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }

    public DispatchTask(HoroscopeFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public DispatchTask(RitualsListFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    public DispatchTask(d5.h_2 owner) {
        this.kind = 11;
        this.target = owner;
    }

    public DispatchTask(e5.c_2 store) {
        this.kind = 10;
        this.target = store;
    }

    public DispatchTask(i3.i_2 value) {
        this.kind = 9;
        this.target = value;
    }

    public DispatchTask(String value) {
        this.kind = 15;
        this.target = value;
    }

    public DispatchTask(Map map) {
        this.kind = 13;
        this.target = map;
    }

    public DispatchTask(CountDownLatch latch) {
        this.kind = 16;
        this.target = latch;
    }

    public DispatchTask(l8.b_2 receiver) {
        this.kind = 14;
        this.target = receiver;
    }

    public DispatchTask(q9.b_2 owner) {
        this.kind = 17;
        this.target = owner;
    }

    /**
     * Handles a pair event for the fragment kinds 1 to 8; any kind not matched by an earlier case,
     * including kinds outside 1 to 8, falls to the rituals branch and casts target to
     * RitualsListFragment.
     */
    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 1:
                final AffirmationsListFragment affirmationsFragment = (AffirmationsListFragment) this.target;
                hb.e_2 pair = (hb.e_2) obj;
                // The static field read has no effect on the branch outcome; it only touches the
                // fragment class.
                int initialIndex = AffirmationsListFragment.initialIndex;
                b0.f_2.e(affirmationsFragment, "this$0");
                // Acts only when the pair's first element equals "main" and its second is true;
                // any other key, or false, is ignored without posting anything.
                if (b0.f_2.a((String) pair.a, "main") && ((Boolean) pair.b).booleanValue()) {
                    // Posts to the main looper so the fragment's work runs on the UI thread
                    // whichever thread delivered the event.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(affirmationsFragment));
                    return;
                }
                return;
            case 2:
                final AskGenieFragment askGenieFragment = (AskGenieFragment) this.target;
                hb.e_2 pair2 = (hb.e_2) obj;
                int genieZero = AskGenieFragment.ZERO;
                b0.f_2.e(askGenieFragment, "this$0");
                if (b0.f_2.a((String) pair2.a, "main") && ((Boolean) pair2.b).booleanValue()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(askGenieFragment));
                    return;
                }
                return;
            case 3:
                final CardOfDayFragment cardOfDayFragment = (CardOfDayFragment) this.target;
                hb.e_2 pair3 = (hb.e_2) obj;
                int cardZero = CardOfDayFragment.ZERO;
                b0.f_2.e(cardOfDayFragment, "this$0");
                if (b0.f_2.a((String) pair3.a, "main") && ((Boolean) pair3.b).booleanValue()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(cardOfDayFragment));
                    return;
                }
                return;
            case 4:
                final CompatibilityFragment compatibilityFragment = (CompatibilityFragment) this.target;
                hb.e_2 pair4 = (hb.e_2) obj;
                int compatibilityState = CompatibilityFragment.defaultState;
                b0.f_2.e(compatibilityFragment, "this$0");
                if (b0.f_2.a((String) pair4.a, "main") && ((Boolean) pair4.b).booleanValue()) {
                    // Compatibility, magic ball and horoscope use DispatchAction instead of
                    // DispatchRunnable; keep that pairing if cases are reordered.
                    new Handler(Looper.getMainLooper()).post(new DispatchAction(compatibilityFragment));
                    return;
                }
                return;
            case 5:
                final FortuneCookieFragment fortuneCookieFragment = (FortuneCookieFragment) this.target;
                hb.e_2 pair5 = (hb.e_2) obj;
                int cookieState = FortuneCookieFragment.DEFAULT_STATE;
                b0.f_2.e(fortuneCookieFragment, "this$0");
                if (b0.f_2.a((String) pair5.a, "main") && ((Boolean) pair5.b).booleanValue()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(fortuneCookieFragment));
                    return;
                }
                return;
            case 6:
                final MagicBallFragment magicBallFragment = (MagicBallFragment) this.target;
                hb.e_2 pair6 = (hb.e_2) obj;
                int ballState = MagicBallFragment.DEFAULT_STATE;
                b0.f_2.e(magicBallFragment, "this$0");
                if (b0.f_2.a((String) pair6.a, "main") && ((Boolean) pair6.b).booleanValue()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchAction(magicBallFragment));
                    return;
                }
                return;
            case 7:
                final HoroscopeFragment horoscopeFragment = (HoroscopeFragment) this.target;
                hb.e_2 pair7 = (hb.e_2) obj;
                int horoscopeCode = HoroscopeFragment.DEFAULT_CODE;
                b0.f_2.e(horoscopeFragment, "this$0");
                if (b0.f_2.a((String) pair7.a, "main") && ((Boolean) pair7.b).booleanValue()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchAction(horoscopeFragment));
                    return;
                }
                return;
            default:
                // Default case stands for kind 8, so adding a new kind that reaches g needs its
                // own case above this one.
                final RitualsListFragment ritualsFragment = (RitualsListFragment) this.target;
                hb.e_2 pair8 = (hb.e_2) obj;
                int ritualsState = RitualsListFragment.INITIAL_STATE;
                b0.f_2.e(ritualsFragment, "this$0");
                if (b0.f_2.a((String) pair8.a, "main") && ((Boolean) pair8.b).booleanValue()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(ritualsFragment));
                    return;
                }
                return;
        }
    }

    /**
     * Kind 10 returns the store's result; every other kind is treated as the d5.h_2 owner and
     * returns null.
     */
    @Override
    public Object b() {
        Object result;
        switch (this.kind) {
            case 10:
                result = ((e5.c_2) this.target).l();
                return result;
            default:
                d5.h_2 owner = (d5.h_2) this.target;
                // Passes each item from the owner's collection to owner.c with the value 1, one
                // call per item; an empty collection makes no calls.
                for (z4.i_2 item : owner.b.J()) {
                    owner.c.b(item, 1);
                }
                return null;
        }
    }

    /**
     * Starts both tasks before combining them, so they run concurrently; the continuation runs on
     * owner.c and receives both tasks.
     */
    @Override
    public final y6.h_2 f(Object obj) {
        q9.b_2 owner = (q9.b_2) this.target;
        Void unused = (Void) obj;
        y6.h_2<r9.e_2> firstTask = owner.d.b();
        y6.h_2<r9.e_2> secondTask = owner.e.b();
        return y6.k_2.g(firstTask, secondTask).g(owner.c, new c5.a_2(owner, firstTask, secondTask));
    }

    /**
     * Only begins a transaction and returns null; whoever calls this must mark it successful and
     * end it.
     */
    @Override
    public final Object c() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        w4.b_2 ignored = e5.k_2.e;
        database.beginTransaction();
        return null;
    }

    @Override
    public final void e(h9.b_2 provider) {
        String str = (String) this.target;
        ((m8.a_2) provider.get()).a(str);
    }

    @Override
    public final void d(String str, Bundle bundle) {
        ((l8.b_2) this.target).b.d(str, bundle);
    }

    /**
     * Groups cursor rows by the long in column 0: each key maps to a set of entries built from
     * columns 1 and 2, and a set is created the first time a key appears.
     */
    @Override
    public Object a(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        w4.b_2 ignored = e5.k_2.e;
        // Reads from the cursor's current position to the end without closing it; the caller keeps
        // ownership of the cursor.
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(key));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(key), set);
            }
            // Entries go into a HashSet, so rows whose entries compare equal under the same key
            // collapse to one.
            set.add(new e5.k_2.c_2(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    /**
     * Counts the latch down once per completed task whatever the task's outcome, so a waiter
     * blocked on the latch is released even on failure.
     */
    @Override
    public final Object i(y6.h_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = q0_2.a;
        countDownLatch.countDown();
        return null;
    }
}
