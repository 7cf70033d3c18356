package androidx.lifecycle;

@Deprecated
public interface oo000o_2 extends LifecycleOwner {
    /**
     * Deprecated; implementers supply a LifecycleRegistry besides the LifecycleOwner members.
     */
    LifecycleRegistry OooO();
}
