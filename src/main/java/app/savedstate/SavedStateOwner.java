/*
 * Lifecycle owner that also exposes a SavedStateRegistry.
 */
package app.savedstate;

import androidx.savedstate.SavedStateRegistry;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {

    SavedStateRegistry getSavedStateRegistry();
}
