/*
 * Empty checked exception; code that throws it must catch or declare it, because it extends
 * Exception.
 */
package com.app.pay.server.bean;

public class PayBaseBean$PayResultDataIsNull extends Exception {
}
