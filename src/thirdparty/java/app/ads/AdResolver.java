/*
 * Rebuilds a tree of ads so that the ad lists nested inside each known ad variant are resolved
 * too, while every other field of the variant's content is copied unchanged. resolve and
 * resolveAll call each other. resolve rebuilds one ad and hands its nested list to resolveAll.
 * resolveAll resolves each element of that list and joins the results in input order.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class AdResolver {
    public final Object cache;

    public final Object target;

    /**
     * Stores both references as given, with no null checks.
     */
    public AdResolver(Object target, Object cache) {
        this.target = target;
        this.cache = cache;
    }

    /**
     * Uses the given view as the target and starts with an empty LinkedHashSet, which keeps
     * insertion order and holds no duplicates.
     */
    public AdResolver(c8.h_2 webView) {
        this.target = webView;
        this.cache = new LinkedHashSet<>();
    }

    /**
     * Each element must be a fa.h_2, or the cast throws ClassCastException. The resolved list of
     * each element is appended in input order, so an empty input gives an empty list.
     */
    public final ArrayList resolveAll(List list) {
        ArrayList resolved = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            resolved.addAll(resolve((fa.h_2) iterator.next()));
        }
        return resolved;
    }

    /**
     * Picks the ad's concrete subtype, rebuilds its content with the nested list replaced by its
     * resolved form, and passes the rebuilt ad to l8.a_2.i. An ad of any other subtype reaches
     * that call unchanged.
     */
    public final List resolve(fa.h_2 ad) {
        fa.h_2 result = ad;
        // Ads carrying an id are rejected.
        if (ad.a().getId() != null) {
            throw null;
        }
        // Only field r is resolved here. Every other constructor argument is copied from the old
        // content in order, so this argument list must follow the fa.s0_2 constructor exactly.
        if (ad instanceof fa.h_2.b_2) {
            fa.s0_2 content = ((fa.h_2.b_2) ad).b;
            Object o = fa.s0_2.L;
            result = new fa.h_2.b_2(new fa.s0_2(content.a_5, content.b_4, content.c_5, content.d_4, content.e_4,
                    content.f_4, content.g_3, content.h, content.i, content.j, content.k, content.l, content.m,
                    content.n, content.o, content.p, content.q, resolveAll(content.r), content.s, content.t,
                    content.u, content.v, content.w, content.x_2, content.y, content.z, content.A, content.B,
                    content.C, content.D, content.E, content.F, content.G, content.H, content.I, content.J,
                    content.K));
        } else if (ad instanceof fa.h_2.f_2) {
            // The rebuild is the same as above, but here the nested list is field s.
            fa.b2_2 content = ((fa.h_2.f_2) ad).b;
            Object o = fa.b2_2.I;
            result = new fa.h_2.f_2(new fa.b2_2(content.a_5, content.b_4, content.c_5, content.d_4, content.e_4,
                    content.f, content.g, content.h, content.i, content.j, content.k, content.l, content.m,
                    content.n, content.o, content.p, content.q, content.r, resolveAll(content.s), content.t,
                    content.u, content.v, content.w, content.x_2, content.y, content.z, content.A, content.B,
                    content.C, content.D, content.E, content.F, content.G, content.H));
        } else if (ad instanceof fa.h_2.d_2) {
            // Here the nested list is field q.
            fa.x1_2 content = ((fa.h_2.d_2) ad).b;
            Object o = fa.x1_2.I;
            result = new fa.h_2.d_2(new fa.x1_2(content.a_5, content.b_4, content.c_5, content.d_4, content.e_4,
                    content.f_4, content.g, content.h, content.i, content.j, content.k, content.l, content.m,
                    content.n, content.o, content.p, resolveAll(content.q), content.r, content.s, content.t,
                    content.u, content.v, content.w, content.x_2, content.y, content.z, content.A, content.B,
                    content.C, content.D, content.E, content.F, content.G, content.H));
        } else if (ad instanceof fa.h_2.j_2) {
            // Here the nested list is field n.
            fa.z2_2 content = ((fa.h_2.j_2) ad).b;
            Object o = fa.z2_2.F;
            result = new fa.h_2.j_2(new fa.z2_2(content.a_5, content.b_4, content.c_5, content.d_4, content.e,
                    content.f, content.g, content.h, content.i, content.j, content.k, content.l, content.m,
                    resolveAll(content.n), content.o, content.p, content.q, content.r, content.s, content.t,
                    content.u, content.v, content.w, content.x_2, content.y, content.z, content.A, content.B,
                    content.C, content.D, content.E));
        } else if (ad instanceof fa.h_2.m) {
            // Field r holds items, and each may carry one nested ad in c. Each item is rebuilt or
            // kept one at a time, so the order stays the same.
            fa.u4_2 content = ((fa.h_2.m) ad).b;
            Object o = fa.u4_2.D;
            ArrayList items = new ArrayList<>();
            for (fa.u4_2.f_2 item : (Iterable<fa.u4_2.f_2>) content.r) {
                fa.h_2 nested = item.c;
                fa.e0_2 base;
                String id;
                // A null nested ad, or one whose a() is null, leaves id null and passes the check
                // below.
                if (nested != null && (base = nested.a()) != null) {
                    id = base.getId();
                } else {
                    id = null;
                }
                if (id != null) {
                    throw null;
                }
                List resolved;
                // An item without a nested ad is kept as it is.
                if (nested == null) {
                    resolved = null;
                } else {
                    resolved = resolve(nested);
                }
                // The item is rebuilt around the resolved ad only when exactly one ad comes back.
                // With zero or several results the original item is kept, so each input item adds
                // exactly one entry to items.
                if (resolved != null && resolved.size() == 1) {
                    items.add(new fa.u4_2.f_2(item.a_5, item.b, (fa.h_2) resolved.get(0), item.d, item.e));
                    continue;
                }
                items.add(item);
            }
            result = new fa.h_2.m(new fa.u4_2(content.a_5, content.b_4, content.c_5, content.d_4, content.e,
                    content.f, content.g, content.h, content.i, content.j, content.k, content.l, content.m,
                    content.n, content.o, content.p, content.q, items, content.s, content.t, content.u,
                    content.v, content.w, content.x_2, content.y, content.z, content.A, content.B, content.C));
        } else if (ad instanceof fa.h_2.n_2) {
            // Each entry of n carries its ad in a_5, which is resolved directly. As in the branch
            // above, a single result replaces the ad and any other count keeps the entry.
            fa.y4_2 content = ((fa.h_2.n_2) ad).b;
            ArrayList items = new ArrayList<>();
            for (fa.y4_2.e_2 item : content.n) {
                List resolved = resolve(item.a_5);
                if (resolved.size() == 1) {
                    items.add(new fa.y4_2.e_2((fa.h_2) resolved.get(0), item.b, item.c));
                    continue;
                }
                items.add(item);
            }
            Object o = fa.y4_2.J;
            result = new fa.h_2.n_2(new fa.y4_2(content.a_5, content.b_4, content.c_5, content.d_4, content.e_4,
                    content.f_4, content.g_3, content.h_4, content.i, content.j, content.k, content.l, content.m,
                    items, content.o, content.p, content.q, content.r, content.s, content.t, content.u,
                    content.v, content.w, content.x_2, content.y, content.z, content.A, content.B, content.C,
                    content.D, content.E, content.F, content.G, content.H, content.I));
        }
        // result is the rebuilt ad, or the input itself when no branch matched.
        return l8.a_2.i(result);
    }
}
