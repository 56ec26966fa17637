package unnamed;

/**
 * An activity known to {@link ActivityTracker}.
 */
public class ActivityRecord {
}
