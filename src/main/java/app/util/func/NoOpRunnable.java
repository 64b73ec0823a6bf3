package app.util.func;

/**
 * A Runnable that does nothing.
 * <p>
 * Instances are told apart only by their index.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable ZERO = new NoOpRunnable(0);
    public static final NoOpRunnable ONE  = new NoOpRunnable(1);

    /**
     * Only this index tells instances apart; run() never reads it, so every instance behaves
     * alike.
     */
    public final int index;

    public NoOpRunnable(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        // No operation - does nothing
    }
}
