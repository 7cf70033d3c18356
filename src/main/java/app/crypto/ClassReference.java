package app.crypto;

public final class ClassReference implements ClassContainer {
    public final Class<?> jClass;

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both rest on jClass only, so two references to the same class are
        // interchangeable as keys.
        return (other instanceof ClassReference) && Validator.areEqual(jClass, ((ClassReference) other).jClass);
    }

    public ClassReference(Class jClass) {
        Validator.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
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
