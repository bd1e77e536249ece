/*
 * Builds a new app.consent6.i_2 on each get call from the values of its four sources, read in the
 * order a, b, c, d, with 18 as the final argument.
 */
package scheduling;

import java.util.concurrent.Executor;

import jo.r_2;

import app.consent6.i_2;

public final class h_2 implements lo.b_2 {
    public final pw.a_2 a;
    public final pw.a_2 b;
    public final r_2 c;
    public final pw.a_2 d;

    public h_2(pw.a_2 executorProvider, pw.a_2 dbProvider, r_2 eventStore, pw.a_2 workerProvider) {
        this.a = executorProvider;
        this.b = dbProvider;
        this.c = eventStore;
        this.d = workerProvider;
    }

    @Override
    public final Object get() {
        final Executor executor = (Executor) this.a.get();
        final qo.d_2 database = (qo.d_2) this.b.get();
        final gr.f_2 eventStore = (gr.f_2) this.c.get();
        final ro.c_2 worker = (ro.c_2) this.d.get();
        return new i_2(executor, database, eventStore, worker, 18);
    }
}
