package unnamed;

public abstract class ChainHandler {
    public ChainHandler next;

    public void setNext(ChainHandler next) {
        this.next = next;
    }

    public ChainHandler getNext() {
        return next;
    }

    public abstract void execute();

}
