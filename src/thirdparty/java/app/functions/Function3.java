/*
 * Callback that takes arguments of types P1, P2 and P3 and returns R.
 */
package app.functions;

import wa.a_2;

public abstract interface Function3<P1, P2, P3, R> extends a_2<R> {

    R invoke(P1 p1, P2 p2, P3 p3);
}
