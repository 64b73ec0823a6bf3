// Stand-in for the ad SDK's com.smaato.sdk.core.util.Either (a value on one of two sides).
package com.smaato.sdk.core.util;

public final class Either<Left, Right> {
    private final Left left;
    private final Right right;

    private Either(Left left, Right right) {
        this.left = left;
        this.right = right;
    }

    public static <Left, Right> Either<Left, Right> left(Left value) {
        return new Either<>(value, null);
    }

    public static <Left, Right> Either<Left, Right> right(Right value) {
        return new Either<>(null, value);
    }

    public Left left() {
        return left;
    }

    public Right right() {
        return right;
    }
}
