/*
 * Stores an int array, the product of its elements, and a float array of that length. For {2, 3,
 * 4} the product is 24 and scaled holds 24 zeros.
 */
package app.util3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProductArray {

    public int product;
    public float[] scaled;
    public int[] values;
    public static final ProductArrayCompanion companion = new ProductArrayCompanion(null);

    public ProductArray(int[] values) {
        this.values = values;
        this.product = ProductArrayCompanion.multiply(companion, values);
        // An empty values array makes multiply throw, and a zero element gives an empty array. A
        // product that wraps to a negative int makes this allocation throw
        // NegativeArraySizeException.
        this.scaled = new float[product];
    }

    public static final class ProductArrayCompanion {
        public ProductArrayCompanion(DefaultConstructorMarker marker) {
        }

        // Product of all elements; an empty array is rejected.
        public static final int multiply(ProductArrayCompanion companion, int[] values) {
            if ((values.length == 0)) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            } else {
                int result = values[0];
                int last = values.length - 1;
                // A single-element array skips the loop and returns that element; otherwise i runs
                // from 1 through the last index inclusive.
                if (1 <= last) {
                    int i = 1;
                    while (true) {
                        result *= values[i];
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                return result;
            }
        }
    }
}
