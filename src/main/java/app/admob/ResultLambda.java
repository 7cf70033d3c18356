package app.admob;

import kotlinx.coroutines.CancellableContinuation;

import app.model.AdLoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Hands the delivered state on to the waiting continuation.
public final class ResultLambda extends Lambda<Unit> implements Function1<AdLoadState, Unit> {

  public final CancellableContinuation<AdLoadState> continuation;

  @Override
  public Unit invoke(AdLoadState result) {
    // A null state stops here, under the name "it", before the continuation is resumed.
    Intrinsics.checkNotNull(result, "it");
    // Only the first state of a load resumes it; a cancelled or already resumed wait ignores more.
    if (continuation.isActive()) {
      continuation.resumeWith(result);
    }
    return Unit.INSTANCE;
  }

  public ResultLambda(CancellableContinuation<AdLoadState> continuation) {
    // Passes 1, matching the single argument that invoke takes.
    super(1);
    this.continuation = continuation;
  }
}
