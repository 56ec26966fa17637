package unnamed;

/**
 * An observable that may wrap another one.
 */
public class ObservableBase {

    protected final ObservableBase wrapped;

    public ObservableBase(ObservableBase wrapped) {
        this.wrapped = wrapped;
    }
}
