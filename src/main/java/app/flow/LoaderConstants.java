/*
 * Keeps three values read from static fields of a0 under the names primary, secondary and
 * tertiary.
 */
package app.flow;

public abstract class LoaderConstants {

    public static final com.applovin.exoplayer2.e.i.a0 primary = com.applovin.exoplayer2.e.i.a0.y;
    public static final com.applovin.exoplayer2.e.i.a0 secondary = com.applovin.exoplayer2.e.i.a0.z;
    public static final com.applovin.exoplayer2.e.i.a0 tertiary = com.applovin.exoplayer2.e.i.a0.A;
}
