/*
 * Runs as a task that reads one work spec by id and, when it has constraints, records it in the
 * foreground dispatcher's shared tracking state. A missing spec or one without constraints changes
 * nothing.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import model.WorkSpec;

/**
 * Loads one work spec and, if it has constraints, adds it to the dispatcher's tracked state.
 */
public class ForegroundWorkUpdater implements Runnable {
    public final String workSpecId;
    public final SystemForegroundDispatcher processor;
    public final WorkDatabase database;

    public ForegroundWorkUpdater(SystemForegroundDispatcher processor,
                                 WorkDatabase database,
                                 String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpec workSpec = database.s().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // All three updates happen under the dispatcher's lock, and the tracker is handed the
            // whole tracked set rather than just this spec, so the tracker, the id map and the set
            // stay in step for other code holding the same lock.
            synchronized (processor.mLock) {
                processor.mWorkSpecById.put(workSpecId, workSpec);
                processor.mTrackedWorkSpecs.add(workSpec);
                processor.mConstraintsTracker.replace(processor.mTrackedWorkSpecs);
            }
        }
    }
}
