/*
 * Declares no members of its own, so it carries only what BaseLookup declares.
 */
package app.lookup;

public interface Lookup extends BaseLookup {

}
