/*
 * Carries state for resuming Transactions.withTransaction. invokeSuspend saves the incoming
 * result, sets the top bit of label, and calls withTransaction again with this object and two null
 * arguments.
 */
package app.database;

import continuations.Continuation;
import coroutines.ContinuationBase;
import coroutines.Metadata;
import app.functions.Function1;

@Metadata(c = "androidx.room.RoomDatabaseKt", f = "RoomDatabase.kt", l = {50, 51}, m = "withTransaction")
public final class WithTransactionContinuation<R> extends ContinuationBase {
	
	public Database database;
	public Function1 block;
	public Object result;
	public int label;
	
	public WithTransactionContinuation(Continuation<? super WithTransactionContinuation> continuation) {
		super((Continuation) continuation);
	}

	@Override
	public final java.lang.Object invokeSuspend(final java.lang.Object result) {
		this.result = result;
		// The OR leaves the lower bits of label as they were.
		label |= 0x80000000;
		return Transactions.withTransaction(null, null, this);
	}
}
