package unnamed;

final public class ObservableWrapper extends ObservableBase {
    public ObservableWrapper(ObservableBase wrapped) {
        super(wrapped);
    }
}
