/*
 * indexes comes out as [1, 2, 3, 4, 5], built by IntArrays.allocate(5).
 */
package http;

import arrays.IntArrays;

public final class HttpMethodMap {

    /** HTTP 方法代码（从 1 开始）到 switch 分支的映射：1 POST、2 PUT、3 DELETE、4 HEAD、5 GET。 */
    public static final int[] indexes = IntArrays.allocate(5);
}
