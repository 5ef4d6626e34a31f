/*
 * Restores and saves a SavedStateRegistry's contents, all kept in one nested Bundle under a fixed
 * key. performRestore must run once, while the owner's lifecycle is still INITIALIZED. It adds a
 * Recreator and a registry observer to that lifecycle, loads the stored bundle and marks the
 * registry as restored. performSave later merges leftover restored entries with fresh provider
 * output and writes them back under the same key.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    public void performRestore(Bundle  savedState) {
        Lifecycle lifecycle = owner.a();

        // Throws unless the lifecycle is still INITIALIZED, so restore has to happen before the
        // owner moves past creation.
        if (((LifecycleRegistry) lifecycle).c != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }

        lifecycle.a(new Recreator(owner));

        // The flag checked here is set at the end of this method, so a second call throws.
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (savedState != null) {
            registry.b_4 = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        registry.c = true;
    }

    public void performSave(Bundle  outBundle) {
        Bundle components = new Bundle();
        Bundle restoredState = registry.b_4;
        // Keep restored state that no provider has claimed yet
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        p.b_2.d_2 iterator = registry.a.c();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Provider bundles are written after the copied restored entries, so a fresh bundle
            // replaces any restored entry with the same key.
            components.putBundle((String) entry.getKey(),
                    ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
