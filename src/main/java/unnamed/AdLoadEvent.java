package unnamed;

/**
 * An event of the ad loading, tracked by {@link EventTracker#trackLoadEvent}.
 */
public class AdLoadEvent {

    /**
     * Public and unset; each field is null until the caller fills it.
     */
    public String eventName;

    public String primaryValue;

    public String secondaryValue;
}
