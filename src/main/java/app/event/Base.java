/*
 * Empty non-final class with no fields, methods or declared constructor.
 */
package app.event;

public class Base {
}
