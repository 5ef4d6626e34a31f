/*
 * Holds process-wide questionnaire state in static fields: answers cached per key, a result index
 * and a score.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class QuizState {
    public static final QuizState INSTANCE = null;
    public static int resultIndex;
    public static HashMap<String, HashMap<String, Object>> cache = new HashMap<>();
    public static final List<Integer> scoreRange = CollectionsKt.toList(new IntRange(50, 60));
    /**
     * scoreRange lists 50 through 60 inclusive (11 values), so index 2 makes the starting score
     * 52.
     */
    public static int score = QuizState.scoreRange.get(2);

    /**
     * Puts the value under its index, as a string, in the inner map for key, creating that map on
     * first use; a second store with the same key and index overwrites the first.
     */
    public static final void storeValue(Object valueInput, String key, int index) {
        Intrinsics.checkNotNullParameter(valueInput, "valueInput");
        HashMap<String, Object> valueDataMap = cache.get(key);
        boolean exists = valueDataMap != null;
        if (exists != true) {
            if (!exists) {
                valueDataMap = new HashMap<String, Object>();
                valueDataMap.put(String.valueOf(index), valueInput);
            }
        } else {
            valueDataMap.put(String.valueOf(index), valueInput);
        }
        cache.put(key, valueDataMap);
        Log.d("test_worked", cache.toString());
    }
}
