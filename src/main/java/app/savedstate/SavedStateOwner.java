package app.savedstate;

import androidx.savedstate.SavedStateRegistry;

import b1.h_2;

/**
 * Owner of a lifecycle and the registry that SavedStateController restores and saves.
 */
public interface SavedStateOwner extends h_2 {

    SavedStateRegistry getSavedStateRegistry();
}
