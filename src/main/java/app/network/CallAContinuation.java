/*
 * Continuation for ApiClient.executeWithRetry. It holds its label, the last result, and the
 * client, block, state and exception it carries across suspensions.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class CallAContinuation extends ContinuationImpl {
   public ApiClient client;
   public int label;
   public Object result;
   public Function2 machine;
   public RequestState state;
   public Exception exception;
   public final ApiClient owner;

   public CallAContinuation(ApiClient apiClient, Continuation continuation) {
      super(continuation);

      this.owner = apiClient;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters executeWithRetry with null arguments and this
      // object as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.executeWithRetry(null, null, this);
   }
}
