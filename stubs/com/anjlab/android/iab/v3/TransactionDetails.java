// Stand-in for the in-app billing library's purchase record; the app reads none of its members.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
