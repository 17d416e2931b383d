/*
 * Declares invoke over two Objects, an i_2 and a g2_2$a, returning Object.
 */
package app.functions;

import d1.g2_2$a;
import d1.i_2;

import wa.a_2;

public interface Function4<P1, P2, P3, P4, R> extends a_2<R> {
    Object invoke(Object o, Object o2, i_2 o3, g2_2$a o4);
}
