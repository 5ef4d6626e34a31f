/*
 * Schedules exact wake-up alarms for a unit of work, each keyed by a per-work system id stored in
 * the work database. scheduleAlarm looks up that id. If it exists, the old alarm is cancelled and
 * a new one is set. Otherwise a fresh id is taken from a persisted counter under a class lock, the
 * mapping is stored, and then the alarm is set. cancelAlarm and setExactAlarm both build their
 * intent with a_2.c(context, workSpecId) and use the system id as request code, so a cancel
 * matches only the pending intent that a set created for the same work id and system id.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import f2.Preference;
import f2.PreferenceDao;
import f2.PreferenceDao_Impl;
import f2.SystemIdInfo;
import f2.SystemIdInfoDao_Impl;

import g2.f_2;

import w1.Logger;

import x1.WorkManagerImpl;

public class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(
            @NonNull Context context,
            @NonNull WorkManagerImpl workManager,
            @NonNull String workSpecId,
            long triggerAtMillis) {

        WorkDatabase workDatabase = workManager.c;
        SystemIdInfoDao_Impl systemIdInfoDao = (SystemIdInfoDao_Impl) workDatabase.p();
        // A stored mapping means this work already owns an id, so the id is reused and no counter
        // value is consumed.
        SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (info != null) {
            cancelAlarm(context, workSpecId, info.systemId);
            setExactAlarm(context, workSpecId, info.systemId, triggerAtMillis);
        } else {
            int systemId;
            // The lock on the f_2 class object serialises id allocation within this process, so
            // two callers cannot read the same counter value.
            synchronized (f_2.class) {
                workDatabase.a();
                workDatabase.g();
                // The counter is read and rewritten inside try, so the call in finally runs even
                // when a DAO call throws.
                try {
                    // The stored value becomes this alarm's id; the counter wraps to 0 after Integer.MAX_VALUE.
                    Long nextId = ((PreferenceDao_Impl) workDatabase.o()).getLongValue("next_alarm_manager_id");
                    // A missing preference starts the counter at 0. Example: if 41 is stored, this
                    // alarm uses id 41 and 42 is written back.
                    systemId = nextId != null ? nextId.intValue() : 0;
                    int nextAlarmId = systemId != Integer.MAX_VALUE ? systemId + 1 : 0;
                    PreferenceDao preferenceDao = workDatabase.o();
                    ((PreferenceDao_Impl) preferenceDao).insertPreference(new Preference("next_alarm_manager_id", nextAlarmId));
                    workDatabase.l();
                } finally {
                    workDatabase.h();
                }
            }
            // The mapping is written after the lock is released; later calls for this work find it
            // and take the reuse branch.
            SystemIdInfo newInfo = new SystemIdInfo(workSpecId, systemId);
            systemIdInfoDao.insertSystemIdInfo(newInfo);

            setExactAlarm(context, workSpecId, systemId, triggerAtMillis);
        }
    }

    /**
     * FLAG_NO_CREATE returns null instead of creating a pending intent when none matches, so
     * cancelling an alarm that was never set does nothing.
     */
    public static void cancelAlarm(
            @NonNull Context context,
            @NonNull String workSpecId,
            int alarmId) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent command = a_2.c(context, workSpecId);
        PendingIntent pendingIntent =
                PendingIntent.getService(context, alarmId, command, PendingIntent.FLAG_NO_CREATE);
        // Only cancel the alarm if it exists.
        if (pendingIntent != null && alarmManager != null) {
            Logger
                    .get()
                    .a(
                            TAG,
                            String.format(
                                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                                    workSpecId,
                                    alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT reuses a matching pending intent, so repeated calls with the same id
     * keep a single alarm. RTC_WAKEUP reads triggerAtMillis as wall-clock epoch milliseconds and
     * wakes the device. With no alarm service, nothing is scheduled and no error is raised.
     */
    public static void setExactAlarm(@NonNull Context context, @NonNull String workSpecId, int alarmId, long triggerAtMillis) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent command = a_2.c(context, workSpecId);
        PendingIntent pi = PendingIntent.getService(context, alarmId, command,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
    }

}
