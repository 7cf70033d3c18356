package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryStartStopObserver implements LifecycleEventObserver {

    public final SavedStateRegistry registry;

    public RegistryStartStopObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A missing registry fails here, before the event is checked.
        Intrinsics.checkNotNullParameter(this.registry, "this$0");
        // Only start and stop events reach the registry; all other events are ignored.
        if(event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            this.registry.getClass();
        }

    }

}
