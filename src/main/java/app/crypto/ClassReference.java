/*
 * Wraps a Java Class as a Kotlin class-based declaration container that works without Kotlin
 * reflection. Equality, hashing and getJClass all go through the wrapped class, and toString marks
 * reflection as unavailable.
 */
package app.crypto;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    @Override
    public final boolean equals(Object other) {
        // Two references are equal exactly when they wrap equal Class objects, which matches
        // hashCode below; any other type never compares equal.
        return (other instanceof ClassReference) && Intrinsics.areEqual(jClass, ((ClassReference) other).jClass);
    }

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    @Override
    public final java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        // Every call throws, because listing members needs full Kotlin reflection.
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
