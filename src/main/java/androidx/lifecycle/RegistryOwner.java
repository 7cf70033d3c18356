package androidx.lifecycle;

@Deprecated
public interface RegistryOwner extends LifecycleOwner {
    /**
     * Deprecated; implementers supply a LifecycleRegistry besides the LifecycleOwner members.
     */
    LifecycleRegistry getLifecycleRegistry();
}
