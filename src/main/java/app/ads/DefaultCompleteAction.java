package app.ads;

public final class DefaultCompleteAction extends sb.g_2 implements rb.a_2 {
    public static final DefaultCompleteAction INSTANCE = new DefaultCompleteAction();

    public DefaultCompleteAction() {
        super(0);
    }

    @Override
    public Object a() {
        // Returns the unit value, so completion triggers nothing.
        return hb.k_2.a; // Empty default action: do nothing
    }
}
