package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerStartStopObserver implements LifecycleEventObserver {

    public final SavedStateRegistry owner;

    public OwnerStartStopObserver(SavedStateRegistry owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A missing owner fails here, before the event is checked.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Only start and stop events reach the owner; all other events are ignored.
        if(event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            this.owner.getClass();
        }

    }

}
