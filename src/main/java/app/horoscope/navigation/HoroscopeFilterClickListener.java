/*
 * Click handler for horoscope filters. Indexes 0 to 3 write a period string into the fragment, and
 * 4 or any other index writes a category string. Every branch then asks the fragment to reload
 * through openLoader.
 */
package app.horoscope.navigation;

import android.view.View;

import astro.assist.horoscope.fragments.main.HoroscopeFragment;

public final class HoroscopeFilterClickListener implements View.OnClickListener {

    public final int index;
    public final HoroscopeFragment fragment;

    public HoroscopeFilterClickListener(HoroscopeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only one field changes per tap; for example, index 4 sets category "love" and keeps
        // whatever period an earlier tap chose.
        switch (index) {
            case 0:
                yesterday(fragment);
                break;
            case 1:
                today(fragment);
                break;
            case 2:
                week(fragment);
                break;
            case 3:
                year(fragment);
                break;
            case 4:
                love(fragment);
                break;
            default:
                health(fragment);
                break;
        }
    }


    private void yesterday(HoroscopeFragment fragment) {
        // The field is assigned before openLoader, so any read of period during that call sees the
        // new value.
        fragment.period = "yesterday";
        fragment.openLoader();


    }

    private void today(HoroscopeFragment fragment) {
        fragment.period = "today";
        fragment.openLoader();

    }

    private void week(HoroscopeFragment fragment) {
        fragment.period = "week";
        fragment.openLoader();

    }

    private void year(HoroscopeFragment fragment) {
        fragment.period = "year";
        fragment.openLoader();

    }

    private void love(HoroscopeFragment fragment) {
        fragment.category = "love";
        fragment.openLoader();

    }

    /**
     * Reached for index 5 and for every index not matched above, negatives included.
     */
    private void health(HoroscopeFragment fragment) {

        fragment.category = "health";
        fragment.openLoader();

    }
}
