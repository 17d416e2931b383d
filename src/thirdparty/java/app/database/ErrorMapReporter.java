/*
 * A guard task that passes each string-keyed error count in counts to the indexer's error recorder
 * as an invalid-payload record.
 */
package app.database;

import java.util.Map;
import java.util.Set;

public final class ErrorMapReporter implements guard.Guard.Task {
	public final Object indexer;
	public final Object counts;

	@Override
	public final Object execute() {
		sync.Indexer indexer = (sync.Indexer) this.indexer;
		Map errorCounts = (Map) counts;
		for (Map.Entry it : (Set<Map.Entry>) errorCounts.entrySet()) {
			// Keys must be Strings and values Integers, or the casts throw ClassCastException; a
			// null count throws NullPointerException on unboxing.
			indexer.errors.record(((Integer) it.getValue()).intValue(), status.Status.Code.INVALID_PAYLOD, (String) it.getKey());
		}
		return null;
	}

	public ErrorMapReporter(final Object indexer, final Object counts) {
		this.indexer = indexer;
		this.counts = counts;
	}
}
