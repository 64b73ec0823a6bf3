// Stand-in for the media player's media source and its period id (a_2).
package com.applovin.exoplayer2.h;

public final class p {
    public static final class a_2 {
        public final Object periodUid;

        public a_2(Object periodUid) {
            this.periodUid = periodUid;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && java.util.Objects.equals(periodUid, ((a_2) other).periodUid);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(periodUid);
        }
    }
}
