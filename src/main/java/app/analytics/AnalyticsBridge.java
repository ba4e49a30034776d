/*
 * Adapts one j2_2 object to the v5_2 interface, keeping it as its only state and routing every
 * call through it. Methods a, b, c and l call a j2_2 method directly and return its result.
 * Methods e, f, g, j and k wrap their arguments, together with the j2_2 object, in a task, pass it
 * to j2_2.b and return nothing. Methods d, h, i and m create an s0_2, put it in a task given to
 * j2_2.b, and then return the String from s0_2.I.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1_2;

import j7.v5_2;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements v5_2 {
    /**
     * Set once in the constructor and never reassigned; every method reads only this field.
     */
    public final j2_2 appMeasurement;

    public AnalyticsBridge(j2_2 measurement) {
        this.appMeasurement = measurement;
    }

    @Override // j7.v5_2
    public final long a() {
        return this.appMeasurement.d();
    }

    @Override // j7.v5_2
    public final List b(String first, String second) {
        return this.appMeasurement.f(first, second);
    }

    @Override // j7.v5_2
    public final Map c(String first, String second, boolean flag) {
        return this.appMeasurement.g(first, second, flag);
    }

    @Override // j7.v5_2
    public final String d() {
        j2_2 measurement = this.appMeasurement;
        // getClass() is called only for its side effect: if appMeasurement is null it throws
        // NullPointerException before any task is built. The same step recurs in each method that
        // builds a task.
        measurement.getClass();
        s0_2 result = new s0_2();
        measurement.b(new r1_2(measurement, result));
        // The s0_2 object handed to the r1_2 task is the same one read here; d passes 50L to I,
        // while h, i and m pass 500L.
        return result.I(50L);
    }

    @Override // j7.v5_2
    public final void e(Bundle bundle) {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        measurement.b(new h1_2(measurement, bundle, 0));
    }

    @Override // j7.v5_2
    public final void f(String first, String second, Bundle bundle) {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        // j builds an i1_2 from the same three arguments, while f builds an a2_2 and adds the
        // constant true.
        measurement.b(new a2_2(measurement, first, second, bundle, true));
    }

    @Override // j7.v5_2
    public final void g(String value) {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        measurement.b(new n1_2(measurement, value));
    }

    @Override // j7.v5_2
    public final String h() {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        s0_2 result = new s0_2();
        measurement.b(new u1_2(measurement, result));
        return result.I(500L);
    }

    @Override // j7.v5_2
    public final String i() {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        s0_2 result = new s0_2();
        measurement.b(new q1_2(measurement, result));
        return result.I(500L);
    }

    @Override // j7.v5_2
    public final void j(String first, String second, Bundle bundle) {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        measurement.b(new i1_2(measurement, first, second, bundle));
    }

    @Override // j7.v5_2
    public final void k(String value) {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        measurement.b(new o1_2(measurement, value));
    }

    @Override // j7.v5_2
    public final int l(String value) {
        return this.appMeasurement.c(value);
    }

    @Override // j7.v5_2
    public final String m() {
        j2_2 measurement = this.appMeasurement;
        measurement.getClass();
        s0_2 result = new s0_2();
        measurement.b(new t1_2(measurement, result));
        return result.I(500L);
    }
}
