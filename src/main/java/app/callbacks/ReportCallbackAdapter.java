/*
 * Implements four callback interfaces at once, and each method casts target to the type it
 * expects. b hands a value from the owner to the host, choosing by kind. j forwards a Bundle. d
 * reports whether a Crashlytics report task succeeded and removes the report file. c calls through
 * to the target and returns null.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;

import java.io.File;

import G0.V_2;
import G0.x0_2;
import x7.y_2;

public final class ReportCallbackAdapter implements
        C0.o_2.a_2,
        v5.b_2.a_2,
        v7.a_2,
        u6.a_2 {

    public final int kind;
    public final Object target;

    public ReportCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(Object view) {
        int kind = this.kind;
        Object target = this.target;
        // kind 0 expects an x0_2 target; every other kind expects a V_2.b_2 and reads N from its
        // enclosing instance.
        switch (kind) {
            case 0: {
                x0_2 owner = (x0_2) target;
                z0.C_2.c_2 v = (z0.C_2.c_2) view;
                v.l0(owner.n);
                break;
            }
            default: {
                V_2.b_2 outer = (V_2.b_2) target;
                z0.C_2.c_2 v = (z0.C_2.c_2) view;
                v.j0(outer.this$0.N);
                break;
            }
        }
    }

    /**
     * Delegates the Bundle to field a of a t7.a_2 target.
     */
    @Override
    public void j(Bundle data) {
        ((t7.a_2) this.target).a.j(data);
    }

    @Override
    public Object d(u6.i_2 task) {
        ((x7.I_2) target).getClass();
        boolean sent;
        // The report file is deleted only after task.m() is true, and a failed delete is logged
        // but still counts as sent; a failed task keeps the file.
        if (task.m()) {
            y_2 report = (y_2) task.j();
            u7.f_2 logger = u7.f_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath());
            } else {
                logger.d("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            sent = false;
        }
        // Returned boxed as a Boolean, the task continuation's result.
        return sent;
    }

    @Override
    public Object c() {
        ((t5.i_2) target).i.e();
        return null;
    }
}
