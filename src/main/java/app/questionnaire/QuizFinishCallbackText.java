package app.questionnaire;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs after the ad and moves past the last question in the adapter's scope. Only from API 24,
 * matching where the click skipped advancing.
 */
public final class QuizFinishCallbackText extends Lambda<Unit> implements Function0<Unit> {
    public final TestQuestionAdapter adapter;
    public final int position;

    public QuizFinishCallbackText(TestQuestionAdapter adapter, int position) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        // Below API 24 nothing is launched, so the quiz does not move on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Tied to the lifecycle of adapter.scope, so the move is cancelled if that owner is
            // destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adapter.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> { adapter.moveToNextQuestion(position); return Unit.INSTANCE; });
        }
        return Unit.INSTANCE;
    }
}
