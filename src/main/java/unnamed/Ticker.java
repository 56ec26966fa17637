package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
@GwtCompatible
public abstract class Ticker {

    @CanIgnoreReturnValue
    public abstract long read();

    public static final Ticker SYSTEM_TICKER =
            new Ticker() {

                @Override
                public long read() {
                    return System.nanoTime();
                }
            };

    public static Ticker systemTicker() {
        return SYSTEM_TICKER;
    }
}
