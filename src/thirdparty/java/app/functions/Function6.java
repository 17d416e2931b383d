/*
 * Declares six parameter types and a result R, and only extends a_2.
 */
package app.functions;

import wa.a_2;

public abstract interface Function6<P1, P2, P3, P4, P5, P6, R> extends a_2<R> {
}
