package androidx.lifecycle;

@Deprecated
public interface oo000o_2 extends o00Oo0_2 {
    /**
     * Deprecated; implementers supply an o00Ooo_2 besides the o00Oo0_2 members.
     */
    o00Ooo_2 OooO();
}
