/*
 * Generic callback that takes one P1 argument, returns R and extends a_2.
 */
package app.functions;

import wa.a_2;

public abstract interface Function1<P1, R> extends a_2<R> {

    public abstract R invoke(P1 p1);
}
