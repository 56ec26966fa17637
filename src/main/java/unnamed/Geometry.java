package unnamed;

/**
 * Base of the geometric values.
 */
public class Geometry {

    /**
     * The source is not kept here.
     */
    protected Geometry(Object source) {
    }
}
