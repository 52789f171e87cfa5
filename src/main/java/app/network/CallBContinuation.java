/*
 * Continuation for ApiClient.callApi that holds only its label, the last result and its owner.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallBContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiClient owner;

   public CallBContinuation(ApiClient apiClient, Continuation continuation) {
      super(continuation);

      this.owner = apiClient;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then calls callApi again with a null argument and this object
      // as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.callApi(null, this);
   }
}
