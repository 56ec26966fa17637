package unnamed;

/**
 * An item with a score, ordered by {@link DescendingComparator}.
 */
public interface RankedItem {

    /**
     * DescendingComparator orders items by this value.
     */
    double getScore();
}
