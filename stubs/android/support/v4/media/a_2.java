// Stand-in for the shrunk helper android.support.v4.media.a_2 (rethrows errors that must not be caught).
package android.support.v4.media;

public final class a_2 {

    private a_2() {
    }

    public static void a(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
