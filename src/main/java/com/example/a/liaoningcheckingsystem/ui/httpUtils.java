/*
 * Declares httpUtils, an empty public class with no members.
 */
package com.example.a.liaoningcheckingsystem.ui;

public class httpUtils {
}
