/*
 * Runs one step that calls R on the gr.f_2 held in the task's d field, passing the stored event
 * type, attempt + 1 and false, then returns null. For example, attempt 2 is passed as 3.
 */
package scheduling;

import jo.i_2;

public final class d_2 implements ro.b_2 {
    public final ab.b_2 e;
    public final i_2 w;
    public final int x;

    public d_2(ab.b_2 task, i_2 eventType, int attempt) {
        this.e = task;
        this.w = eventType;
        this.x = attempt;
    }

    @Override
    public final Object execute() {
        final gr.f_2 store = (gr.f_2) this.e.d;
        final int nextAttempt = this.x + 1;
        store.R(this.w, nextAttempt, false);
        return null;
    }
}
