// Stand-in for the Google consent (UMP) form error.
package com.google.android.ump;

public class FormError {
}
