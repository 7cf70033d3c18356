package app.advert.startup;

import core.Done;

import functions.NoArgFunction;

import app.crypto.LambdaBase;

/**
 * Callback that does nothing.
 */
public final class NoOpLambda extends LambdaBase implements NoArgFunction {
    /**
     * Shared instance. The callback has no state, so one copy serves every caller.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Done.INSTANCE;
    }
}
