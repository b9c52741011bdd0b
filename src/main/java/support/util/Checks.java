package support.util;

public final class Checks {

    private Checks() {
    }

    /**
     * Throws a NullPointerException with the message when the value is null.
     */
    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
