package app.admob;

import kotlinx.coroutines.OooOOOO_2;
import kotlinx.coroutines.OooOo00_2;

import app.model.AdLoadState;

import functions.OneArgFunction;

import app.crypto.LambdaBase;
import app.crypto.Validator;

import unit.UnitValue;

// Hands the delivered state on to the waiting continuation.
public final class ResultLambda extends LambdaBase implements OneArgFunction {

  public final OooOOOO_2<AdLoadState> callback;

  @Override
  public Object invoke(Object obj_callback) {
    AdLoadState result = (AdLoadState) obj_callback;
    // A null state stops here, under the name "it", before the callback is resumed.
    Validator.checkNotNull(result, "it");
    callback.OooOOO(result);
    return UnitValue.INSTANCE;
  }

  public ResultLambda(OooOo00_2 parameter) {
    // Passes 1, matching the single argument that invoke takes.
    super(1);
    callback = parameter;
  }
}
