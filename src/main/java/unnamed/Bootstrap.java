package unnamed;

/**
 * A start-up step of every process but the guard's. Nothing in the app here gives it work.
 */
public class Bootstrap implements Runnable {

    /**
     * Does no work; a subclass supplies it by overriding run.
     */
    @Override
    public void run() {
    }
}
