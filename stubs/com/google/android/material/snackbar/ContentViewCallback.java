// Stand-in for Material's ContentViewCallback: the content of a snackbar.
package com.google.android.material.snackbar;

public interface ContentViewCallback {
}
