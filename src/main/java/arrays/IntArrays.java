/*
 * Builds one-based code tables.
 */
package arrays;

public final class IntArrays {

    /**
     * 返回 1 至 n 的 int 数组（从 1 开始的代码表）。
     */
    public static int[] allocate(int n) {
        int[] codes = new int[n];
        // For n = 3 the result is [1, 2, 3]; n = 0 gives an empty array, and a negative n throws
        // NegativeArraySizeException.
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
