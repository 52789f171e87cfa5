/*
 * Continuation for ApiClient.requestData that holds its label, the last result and its owner.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallDContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiClient owner;

   public CallDContinuation(ApiClient apiClient, Continuation continuation) {
      super(continuation);

      this.owner = apiClient;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters requestData with both arguments null and this
      // object as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestData(null, null, this);
   }
}
