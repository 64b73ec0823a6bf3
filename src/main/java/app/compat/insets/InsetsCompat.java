/*
 * Immutable four-sided inset value that mirrors android.graphics.Insets. The of and from*
 * factories build it, reusing EMPTY when every side is zero; union merges two values side by side;
 * toPlatformInsets converts back through the nested factory. Equality and hashing depend only on
 * the four sides.
 */
package app.compat.insets;

import android.graphics.Insets;
import android.graphics.Rect;

/**
 * Compat implementation for Insets.
 */
public final class InsetsCompat {

  /**
   * Shared all-zero value that of returns, so zero insets built through the factories are the same
   * object. The public constructor can still create separate zero instances, which equals treats
   * as equal.
   */
  public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

  public final int left;

  public final int top;

  public final int right;

  public final int bottom;

  public InsetsCompat(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Takes the larger value on each side, e.g. (10,0,5,0) with (4,8,5,0) gives (10,8,5,0); neither
   * argument may be null.
   */
  public static InsetsCompat union(InsetsCompat a, InsetsCompat b) {
    return of(
        Math.max(a.left, b.left),
        Math.max(a.top, b.top),
        Math.max(a.right, b.right),
        Math.max(a.bottom, b.bottom));
  }

  public static InsetsCompat of(int left, int top, int right, int bottom) {
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return EMPTY;
    } else {
      return new InsetsCompat(left, top, right, bottom);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsetsCompat insets = (InsetsCompat) o;
    return bottom == insets.bottom
        && left == insets.left
        && right == insets.right
        && top == insets.top;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over left, top, right, bottom, e.g. (1,2,3,4) gives 31810.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override
  public String toString() {
    return "Insets{"
        + "left="
        + left
        + ", top="
        + top
        + ", right="
        + right
        + ", bottom="
        + bottom
        + '}';
  }

  /**
   * Copies the Rect's four fields directly as sides, so right and bottom are read as inset
   * amounts, not as coordinates.
   */
  public static InsetsCompat fromRect(Rect r) {
    return InsetsCompat.of(r.left, r.top, r.right, r.bottom);
  }

  public static InsetsCompat fromInsets(Insets insets) {
    return InsetsCompat.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  /**
   * @return {@link android.graphics.Insets} instance which equals to this {@link InsetsCompat}.
   */
  public Insets toPlatformInsets() {
    return InsetsFactory.create(left, top, right, bottom);
  }

  /**
   * Holds the call to the platform {@link android.graphics.Insets} factory.
   */
  public static final class InsetsFactory {

    /**
     * @return {@link android.graphics.Insets} instance with the given left, top, right, bottom sides.
     */
    public static Insets create(int left, int top, int right, int bottom) {
      return android.graphics.Insets.of(left, top, right, bottom);
    }
  }
}
