/*
 * Declares a public class named Utils with no fields or methods.
 */
package vn.garlerex.fakecaller.utils;

public class Utils {

}
