// Stand-in for the media player's analytics collector: its event times and single-event dispatch.
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;

public class a_2 {
    public final SparseArray<b_2.a_2> eventTimes = new SparseArray<>();

    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.a(player, new b_2.b_3(flags, collector.eventTimes));
    }

    public static void g0(b_2.a_2 eventTime, ak error, b_2 listener) {
        listener.a(eventTime, error);
    }

    public static void V(b_2.a_2 eventTime, ac metadata, b_2 listener) {
        listener.a(eventTime, metadata);
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
        listener.a(eventTime, metadata);
    }

    public static void k(b_2.a_2 eventTime, am parameters, b_2 listener) {
        listener.a(eventTime, parameters);
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 size, b_2 listener) {
        listener.a(eventTime, size);
    }

    public static void u(b_2.a_2 eventTime, an.a_2 commands, b_2 listener) {
        listener.a(eventTime, commands);
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {
        listener.a(eventTime, mediaLoadData);
    }
}
