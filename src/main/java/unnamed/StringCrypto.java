package unnamed;

/**
 * The app's decoder of its hidden strings. By the project's rule nothing is decrypted: the string
 * is returned as it is given.
 */
public final class StringCrypto {

    private StringCrypto() {
    }

    public static String decrypt(String str) {
        // Identity: decrypt(s) returns s unchanged, including null.
        return str;
    }
}
