package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also hands out its Owner.
 */
public interface OwnerProvider extends LifecycleOwner {

    Owner getOwner();

}
