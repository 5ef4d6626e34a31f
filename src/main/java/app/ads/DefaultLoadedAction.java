package app.ads;

public final class DefaultLoadedAction extends sb.g_2 implements rb.a_2 {
    public static final DefaultLoadedAction INSTANCE = new DefaultLoadedAction();

    public DefaultLoadedAction() {
        super(0);
    }

    @Override
    public Object a() {
        // Returns the unit value, so a load with no caller listener does nothing.
        return hb.k_2.a; // Empty default action: do nothing
    }
}
