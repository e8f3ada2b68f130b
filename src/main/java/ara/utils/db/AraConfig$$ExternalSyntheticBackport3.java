/*
 * Declares an empty final class with no fields or methods.
 */
package ara.utils.db;

public final class AraConfig$$ExternalSyntheticBackport3 {
}
