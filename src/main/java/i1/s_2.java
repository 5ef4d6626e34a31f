package i1;

import java.util.List;

/**
 * Holds a w_2.d_2 with a String and an argument list, typed as Object.
 */
public final class s_2 implements m1.e_2 {
    public w_2.d_2 a;
    public String b;
    public List<Object> c;
}
