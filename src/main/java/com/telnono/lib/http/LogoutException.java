/*
 * Declares a checked exception with no fields, message or constructors of its own.
 */
package com.telnono.lib.http;

public class LogoutException extends Exception {
}
