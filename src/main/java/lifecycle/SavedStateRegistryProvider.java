package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also hands out its SavedStateRegistry.
 */
public interface SavedStateRegistryProvider extends LifecycleOwner {

    SavedStateRegistry getSavedStateRegistry();

}
