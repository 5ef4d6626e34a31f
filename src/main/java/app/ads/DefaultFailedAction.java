package app.ads;

// Default failed action
public final class DefaultFailedAction extends sb.g_2 implements rb.a_2 {
    public static final DefaultFailedAction INSTANCE = new DefaultFailedAction();

    public DefaultFailedAction() {
        super(0);
    }

    @Override
    public Object a() {
        return hb.k_2.a; // Empty default action: do nothing
    }
}
