/*
 * A one-constant enum, so INSTANCE is a single shared object per process.
 */
package providers;

/** The shared default provider that CoreClassFactory kind 15 hands out. */
public enum DefaultProvider {
    INSTANCE
}
