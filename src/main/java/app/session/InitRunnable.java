/*
 * Creates the shared session object in SessionManager only when none exists, so running it more
 * than once leaves the first session in place.
 */
package app.session;

import app.crashshield.CrashShield;

public final class InitRunnable implements Runnable {
    public static final InitRunnable INSTANCE = new InitRunnable();

    @Override
    public final void run() {
        // When CrashShield reports this object, the task returns without touching the session.
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            SessionManager sessionManager = SessionManager.INSTANCE;
            if (SessionManager.currentSession == null) {
                SessionManager.currentSession = SessionData.create();
            }
        } catch (Throwable th) {
            // Any throwable, including one from SessionData.create, is passed to CrashShield
            // instead of escaping run.
            CrashShield.handleThrowable(th, this);
        }
    }
}
