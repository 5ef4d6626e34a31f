/*
 * Handles drag events for a drop target in the ritual fragment. It dims the drop zone while an
 * item hovers over it, moves the dropped view into the target layout, and tests whether the drop
 * point falls inside the bowl. Two per-drag fragment flags, isReadyFlag and isSecondItemDragging,
 * each latch a matching pending flag on a hit. Once both pending flags are set, the ritual named
 * by fragment.ritual is written to the database and its preference counters, and navigation to the
 * runa screen is arranged. The per-drag flags are cleared after every drop.
 */
package app.ritual.callbacks

import android.content.ClipDescription
import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RitualFragment
import app.ads.InterstitialAds
import app.tips.Prefs
import kotlin.jvm.internal.Ref

/**
 * Keeps no state of its own; it reads and writes the fragment's binding views, flags, ritual name
 * and database directly.
 */
class RitualDragListener(
    private val fragment: RitualFragment
) : View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // Every event casts its local state to View, so each drag that reaches this listener must
        // carry the dragged view as its local state, or the cast throws.
        val draggedView = event.localState as View
        return when (event.action) {
            // Returning true here registers this view to receive the rest of the drag's events.
            DragEvent.ACTION_DRAG_STARTED -> {
                true
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                true
            }
            DragEvent.ACTION_DROP -> {
                // Undoes the dimming applied on ACTION_DRAG_ENTERED.
                fragment.binding.dropZone.alpha = 1.0f

                // The text of the first plain-text clip item is only printed; nothing below uses
                // it.
                if (event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    val draggedData = event.clipData.getItemAt(0).text
                    println(    "draggedData $draggedData")
                }

                // The dragged view takes the target's position, then leaves its old parent before
                // it joins the target, since a view that still has a parent cannot be added
                // elsewhere. Both parents must be ConstraintLayouts or the casts throw.
                draggedView.x = view.x
                draggedView.y = view.y

                (draggedView.parent as ConstraintLayout).removeView(draggedView)

                (view as ConstraintLayout).addView(draggedView)

                //GET COORDINATES OF BOWL
                val bowlLeft = fragment.binding.bowl.x
                val bowlTop = fragment.binding.bowl.y

                // The bowl rectangle is its position plus its size; for example, x=100 and
                // width=200 give a right edge of 300.
                val bowlRight = bowlLeft + fragment.binding.bowl.width
                val bowlBottom = bowlTop + fragment.binding.bowl.height

                // The drop point is in the target's coordinates, and edges count as hits, so x=300
                // still hits a right edge of 300.
                if ((event.x >= bowlLeft && event.x <= bowlRight) && (event.y >= bowlTop && event.y <= bowlBottom)) {
                    // Flags latch across drops: a reward set by one drop stays set until a miss
                    // with that item clears it, or both land and the ritual is recorded.
                    if (fragment.isReadyFlag) fragment.isRewardPending = true
                    if (fragment.isSecondItemDragging) fragment.isPaywallPending = true

                    // Recording needs both latched hits, whether they came in one drop or in
                    // several.
                    if (fragment.isRewardPending && fragment.isPaywallPending) {
                        // A ritual name other than these three records nothing, but the bundle,
                        // observer and flag reset below still run.
                        when (fragment.ritual) {
                            "love" -> {
                                // The database must be set by now; the !! throws if it is null.
                                val dao = fragment.database!!.getInfoDayDao()
                                dao.updateLoveRitual()
                                //10 performings complete a cycle
                                var counter = Prefs.getInt("ritual_love_counter", 0)
                                if (fragment.include) {
                                    // Worked values: 0 becomes 1, 9 becomes 10, and 10 wraps to 1.
                                    // When include is false the counter stays unchanged, and no
                                    // cycle is added.
                                    counter = counter % 10 + 1
                                    Prefs.putInt2("ritual_love_counter", counter)
                                }
                                // The counter wraps from 10 back to 1, so every tenth included
                                // performing adds a cycle.
                                if (counter >= 10 && fragment.include) {
                                    var cycles = Prefs.getInt("ritual_love_cycles_performed", 0)
                                    cycles += 1
                                    Prefs.putInt2("ritual_love_cycles_performed", cycles)
                                }
                            }
                            "wealth" -> {
                                // Same steps as love, using the wealth DAO update and the wealth
                                // preference keys.
                                val dao = fragment.database!!.getInfoDayDao()
                                dao.updateWealthRitual()
                                //10 performings complete a cycle
                                var counter = Prefs.getInt("ritual_wealth_counter", 0)
                                if (fragment.include) {
                                    counter = counter % 10 + 1
                                    Prefs.putInt2("ritual_wealth_counter", counter)
                                }
                                if (counter >= 10 && fragment.include) {
                                    var cycles = Prefs.getInt("ritual_wealth_cycles_performed", 0)
                                    cycles += 1
                                    Prefs.putInt2("ritual_wealth_cycles_performed", cycles)
                                }
                            }
                            "health" -> {
                                // Same steps as love, using the health DAO update and the health
                                // preference keys.
                                val dao = fragment.database!!.getInfoDayDao()
                                dao.updateHealthRitual()
                                //10 performings complete a cycle
                                var counter = Prefs.getInt("ritual_health_counter", 0)
                                if (fragment.include) {
                                    counter = counter % 10 + 1
                                    Prefs.putInt2("ritual_health_counter", counter)
                                }
                                if (counter >= 10 && fragment.include) {
                                    var cycles = Prefs.getInt("ritual_health_cycles_performed", 0)
                                    cycles += 1
                                    Prefs.putInt2("ritual_health_cycles_performed", cycles)
                                }
                            }
                        }

                        // The bundle sits in a shared holder so that RitualResultListener and the
                        // direct navigation below use the same bundle, which carries the ritual
                        // name.
                        val bundle = Ref.ObjectRef<Bundle>()
                        bundle.element = Bundle()
                        bundle.element.putString("ritual", fragment.ritual)
                        Prefs.incrementClickCount()
                        Prefs.resetClickCount()

                        // The observer is bound to the fragment's view lifecycle, and each
                        // recorded ritual adds another one.
                        InterstitialAds.loadStateFlow.observe(fragment.viewLifecycleOwner, RitualResultListener(fragment, bundle))

                        // Only below API 24 does this method navigate to the runa screen itself.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) fragment.findNavController().navigate(R.id.action_global_runaFragment, bundle.element)

                        // Recorded once: a further drop counts only after both items land again.
                        fragment.isRewardPending = false
                        fragment.isPaywallPending = false
                    }
                } else {
                    // A miss shows a toast for each flagged item and clears only that item's
                    // pending flag, so an earlier hit by the other item stays latched.
                    if (fragment.isReadyFlag) {
                        Toast.makeText(fragment.requireContext(), "NOT OK1", Toast.LENGTH_SHORT).show()
                        fragment.isRewardPending = false
                    }
                    if (fragment.isSecondItemDragging) {
                        Toast.makeText(fragment.requireContext(), "NOT OK2", Toast.LENGTH_SHORT).show()
                        fragment.isPaywallPending = false
                    }
                }
                // The per-drag flags are cleared after every drop, hit or miss, so the next drag
                // must set them again.
                fragment.isReadyFlag = false
                fragment.isSecondItemDragging = false
                true
            }
            // Makes the dragged view visible again and redraws the target once the drag is over.
            DragEvent.ACTION_DRAG_ENDED -> {
                draggedView.visibility = View.VISIBLE
                view.invalidate()
                true
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                // Dims the drop zone while a drag hovers over the target; ACTION_DRAG_EXITED and
                // ACTION_DROP restore it.
                fragment.binding.dropZone.alpha = 0.3f
                true
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                fragment.binding.dropZone.alpha = 1.0f
                true
            }
            else -> false
        }
    }
}
