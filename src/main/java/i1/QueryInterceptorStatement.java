package i1;

import java.util.List;

/**
 * Room's query-interceptor statement: the query callback, the SQL text and its bind arguments.
 */
public final class QueryInterceptorStatement implements m1.e_2 {
    public w_2.d_2 queryCallback;
    public String sqlStatement;
    public List<Object> bindArgs;
}
