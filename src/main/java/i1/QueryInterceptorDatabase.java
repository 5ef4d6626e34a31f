package i1;

/**
 * Room's query-interceptor database, whose queryCallback is handed each SQL text with its arguments.
 */
public final class QueryInterceptorDatabase implements m1.a_2 {
    public w_2.d_2 queryCallback;
}
