package unnamed;

/**
 * The SDK's decoder of its hidden strings. By the project's rule nothing is decoded: the string
 * is returned as it is given.
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String str) {
        // Identity: decode(s) returns s unchanged, including null.
        return str;
    }
}
