package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also hands out its Owner.
 */
public interface OwnerProvider extends LifecycleOwner {

    SavedStateRegistry getOwner();

}
