/*
 * Holds a fragment and a shared Bundle holder and, when invoked, starts
 * AffirmationsListTransferNavigation in the fragment's lifecycle scope. Because the holder is
 * passed on rather than its element, the coroutine sees the Bundle held when it runs. Below
 * Android N nothing is launched and the call only returns Unit.
 */
package app.handlers;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AffirmationsBundleLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final AffirmationsListFragment fragment;
    public final Ref.ObjectRef<Bundle> bundleHolder;

    @Override
    public Unit invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AffirmationsListTransferNavigation(this.fragment, this.bundleHolder).invoke(continuation));
        }
        return Unit.INSTANCE;
    }

    public AffirmationsBundleLaunchAction(AffirmationsListFragment affirmationsListFragment, Ref.ObjectRef<Bundle> bundleHolder) {
        super(0);
        this.fragment = affirmationsListFragment;
        this.bundleHolder = bundleHolder;
    }
}
