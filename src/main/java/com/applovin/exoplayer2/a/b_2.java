/*
 * Declares a set of callbacks, nearly all taking an a_2 event time as their first argument, plus
 * two nested value types. a_2 keeps ten values fixed at construction and defines equality and
 * hashing over all of them, so instances can be compared or used as map keys. b_3 pairs a flags
 * object with the a_2 stored under each key that the flags object lists, looked up in a given
 * SparseArray. The one callback that takes no a_2 receives an an player and a b_3 instead.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.j.h_2;

import java.io.IOException;

public interface b_2 {

    /**
     * Immutable record: the constructor stores its ten arguments in order into fields a to j.
     * Fields b to e hold the values passed as timeline, windowIndex, mediaPeriodId and
     * eventPositionMs, and f to i hold the ones passed under the matching current names.
     */
    public final class a_2 {
        public final long a;
        public final ba b;
        public final int c;
        public final com.applovin.exoplayer2.h.p.a_2 d;
        public final long e;
        public final ba f;
        public final int g;
        public final com.applovin.exoplayer2.h.p.a_2 h;
        public final long i;
        public final long j;

        public a_2(long realtimeMs, ba timeline, int windowIndex, com.applovin.exoplayer2.h.p.a_2 mediaPeriodId, long eventPositionMs, ba currentTimeline, int currentWindowIndex, com.applovin.exoplayer2.h.p.a_2 currentMediaPeriodId, long currentPositionMs, long totalBufferedDurationMs) {
            this.a = realtimeMs;
            this.b = timeline;
            this.c = windowIndex;
            this.d = mediaPeriodId;
            this.e = eventPositionMs;
            this.f = currentTimeline;
            this.g = currentWindowIndex;
            this.h = currentMediaPeriodId;
            this.i = currentPositionMs;
            this.j = totalBufferedDurationMs;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity short-circuit, then an exact class check; since a_2 is final, null or any
            // other type returns false.
            if (this == obj) {
                return true;
            }
            if (obj == null || a_2.class != obj.getClass()) {
                return false;
            }
            a_2 eventTime = (a_2) obj;
            // Primitive fields are compared before the object fields, so a cheap mismatch ends the
            // chain early; all ten fields must match for true.
            return this.a == eventTime.a && this.c == eventTime.c && this.e == eventTime.e && this.g == eventTime.g && this.i == eventTime.i && this.j == eventTime.j && Objects.equal(this.b, eventTime.b) && Objects.equal(this.d, eventTime.d) && Objects.equal(this.f, eventTime.f) && Objects.equal(this.h, eventTime.h);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields that equals compares, boxed, so two equal instances always
            // get the same hash.
            return Objects.hashCode(Long.valueOf(this.a), this.b, Integer.valueOf(this.c), this.d, Long.valueOf(this.e), this.f, Integer.valueOf(this.g), this.h, Long.valueOf(this.i), Long.valueOf(this.j));
        }
    }

    /**
     * Snapshot of event times keyed by flag: field a keeps the flags object and field b keeps the
     * copied a_2 values.
     */
    public final class b_3 {
        private final com.applovin.exoplayer2.l.m_2 a;
        private final SparseArray<a_2> b;

        public b_3(com.applovin.exoplayer2.l.m_2 flags, SparseArray<a_2> sparseArray) {
            this.a = flags;
            // Capacity is sized to flags.a(), the number of keys copied, so the array does not
            // have to grow inside the loop.
            SparseArray<a_2> eventTimes = new SparseArray<>(flags.a());
            for (int index = 0; index < flags.a(); index++) {
                int key = flags.b(index);
                // Keys are added in the order flags.b returns them, and each looked-up value
                // passes through com.applovin.exoplayer2.l.a_2.b before it is stored. Only keys
                // listed by flags are copied; other entries in sparseArray are left out.
                // SparseArray.append is cheapest when keys arrive in increasing order and
                // otherwise behaves like put.
                eventTimes.append(key, com.applovin.exoplayer2.l.a_2.b(sparseArray.get(key)));
            }
            this.b = eventTimes;
        }
    }

    @Deprecated
    void a(a_2 eventTime);

    void a(a_2 eventTime, float value);

    void a(a_2 eventTime, int value);

    void a(a_2 eventTime, int first, int second);

    @Deprecated
    void a(a_2 eventTime, int first, int second, int third, float fourth);

    void a(a_2 eventTime, int value, long time);

    void a(a_2 eventTime, int value, long first, long second);

    @Deprecated
    void a(a_2 eventTime, int value, com.applovin.exoplayer2.c.e counters);

    @Deprecated
    void a(a_2 eventTime, int value, com.applovin.exoplayer2.v_2 format);

    @Deprecated
    void a(a_2 eventTime, int value, String str, long time);

    void a(a_2 eventTime, long time);

    void a(a_2 eventTime, long time, int value);

    void a(a_2 eventTime, ab item, int value);

    void a(a_2 eventTime, ac metadata);

    void a(a_2 eventTime, ak error);

    void a(a_2 eventTime, am parameters);

    void a(a_2 eventTime, an.a_2 commands);

    void a(a_2 eventTime, an.e oldPosition, an.e newPosition, int reason);

    void a(a_2 eventTime, com.applovin.exoplayer2.c.e counters);

    void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata);

    void a(a_2 eventTime, ad groups, h_2 selections);

    void a(a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData);

    void a(a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, IOException error, boolean flag);

    void a(a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData);

    void a(a_2 eventTime, com.applovin.exoplayer2.m.o_2 size);

    @Deprecated
    void a(a_2 eventTime, com.applovin.exoplayer2.v_2 format);

    void a(a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation);

    void a(a_2 eventTime, Exception exc);

    void a(a_2 eventTime, Object obj, long time);

    void a(a_2 eventTime, String str);

    @Deprecated
    void a(a_2 eventTime, String str, long time);

    void a(a_2 eventTime, String str, long first, long second);

    void a(a_2 eventTime, boolean z);

    @Deprecated
    void a(a_2 eventTime, boolean z, int value);

    /**
     * The only callback not given an a_2; it gets the player and a b_3 holding the event time for
     * each key in the flags.
     */
    void a(an player, b_3 events);

    @Deprecated
    void b(a_2 eventTime);

    void b(a_2 eventTime, int value);

    void b(a_2 eventTime, int value, long first, long second);

    @Deprecated
    void b(a_2 eventTime, int value, com.applovin.exoplayer2.c.e counters);

    void b(a_2 eventTime, com.applovin.exoplayer2.c.e counters);

    void b(a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData);

    @Deprecated
    void b(a_2 eventTime, com.applovin.exoplayer2.v_2 format);

    void b(a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation);

    void b(a_2 eventTime, Exception exc);

    void b(a_2 eventTime, String str);

    @Deprecated
    void b(a_2 eventTime, String str, long time);

    void b(a_2 eventTime, String str, long first, long second);

    void b(a_2 eventTime, boolean z);

    void b(a_2 eventTime, boolean z, int value);

    @Deprecated
    void c(a_2 eventTime);

    void c(a_2 eventTime, int value);

    void c(a_2 eventTime, com.applovin.exoplayer2.c.e counters);

    void c(a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData);

    void c(a_2 eventTime, Exception exc);

    void c(a_2 eventTime, boolean z);

    void d(a_2 eventTime);

    @Deprecated
    void d(a_2 eventTime, int value);

    void d(a_2 eventTime, com.applovin.exoplayer2.c.e counters);

    void d(a_2 eventTime, Exception exc);

    @Deprecated
    void d(a_2 eventTime, boolean z);

    void e(a_2 eventTime);

    void e(a_2 eventTime, int value);

    void e(a_2 eventTime, boolean z);

    void f(a_2 eventTime);

    void f(a_2 eventTime, int value);

    void g(a_2 eventTime);

    void h(a_2 eventTime);
}
