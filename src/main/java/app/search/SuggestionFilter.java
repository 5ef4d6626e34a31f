/*
 * Android Filter that runs search-suggestion queries for its owner and hands the resulting Cursor
 * back to it. performFiltering runs the query and wraps the cursor in FilterResults;
 * publishResults then passes that cursor to the owner. The owner is typed as CursorOwner but every
 * method casts it to SuggestionsAdapter, so it must be one.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.Objects;

public class SuggestionFilter extends Filter {

    public CursorOwner owner;

    public interface CursorOwner {
    }

    public SuggestionFilter(CursorOwner client) {
        this.owner = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionsAdapter) this.owner).convertToString((Cursor) resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        FilterResults results;
        // Starts as an empty query so a null constraint still runs a lookup.
        String query = "";
        SuggestionsAdapter owner = (SuggestionsAdapter) this.owner;
        Objects.requireNonNull(owner);
        if (constraint != null) {
            query = constraint.toString();
        }

        // The query runs only while the view and its window both report visibility 0, the
        // View.VISIBLE constant; otherwise the result is empty.
        if (owner.l.getVisibility() != 0 || owner.l.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                // Asks for at most 50 rows.
                cursor = owner.g(owner.m, query, 50);
                if (cursor != null) {
                    // Calling getCount makes the cursor run its query here, so a failure surfaces
                    // inside this try block.
                    cursor.getCount();
                }
            } catch (RuntimeException exception) {
                // A RuntimeException from the query is logged and turned into empty results rather
                // than propagated.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", exception);
                cursor = null;
            }
        }

        results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        SuggestionsAdapter owner = (SuggestionsAdapter) this.owner;
        Cursor cursor = owner.c;
        Object newCursor = results.values;
        // A null result, or the cursor the owner already holds, leaves the owner untouched, so an
        // empty lookup keeps the previous suggestions.
        if (newCursor != null && newCursor != cursor) {
            owner.b((Cursor) newCursor);
        }
    }
}
