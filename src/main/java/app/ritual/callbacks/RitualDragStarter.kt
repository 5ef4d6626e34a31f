package app.ritual.callbacks

import android.content.ClipData
import android.os.Build
import android.view.View
import astro.assist.horoscope.fragments.rituals.RitualFragment

/**
 * Long press on one of the two ritual items: marks which item is being dragged (0 the first, 1 the
 * second) and starts dragging it with the view itself as local state, which RitualDragListener
 * reads on drop. The item is hidden while it is dragged; RitualDragListener shows it again when
 * the drag ends.
 */
class RitualDragStarter(
    private val fragment: RitualFragment,
    private val item: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // Any item other than 0 sets the second-item flag; neither flag is cleared here.
        if (item == 0) fragment.isReadyFlag = true else fragment.isSecondItemDragging = true
        val data = ClipData.newPlainText("ritual_item", item.toString())
        val shadow = View.DragShadowBuilder(view)
        // startDragAndDrop exists from API 24; older versions take the deprecated call with the
        // same arguments and flags 0.
        val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) view.startDragAndDrop(data, shadow, view, 0)
        else @Suppress("DEPRECATION") view.startDrag(data, shadow, view, 0)
        // If the drag did not start, the item stays visible.
        if (started) view.visibility = View.INVISIBLE
        // The long press is consumed even when the drag failed.
        return true
    }
}
