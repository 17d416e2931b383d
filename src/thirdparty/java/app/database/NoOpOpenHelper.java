/*
 * Implements the open-helper and named-database interfaces without working behavior. delegate
 * returns null, and every other method, including the nested connection's close, throws
 * NullPointerException through throw null.
 */
package app.database;

public final class NoOpOpenHelper implements sqlite.OpenHelper, NamedDatabase {
	
	public static final class NoOpDatabase implements sqlite.Connection {
		@Override
		public final void close() {
			throw null;
		}
	}

	@Override
	public final void close() {
		throw null;
	}

	@Override
	public final String getDatabaseName() {
		throw null;
	}

	@Override
	public final sqlite.Connection getWritableDatabase() {
		throw null;
	}
	
	@Override
	public final sqlite.OpenHelper delegate() { return null; }
	
	@Override
	public final void setWriteAheadLoggingEnabled(final boolean enabled) {
		throw null;
	}
}
