/*
 * Empty final class; it declares no fields, methods or constructor.
 */
package app.event;

public final class Cache {
}
