package app.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import app.model.AdUnit;

/**
 * Orders ad units by {@code format}, highest first.
 */
public final class PriorityComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Arguments are swapped so higher format values sort first; a non-AdUnit argument fails
        // its cast.
        return Intrinsics.compare(((AdUnit) o2).format, ((AdUnit) o1).format);
    }
}
