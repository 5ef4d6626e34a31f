package app.questionnaire;

import android.os.Build;

/**
 * Runs after the ad and launches QuizFinishCoroutineD in the adapter's scope. Only from API 24,
 * matching where the click skipped advancing.
 */
public final class QuizFinishCallbackD extends sb.g_2 implements rb.a_2 {
    public final TestQuestionAdapter adapter;
    public final int position;

    public QuizFinishCallbackD(TestQuestionAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object a() {
        if (Build.VERSION.SDK_INT >= 24) {
            t.c_2.b(b0.i_2.a(adapter.scope), null, 0, new QuizFinishCoroutineD(adapter, position, null), 3, null);
        }
        return hb.k_2.a;
    }
}
