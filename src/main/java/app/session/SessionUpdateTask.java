/*
 * Updates the shared SessionManager session for one timestamped activity event and saves it. With
 * no session, one is started; after a gap longer than the timeout, the old one is ended and a new
 * one started; otherwise a gap over a second adds to the event count. Each run then stores the new
 * timestamp.
 */
package app.session;

import android.content.Context;

import app.crashshield.CrashShield;
import app.support.Intrinsics;

public final class SessionUpdateTask implements Runnable {
    public final long timestamp;
    public final String activityName;
    public final Context appContext;

    /**
     * The timestamp is compared against seconds times 1000, so it must be in milliseconds.
     */
    public SessionUpdateTask(long timestamp, String activityName, Context context) {
        this.timestamp = timestamp;
        this.activityName = activityName;
        this.appContext = context;
    }

    @Override
    public final void run() {
        // Captured before any branch changes currentSession, so the gap is measured from the
        // previous event.
        Long lastTimestamp;
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            SessionManager sessionManager = SessionManager.INSTANCE;
            SessionData sessionData = SessionManager.currentSession;
            if (sessionData != null) {
                lastTimestamp = sessionData.lastTimestamp;
            } else {
                lastTimestamp = null;
            }
            int count = 0;
            if (SessionManager.currentSession == null) {
                SessionManager.currentSession = new SessionData(this.timestamp, null, null, 4);
                String name = this.activityName;
                String token = SessionManager.sessionToken;
                Context context = this.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                SessionEvents.startEvent(name, null, token, context);
            } else if (lastTimestamp != null) {
                long elapsed = this.timestamp - lastTimestamp.longValue();
                // A gap longer than the timeout ends the old session and starts a new one
                if (elapsed > SessionManager.getSessionTimeoutSeconds(sessionManager) * 1000) {
                    // The end event is sent while currentSession is still the old session, before
                    // it is replaced a few lines below.
                    SessionEvents.endEvent(this.activityName, SessionManager.currentSession, SessionManager.sessionToken);
                    String name2 = this.activityName;
                    String token2 = SessionManager.sessionToken;
                    Context context2 = this.appContext;
                    Intrinsics.checkNotNullExpressionValue(context2, "appContext");
                    SessionEvents.startEvent(name2, null, token2, context2);
                    SessionManager.currentSession = new SessionData(this.timestamp, null, null, 4);
                } else if (elapsed > 1000L) {
                    SessionData sessionData2 = SessionManager.currentSession;
                    if (sessionData2 != null) {
                        count = sessionData2.eventCount;
                    }
                    SessionData sessionData3 = SessionManager.currentSession;
                    if (sessionData3 != null) {
                        sessionData3.eventCount = count + 1;
                    }
                }
            }
            // Runs on every path, so the next event measures its gap from this one.
            SessionData sessionData4 = SessionManager.currentSession;
            if (sessionData4 != null) {
                sessionData4.lastTimestamp = this.timestamp;
            }
            SessionData sessionData5 = SessionManager.currentSession;
            if (sessionData5 != null) {
                sessionData5.save();
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
        }
    }
}
