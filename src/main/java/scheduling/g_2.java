/*
 * Assembles a new ab.b_2 on each get call. It takes one value from each of its six providers and
 * from d, and adds two objects newly built with argument 3. These fill fields a through i. d_2
 * reads field d, e_2 reads field c, and f_2 reads fields c and g of such an object.
 */
package scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import jo.r_2;

public final class g_2 implements lo.b_2 {
    public final pw.a_2 a;
    public final pw.a_2 b;
    public final pw.a_2 c;
    public final r_2 d;
    public final pw.a_2 e;
    public final pw.a_2 f;
    public final pw.a_2 g;

    public g_2(pw.a_2 context, pw.a_2 configProvider, pw.a_2 dbProvider, r_2 eventStore, pw.a_2 executorProvider, pw.a_2 workerProvider, pw.a_2 schedulerProvider) {
        this.a = context;
        this.b = configProvider;
        this.c = dbProvider;
        this.d = eventStore;
        this.e = executorProvider;
        this.f = workerProvider;
        this.g = schedulerProvider;
    }

    @Override
    public final Object get() {
        final Context context = (Context) this.a.get();
        final ko.e_2 config = (ko.e_2) this.b.get();
        final qo.d_2 db = (qo.d_2) this.c.get();
        final gr.f_2 store = (gr.f_2) this.d.get();
        final Executor executor = (Executor) this.e.get();
        final ro.c_2 worker = (ro.c_2) this.f.get();
        // Both of these are created fresh on every call rather than taken from a provider.
        final sf.a_2 clock = new sf.a_2(3);
        final sc.d_2 secondClock = new sc.d_2(3);
        final qo.c_2 statusWriter = (qo.c_2) this.g.get();
        final ab.b_2 task = new ab.b_2();
        task.a = context;
        task.b = config;
        task.c = db;
        task.d = store;
        task.e = executor;
        task.f = worker;
        task.g = clock;
        task.h = secondClock;
        task.i = statusWriter;

        return task;
    }
}
