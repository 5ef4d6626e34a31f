package app.tips;

/**
 * Error mapper that always rethrows its input wrapped with a lock-timeout message; it never
 * returns a value.
 */
public final class LockTimeoutMapper implements sa.b_2, e5.k_2.b_2 {
    public static final LockTimeoutMapper INSTANCE = new LockTimeoutMapper(0);

    public LockTimeoutMapper(int id) {
    }

    @Override
    public Object a(Object object) {
        Throwable throwable = (Throwable) object;
        w4.b_2 logger = e5.k_2.e;
        throw new f5.a_2("Timed out while trying to acquire the lock.", throwable);
    }

    @Override
    public void b(Object object) {
        Throwable throwable = (Throwable) object;
        String str = "doOnError: " + "";
    }
}
