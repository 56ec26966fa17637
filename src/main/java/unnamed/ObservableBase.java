package unnamed;

/**
 * An observable that may wrap another one.
 */
public class ObservableBase {

    /**
     * The wrapped observable is not kept by this base.
     */
    public ObservableBase(ObservableBase wrapped) {
    }
}
