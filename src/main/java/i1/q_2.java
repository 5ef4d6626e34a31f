package i1;

/**
 * Holder whose field a is invoked by ModalTask kind 0 with SQL text and its arguments.
 */
public final class q_2 implements m1.a_2 {
    public w_2.d_2 a;
}
