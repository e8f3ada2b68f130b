/*
 * Declares an empty final class with no members, so it holds no state.
 */
package ara;

public final class LoginActivity$callback_GetMainLocations$$ExternalSyntheticBackport0 {}
