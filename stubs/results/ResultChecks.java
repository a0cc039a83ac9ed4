// Stand-in for the language runtime's check of a resume value: a Throwable is a failure.
package results;

public final class ResultChecks {
    private ResultChecks() {}

    /** Rethrows result when it is a failure, else returns. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Throwable) {
            ResultChecks.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
