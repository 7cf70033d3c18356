/*
 * Zero-argument callback whose invoke does nothing but return Unit; the shared INSTANCE fills a
 * required callback slot when no action is wanted.
 */
package app.advert.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing.
 */
public final class NoOpLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
