package unnamed;

/**
 * Base of the geometric values; keeps the object it was made from.
 */
public class Geometry {

    protected final Object source;

    protected Geometry(Object source) {
        this.source = source;
    }
}
