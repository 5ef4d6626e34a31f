package app.test.navigation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import astro.assist.horoscope.fragments.test.TestResultToxicFragment
import astro.assist.horoscope.fragments.test.TestResultTreasonFragment
import astro.assist.horoscope.fragments.test.TestToxicFragment
import astro.assist.horoscope.fragments.test.TestTreasonFragment

/**
 * Leaving a test or its result: once the "main" interstitial is loaded, posts the NavigateRunnable
 * that shows it and then navigates to the destination.
 */
class AdNavigationObserver private constructor(
    private val task: NavigateRunnable
) : Observer<Pair<String, Boolean>> {

    /**
     * Each public constructor wraps its fragment and destination in a NavigateRunnable; the
     * private one keeps only that task.
     */
    constructor(fragment: TestResultToxicFragment, destination: Int) : this(NavigateRunnable(fragment, destination))
    constructor(fragment: TestResultTreasonFragment, destination: Int) : this(NavigateRunnable(fragment, destination))
    constructor(fragment: TestToxicFragment, destination: Int) : this(NavigateRunnable(fragment, destination))
    constructor(fragment: TestTreasonFragment, destination: Int) : this(NavigateRunnable(fragment, destination))

    override fun onChanged(value: Pair<String, Boolean>) {
        // Only a true report for the "main" slot counts; other slots and false reports are
        // ignored.
        if (value.first == "main" && value.second) {
            // The same task object is posted again on every such report.
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
