/*
 * Declares an empty generic interface with one type parameter and no members.
 */
package androidx.lifecycle;

public interface o0OO00O_2<T> {
}
